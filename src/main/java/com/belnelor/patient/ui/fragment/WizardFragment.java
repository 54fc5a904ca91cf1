/*
 * Shows the assistant panel: a revealed helper area with a title, subtitle, image and three action
 * buttons that the WizardStatePresenter fills through showWizardState. View creation sets up two
 * TextSwitchers, attaches the presenter and refreshes it; after the first layout pass, a circular
 * reveal starts a chain of animations ending in animateIntro. Texts from showWizardState are kept in
 * helperTitleText and helperSubtitleText so the intro, which first shows welcome messages, can
 * switch to them when the image slides in. The introShown flag, set at that moment, gates the
 * shake animations and resumeWizard, while closeWizard hides the panel again.
 */
package com.belnelor.patient.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import javax.inject.Inject;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.action.AssistantAction;
import com.belnelor.patient.model.HomeMenuItem;
import com.belnelor.patient.animation.ViewAnimations;
import com.belnelor.patient.presenter.WizardStatePresenter;
import com.belnelor.patient.view.ConsentView;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.TextHelper;

public class WizardFragment extends ButterKnifeFragment implements ConsentView {

    public static WizardFragment newInstance() {
        return new WizardFragment();
    }

    @Inject
    WizardStatePresenter presenter;

    @BindView(R.id.helper_container)
    View container;
    @BindView(R.id.helper_title)
    TextSwitcher helperTitle;
    @BindView(R.id.close_helper_button)
    View closeButton;
    @BindView(R.id.helper_subtitle)
    TextSwitcher helperSubtitle;
    @BindView(R.id.wizard_image)
    View wizardImage;
    @BindView(R.id.action1)
    View actionOne;
    @BindView(R.id.action2)
    View actionTwo;
    @BindView(R.id.action3)
    View actionThree;
    @BindView(R.id.action1_text)
    TextView actionOneText;
    @BindView(R.id.action1_image)
    ImageView actionOneImage;
    @BindView(R.id.action2_text)
    TextView actionTwoText;
    @BindView(R.id.action2_image)
    ImageView actionTwoImage;
    @BindView(R.id.action3_text)
    TextView actionThreeText;
    @BindView(R.id.action3_image)
    ImageView actionThreeImage;

    /**
     * Latest title and subtitle from showWizardState, empty until an item arrives; the intro shows them
     * once the image starts sliding.
     */
    private String helperTitleText = "";
    private String helperSubtitleText = "";
    /**
     * Set to true when the image slide starts in animateIntro and never reset here; until then
     * showWizardState does not shake views and resumeWizard does nothing.
     */
    private boolean introShown = false;


    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The displayed flag is stored as true as soon as the view is built; closeWizard stores
        // false.
        AppPreferences.instance.setWizardOpen(true);
        View view = inflater.inflate(R.layout.fragment_wizard, container, false);
        bindButterKnife(view);

