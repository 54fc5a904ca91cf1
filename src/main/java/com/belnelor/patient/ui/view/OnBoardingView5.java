/*
 * Builds one onboarding page. The constructor inflates its layout into this view, binds the child
 * views and sets the texts and the phone image for the current language. refreshLayout then plays
 * a chained intro: title, information, the phone spring, the assistant bubble, and finally the
 * four result views fading in one after another. Each step starts from the previous step's end
 * callback. Each step reads its bound field first, so a view cleared by unbind is skipped together
 * with everything after it.
 */
package com.belnelor.patient.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.animation.ViewAnimations;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.TextHelper;

public class OnBoardingView5 extends BaseOnboardingView {

    /**
     * Filled by OnBoardingView5_ViewBinding during ButterKnife.bind and set back to null by its
     * unbind.
     */
    @BindView(R.id.result_1) View result1;
    @BindView(R.id.result_2) View result2;
    @BindView(R.id.result_3) View result3;
    @BindView(R.id.result_4) View result4;

    public OnBoardingView5(Context context) {
        super(context);
        initView();
    }

    /**
     * Fades the results strictly in order, each fade starting only when the previous one's end
     * callback fires; result4 gets no listener because nothing follows it.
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
        // Inflation must come before binding, since ButterKnife.bind looks the views up in the
        // hierarchy this call attaches.
        FrameLayout.inflate(getContext(), R.layout.layout_onboarding_5, this);
        // The returned unbinder is stored in the inherited field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this);
        // applyLanguage writes to title, information and phone, so it must run after bind; before
        // that those fields are null.
        applyLanguage(LanguageUtil.getCurrentLanguage());
    }

    @Override
    public void refreshLayout() {
        // Timing example: the title fades in over 220 ms after a 500 ms delay and ends near 720
        // ms; information then fades over 220 ms and ends near 940 ms; the spring and bubble steps
        // follow from their end callbacks.
        if (title != null) {
            // animate() returns the title's single ViewPropertyAnimator, whose start delay and
            // listener persist until replaced, so each call here sets both afresh.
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
                                                // Each null check ends the chain quietly if unbind
                                                // cleared the field while an earlier animation was
                                                // still running.
                                                if (phone != null) {
                                                    ViewAnimations.springUp(phone, 500, new OnAnimationEndListener() {
                                                        @Override
                                                        public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                                                            if (assistantBubble != null) {
                                                                ViewAnimations.springScaleIn(assistantBubble, 1000, new OnAnimationEndListener() {
                                                                    @Override
                                                                    public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                                                                        // Runs when the bubble's spring ends, whether or not
                                                                        // it was cancelled, because the canceled flag is not
                                                                        // checked.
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
        // Only the four result views are passed here; the title, information, phone and bubble are
        // not.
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
        // Both texts come from resources for the configured locale whatever code is; only the
        // phone image is chosen by code.
        title.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step4_title)));
        information.setText(TextHelper.capitalize(getResources().getString(R.string.onboarding_step4_information)));
        // Codes other than en, lb and pt get the default image, and a null code would throw
        // NullPointerException in the string switch.
        switch (code){
            case "en" :
                phone.setImageResource(R.drawable.onboarding_news_en);
                break;
            case "lb" :
                phone.setImageResource(R.drawable.onboarding_news_lux);
                break;
            case "pt" :
                phone.setImageResource(R.drawable.onboarding_news_pt);
                break;
            default:
                phone.setImageResource(R.drawable.onboarding_news);
                break;
        }
    }
}
