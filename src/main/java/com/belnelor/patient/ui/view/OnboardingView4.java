/*
 * Fourth onboarding page: it inflates its layout, binds its views and sets its text and a
 * language-specific phone image, then plays a chained intro when refreshLayout is called. The
 * title fades in after a delay, then the information text fades in, the phone springs up, the
 * assistant bubble scales in, and finally four result images fade in one after another. Each step
 * starts from the previous step's end listener, so the order is fixed, and a null view stops the
 * chain at that step. title, information, assistantBubble and unbinder are inherited from
 * BaseOnboardingView.
 */
package com.belnelor.patient.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.animation.ViewAnimations;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.TextHelper;

public class OnboardingView4 extends BaseOnboardingView {
    /**
     * The four result images, bound by the generated OnboardingView4_ViewBinding and revealed last
     * in field order.
     */
    @BindView(R.id.result_1)
    ImageView result1;
    @BindView(R.id.result_2)
    ImageView result2;
    @BindView(R.id.result_3)
    ImageView result3;
    @BindView(R.id.result_4)
    ImageView result4;
    @BindView(R.id.phone)
    ImageView phone;

    public OnboardingView4(Context context) {
        super(context);
        initViews();
    }

    /**
     * Each 250 ms fade starts in the previous fade's end listener, so the four images appear
     * strictly in turn, about one second in total.
     */
    private void revealResults() {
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

    private void initViews() {
        // Binding must follow inflation, because the bound views exist only once the layout is
        // attached to this view, and applyLanguage then dereferences title, information and phone.
        inflate(getContext(), R.layout.layout_onboarding_4, this);
        unbinder = ButterKnife.bind(this);
        applyLanguage(LanguageUtil.getCurrentLanguage());
    }

    @Override
    public void refreshLayout() {
        if (title != null) {
            // Only the title step has a start delay of 500 ms; each later step begins as soon as
            // the one before it ends.
            title.animate().alpha(1f).setDuration(220).setStartDelay(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (information != null) {
                        information.animate().alpha(1f).setDuration(220).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (phone != null) {
                                    ViewAnimations.springUp(phone, 500, new DynamicAnimation.OnAnimationEndListener() {
                                        @Override
                                        public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                                            // The spring end listener does not check canceled, so
                                            // the bubble and the results still follow if the phone
                                            // spring is cancelled.
                                            if (assistantBubble != null) {
                                                ViewAnimations.springScaleIn(assistantBubble, 1000, new DynamicAnimation.OnAnimationEndListener() {
                                                    @Override
                                                    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                                                        revealResults();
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

    @Override
    protected void onDetachedFromWindow() {
        // The four result images are cleared before the base class handles detachment.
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
    public void applyLanguage(String language) {
        // The title and information text come from resources alone; the language argument only
        // selects the phone image below.
        title.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step3_title)));
        information.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step3_information)));
        // A string switch written out with hash codes: 3241, 3446 and 3588 are the hash codes of
        // "en", "lb" and "pt", and equals guards against other strings with the same hash.
        // Character.MAX_VALUE marks no match, so "fr", for example, keeps it and gets the default
        // laboratory image. A null language throws NullPointerException at hashCode.
        char languageIndex = Character.MAX_VALUE;
        int hashCode = language.hashCode();
        if (hashCode != 3241) {
            if (hashCode != 3446) {
                if (hashCode == 3588 && language.equals("pt")) {
                    languageIndex = 1;
                }
            } else if (language.equals("lb")) {
                languageIndex = 0;
            }
        } else if (language.equals("en")) {
            languageIndex = 2;
        }
        if (languageIndex == 0) {
            phone.setImageResource(R.drawable.onboarding_laboratory_lux);
        } else if (languageIndex != 1) {
            if (languageIndex != 2) {
                phone.setImageResource(R.drawable.onboarding_laboratory);
            } else {
                phone.setImageResource(R.drawable.onboarding_laboratory_en);
            }
        } else {
            phone.setImageResource(R.drawable.onboarding_laboratory_pt);
        }
    }
}