        // A TextSwitcher alternates between two views made by this factory; each is a centred
        // white TextView capped at two lines and ellipsized at the end, sized in pixels from the
        // content_text dimension.
        helperTitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView view = new TextView(getActivity());
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.content_text));
                view.setTypeface(ResourcesCompat.getFont(getContext(), R.font.colaborate_medium));
                view.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getActivity().getTheme()));
                view.setMaxLines(2);
                view.setEllipsize(TextUtils.TruncateAt.END);
                return view;
            }
        });

        helperSubtitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView view = new TextView(getActivity());
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                // Same as the title factory except the text size comes from the large_margin
                // dimension.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_margin));
                view.setTypeface(ResourcesCompat.getFont(getContext(), R.font.colaborate_medium));
                view.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getActivity().getTheme()));
                view.setMaxLines(2);
                view.setEllipsize(TextUtils.TruncateAt.END);
                return view;
            }
        });

        // Each switcher gets its own fade-in object, while one fade-out object is shared by both;
        // all three last 330 ms.
        Animation in = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        Animation subtitleIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);

        in.setDuration(330);
        subtitleIn.setDuration(330);
        out.setDuration(330);

        helperTitle.setInAnimation(in);
        helperTitle.setOutAnimation(out);

        helperSubtitle.setInAnimation(subtitleIn);
        helperSubtitle.setOutAnimation(out);

        // setView comes before loadWizardState so the presenter has a view to deliver to; a showWizardState
        // call at this point finds introShown false, so texts are set without shaking.
        presenter.setView(this);
        presenter.loadWizardState();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing starts only once the view exists, since the listener reads the laid-out bounds
        // of the close button.
        observeLayout();
    }

    public void observeLayout() {
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reveal the helper from the centre of the close button once laid out
                int cx = (closeButton.getLeft() + closeButton.getRight()) / 2;
                // Centre of the close button in its parent's coordinates, passed to circularShow:
                // left 900 and right 1000 give cx 950.
                int cy = (closeButton.getTop() + closeButton.getBottom()) / 2;

                // The reveal chain only starts when ViewCompat.isAttachedToWindow(container) returns true; otherwise the
                // listener just removes itself.
                if (ViewCompat.isAttachedToWindow(container)) {
                    ViewAnimations.circularShow(cx, cy, container, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // These null checks skip later steps when the views were unbound while
                            // an animation was still running, since unbind sets the fields to
                            // null.
                            if (wizardImage != null) {
                                wizardImage.animate().alpha(1.f).setDuration(360L).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (helperTitle != null) {
                                            animateIntro();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }

                // Removing the listener after its first callback makes the reveal run once per
                // view instead of on every layout pass.
                if (container != null) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @OnClick(R.id.close_helper_button)
    public void closeWizard() {
        // An analytics event is sent and the displayed flag stored as false before the hide
        // animation starts.
        AnalyticsService.getInstance().sendEvent("assistant", "bot_activate", "display_off");
        AppPreferences.instance.setWizardOpen(false);
        int cx = (closeButton.getLeft() + closeButton.getRight()) / 2;
        int cy = (closeButton.getTop() + closeButton.getBottom()) / 2;
        ViewAnimations.circularHide(cx, cy, container, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the panel is hidden, the parent's back stack is only popped when its child
                // fragment manager holds more than one fragment.
                if (getParentFragment().getChildFragmentManager().getFragments().size() > 1) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        });
    }

    private void animateIntro() {
        // setCurrentText shows the welcome messages without running the switchers' animations; the
        // presenter's texts replace them when the image slide begins.
        helperTitle.setCurrentText(getResources().getString(R.string.assistance_welcome_message));
        helperSubtitle.setCurrentText(getResources().getString(R.string.assistance_welcome_message_sub));
        // The title fades to full alpha over 200 ms, then the subtitle over 200 ms, then the image
        // slides; each step starts from the previous step's end callback.
        helperTitle.animate().alpha(1.f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (helperSubtitle != null) {
                    helperSubtitle.animate().alpha(1.f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (wizardImage != null) {
                                DisplayMetrics metrics = new DisplayMetrics();
                                // When getActivity() returns null the metrics are never filled, so the slide
                                // distance is whatever a new DisplayMetrics holds.
                                if (getActivity() != null) {
                                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                }
                                // The image slides across the full display width, e.g. 1080 on a
                                // screen 1080 pixels wide.
                                ViewAnimations.slideLeft(wizardImage, metrics.widthPixels, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        // The flag is set at slide start, not end, so showWizardState
                                        // calls during the slide already shake. setText here
                                        // animates through the switchers from the welcome messages
                                        // to the stored presenter texts.
                                        introShown = true;
                                        if (helperTitle != null) {
                                            helperTitle.setText(helperTitleText);
                                            helperSubtitle.setText(helperSubtitleText);
                                        }
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The three buttons fade in over 220 ms when the slide
                                        // ends; the null check on actionOne stands for all bound
                                        // views, since unbind clears them together.
                                        if (actionOne != null) {
                                            actionOne.animate().alpha(1.f).setDuration(220).start();
                                            actionTwo.animate().alpha(1.f).setDuration(220).start();
                                            actionThree.animate().alpha(1.f).setDuration(220).start();
                                            // Any listener on the fade-in animations is dropped,
                                            // so later text changes run them without callbacks.
                                            helperTitle.getInAnimation().setAnimationListener(null);
                                            helperSubtitle.getInAnimation().setAnimationListener(null);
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

    /**
     * Refreshes the wizard once the intro animation has started.
     */
    public void resumeWizard() {
        if (introShown) {
            presenter.loadWizardState();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching comes before super.onDestroyView(), where ButterKnifeFragment unbinds and nulls the bound
        // views.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showWizardState(HomeMenuItem item, boolean animated) {
        // A null item leaves the panel unchanged.
        if (item != null) {
            actionOneImage.setImageResource(item.getPrimaryButton().getIconRes());
            // Each label is loaded from the button's resource and passed through
            // TextHelper.capitalize; the icon comes from the same button of the item.
            actionOneText.setText(TextHelper.capitalize(getResources().getString(item.getPrimaryButton().getLabelRes())));
            actionTwoImage.setImageResource(item.getSecondaryButton().getIconRes());
            actionTwoText.setText(TextHelper.capitalize(getResources().getString(item.getSecondaryButton().getLabelRes())));
            actionThreeImage.setImageResource(item.getTertiaryButton().getIconRes());
            actionThreeText.setText(TextHelper.capitalize(getResources().getString(item.getTertiaryButton().getLabelRes())));
            helperTitleText = getResources().getString(item.getLabelRes());
            // Both texts are stored as well as shown, so the intro can bring them back after its
            // welcome messages.
            helperSubtitleText = item.resolveText(getContext());
            helperTitle.setText(helperTitleText);
            helperSubtitle.setText(helperSubtitleText);

            // Shaking needs both a started intro and a caller asking for animation; the image
            // offset is half the display width, e.g. 540 for 1080 pixels.
            if (introShown && animated) {
                DisplayMetrics metrics = new DisplayMetrics();
                if (getActivity() != null) {
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                }
                ViewAnimations.shakeOffset(wizardImage, (metrics.widthPixels / 2));
                ViewAnimations.shakeWithDelay(actionOne);
                ViewAnimations.shakeWithDelay(actionTwo);
                ViewAnimations.shakeWithDelay(actionThree);
                ViewAnimations.shakeWithDelay(helperTitle);
                ViewAnimations.shakeWithDelay(helperSubtitle);
            }

            // Actions performed from the buttons receive this host, whose getActivity hands them
            // the fragment's activity.
            AssistantAction.AssistantHost host = new AssistantAction.AssistantHost() {
                @Override
                public FragmentActivity getActivity(AssistantAction assistantAction) {
                    return WizardFragment.this.getActivity();
                }

                @Override
                public void finishWithResultCode(AssistantAction assistantAction, int resultCode) {

                }
            };

            // Listeners are replaced on every call, so each button performs the action of the
            // latest item; a button whose action is null does nothing when tapped.
            actionOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getPrimaryButton().createScreen() != null) {
                        item.getPrimaryButton().createScreen().perform(host);
                    }
                }
            });

            actionTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getSecondaryButton().createScreen() != null) {
                        item.getSecondaryButton().createScreen().perform(host);
                    }
                }
            });

            actionThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getTertiaryButton().createScreen() != null) {
                        item.getTertiaryButton().createScreen().perform(host);
                    }
                }
            });
        }
    }
}
