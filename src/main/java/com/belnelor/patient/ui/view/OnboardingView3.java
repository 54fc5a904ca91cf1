/*
 * Builds an onboarding page with five result images. The constructor inflates the layout, binds
 * the views and sets the texts and the phone image for the current language. refreshLayout fades
 * in the title and information, springs the phone up, scales the assistant bubble in and then
 * fades the five results in one after another. Each step starts from the previous step's end
 * callback, and a step whose field was cleared by unbind is skipped along with the rest of the
 * chain.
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

public class OnboardingView3 extends BaseOnboardingView {

    /**
     * Bound as ImageView, but applyLanguage here never changes these images; only their fades are
     * driven from code.
     */
    @BindView(R.id.result_1) ImageView result1;
    @BindView(R.id.result_2) ImageView result2;
    @BindView(R.id.result_3) ImageView result3;
    @BindView(R.id.result_4) ImageView result4;
    @BindView(R.id.result_5) ImageView result5;
    /**
     * Hides the inherited phone field; OnboardingView3_ViewBinding fills this one, and
     * refreshLayout and applyLanguage use it.
     */
    @BindView(R.id.phone) ImageView phone;

    public OnboardingView3(Context context) {
        super(context);
        initView();
    }

    /**
     * Five fades run in order, each started from the previous one's end callback; the listener on
     * result5 does nothing, so the chain ends there.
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
                                ViewAnimations.fadeIn(result4, 250, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        ViewAnimations.fadeIn(result5, 250, new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {

                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    private void initView() {
        // Inflation precedes binding, which precedes applyLanguage; any other order leaves the
        // fields null when applyLanguage dereferences them.
        FrameLayout.inflate(getContext(), R.layout.layout_onboarding_3, this);
        unbinder = ButterKnife.bind(this);
        applyLanguage(LanguageUtil.getCurrentLanguage());
    }

    @Override
    public void refreshLayout() {
        // Timing: the title ends near 720 ms (500 ms delay plus 220 ms) and information near 940
        // ms; the phone, bubble and results follow from their end callbacks.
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
                                                if (phone != null) {
                                                    ViewAnimations.springUp(phone, 500, new OnAnimationEndListener() {
                                                        @Override
                                                        public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                                                            // If unbind cleared the bubble field, this step is
                                                            // skipped, and the whole result sequence with it.
                                                            if (assistantBubble != null) {
                                                                ViewAnimations.springScaleIn(assistantBubble, 1000, new OnAnimationEndListener() {
                                                                    @Override
                                                                    public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                                                                        // Runs when the bubble's spring ends, whether
                                                                        // cancelled or not.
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
                    })
                    .start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // All five result views are passed here, one more than on the four-result pages.
        BaseOnboardingView.clearAnimation(result1);
        BaseOnboardingView.clearAnimation(result2);
        BaseOnboardingView.clearAnimation(result3);
        BaseOnboardingView.clearAnimation(result4);
        BaseOnboardingView.clearAnimation(result5);
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

    }

    @Override
    public void applyLanguage(String code) {
        // The texts come from resources for the configured locale; only the phone image follows
        // code.
        title.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step2_title)));
        information.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step2_information)));
        // en, lb and pt each pick their own image, any other code gets the default, and null
        // throws NullPointerException.
        switch (code){
            case "en" :
                phone.setImageResource(R.drawable.onboarding_biological_en);
                break;
            case "lb" :
                phone.setImageResource(R.drawable.onboarding_biological_lux);
                break;
            case "pt" :
                phone.setImageResource(R.drawable.onboarding_biological_pt);
                break;
            default:
                phone.setImageResource(R.drawable.onboarding_biological);
                break;
        }
    }
}
