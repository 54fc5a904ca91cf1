/*
 * Builds an onboarding page whose intro is the longest of these pages. The constructor inflates
 * the layout, binds its views and sets the texts plus five language-specific images. refreshLayout
 * fades in the title and information, fades the assistant in and then out, changes the bottom
 * container's background colour, springs the phone up, scales the bubble in, and then fades the
 * four results in one by one. Each step starts from the previous step's end callback and checks
 * its field first, so unbinding mid-chain stops every later step.
 */
package com.belnelor.patient.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.animation.ViewAnimations;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.TextHelper;

public class OnboardingView2 extends BaseOnboardingView {

    /**
     * Declared as ImageView because applyLanguage sets a per-language image on each result.
     */
    @BindView(R.id.result_1) ImageView result1;
    @BindView(R.id.result_2) ImageView result2;
    @BindView(R.id.result_3) ImageView result3;
    @BindView(R.id.result_4) ImageView result4;
    /**
     * Hides the inherited phone field, so code in this class reads this one, which
     * OnboardingView2_ViewBinding fills.
     */
    @BindView(R.id.phone) ImageView phone;
    /**
     * Faded in, held, then faded out before the phone appears; it is not touched by applyLanguage.
     */
    @BindView(R.id.assistant) View assistant;

    public OnboardingView2(Context context) {
        super(context);
        initView();
    }

    /**
     * Each result starts fading only when the previous one's end callback fires; the last fade
     * needs no listener.
     */
    private void animateResults() {
        ViewAnimations.fadeIn(result1, 250, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewAnimations.fadeIn(result2, 250, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewAnimations.fadeIn(result3, 250, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ViewAnimations.fadeIn(result4, 250);
                            }
                        });
                    }
                });
            }
        });
    }

    private void initView() {
        // The order is inflate, then bind, then applyLanguage: binding needs the inflated views,
        // and applyLanguage needs the bound fields.
        FrameLayout.inflate(getContext(), R.layout.layout_onboarding_2, this);
        unbinder = ButterKnife.bind(this);
        applyLanguage(LanguageUtil.getCurrentLanguage());
    }

    @Override
    public void refreshLayout() {
        // Timing from the start call: the title ends near 720 ms (500 delay plus 220) and
        // information near 940 ms. The assistant fade-in ends near 1260 ms (100 delay plus 220)
        // and its fade-out near 2730 ms (1250 delay plus 220). The colour change, phone spring,
        // bubble and results then follow from their callbacks.
        if (title != null) {
            title.animate()
                    .alpha(1f)
                    .setDuration(220)
                    .setStartDelay(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (information != null) {
                                information.animate()
                                        .alpha(1f)
                                        .setDuration(220)
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                if (assistant != null) {
                                                    // The fade-in and the fade-out share the assistant's
                                                    // single ViewPropertyAnimator, which keeps its last
                                                    // delay and listener, so the second call must set
                                                    // its own delay and listener to replace these.
                                                    assistant.animate().alpha(1f).setDuration(220).setStartDelay(100).setListener(new AnimatorListenerAdapter() {
                                                        @Override
                                                        public void onAnimationEnd(Animator animation) {
                                                            // Checked again because unbind may have cleared the
                                                            // field during the fade-in.
                                                            if (assistant != null) {
                                                                assistant.animate().alpha(0f).setDuration(220).setStartDelay(1250).setListener(new AnimatorListenerAdapter() {
                                                                    @Override
                                                                    public void onAnimationEnd(Animator animation) {
                                                                        if (bottomContainer != null) {
                                                                            // Animates bottomContainer's background from the
                                                                            // first colour resource to the second, and the chain
                                                                            // continues only from its end callback.
                                                                            ViewAnimations.animateBackgroundColor(bottomContainer, R.color.marine_blue_opacity_65, R.color.seafoam_blue, new AnimatorListenerAdapter() {
                                                                                @Override
                                                                                public void onAnimationEnd(Animator animation) {
                                                                                    if (phone != null) {
                                                                                        // Passes 0 where OnBoardingView5 and OnboardingView3
                                                                                        // pass 500.
                                                                                        ViewAnimations.springUp(phone, 0, new OnAnimationEndListener() {
                                                                                            @Override
                                                                                            public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                                                                                                if (assistantBubble != null) {
                                                                                                    ViewAnimations.springScaleIn(assistantBubble, 1000, new OnAnimationEndListener() {
                                                                                                        @Override
                                                                                                        public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                                                                                                            // Reached after the bubble's spring ends, cancelled
                                                                                                            // or not, since the canceled flag is ignored.
                                                                                                            animateResults();
                                                                                                        }
                                                                                                    });
                                                                                                }
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                }
                                                                            });
                                                                        }

                                                                    }
                                                                }).start();
                                                            }
                                                        }
                                                    }).start();
                                                }
                                            }
                                        });
                            }
                        }
                    })
                    .start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unlike the other pages, this one also passes the assistant here, since its chain
        // animates the assistant's alpha.
        BaseOnboardingView.clearAnimation(assistant);
        BaseOnboardingView.clearAnimation(result1);
        BaseOnboardingView.clearAnimation(result2);
        BaseOnboardingView.clearAnimation(result3);
        BaseOnboardingView.clearAnimation(result4);
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

    }

    @Override
    public void applyLanguage(String code) {
        // Texts come from resources for the configured locale whatever code is; code only picks
        // the drawables.
        title.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step1_title)));
        information.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step1_information)));
        // Each branch sets all five images together, so the phone and the results always show one
        // language. Unknown codes take the default set, and a null code throws
        // NullPointerException.
        switch (code){
            case "en" :
                phone.setImageResource(R.drawable.onboarding_results_en);
                result1.setImageResource(R.drawable.onboarding_results_list_1_en);
                result2.setImageResource(R.drawable.onboarding_results_list_2_en);
                result3.setImageResource(R.drawable.onboarding_results_list_3_en);
                result4.setImageResource(R.drawable.onboarding_results_list_4_en);
                break;
            case "lb" :
                phone.setImageResource(R.drawable.onboarding_results_lux);
                result1.setImageResource(R.drawable.onboarding_results_list_1_lux);
                result2.setImageResource(R.drawable.onboarding_results_list_2_lux);
                result3.setImageResource(R.drawable.onboarding_results_list_3_lux);
                result4.setImageResource(R.drawable.onboarding_results_list_4_lux);
                break;
            case "pt" :
                phone.setImageResource(R.drawable.onboarding_results_pt);
                result1.setImageResource(R.drawable.onboarding_results_list_1_pt);
                result2.setImageResource(R.drawable.onboarding_results_list_2_pt);
                result3.setImageResource(R.drawable.onboarding_results_list_3_pt);
                result4.setImageResource(R.drawable.onboarding_results_list_4_pt);
                break;
            default:
                phone.setImageResource(R.drawable.onboarding_results);
                result1.setImageResource(R.drawable.onboarding_results_list_1);
                result2.setImageResource(R.drawable.onboarding_results_list_2);
                result3.setImageResource(R.drawable.onboarding_results_list_3);
                result4.setImageResource(R.drawable.onboarding_results_list_4);
                break;
        }
    }
}
