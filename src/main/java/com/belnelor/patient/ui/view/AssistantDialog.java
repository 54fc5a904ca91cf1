/*
 * A dialog that shows helper text below a floating action button. Every dismissal, including
 * dismiss() called from outside, goes through a click on that button. By default the click closes
 * the dialog at once. After enableAnimatedDismiss, the click first fades out the image and the
 * text. It then fades and slides the arrow, the dialog content and the background up toward the
 * button, animating the content's corner radius. The dialog closes only when the content slide
 * ends. Layout and view binding happen in the constructor, so setHelperText can be used right
 * away.
 */
package com.belnelor.patient.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.animation.ViewAnimations;

public class AssistantDialog extends Dialog {

    @BindView(R.id.fab)
    View fab;

    @BindView(R.id.dialog_content)
    View dialogContent;

    @BindView(R.id.helper_image)
    View imageView;

    @BindView(R.id.ScrollView01)
    View textView;

    @BindView(R.id.arrow_image)
    View triangle;

    @BindView(R.id.background)
    View background;

    @BindView(R.id.helper_content)
    TextView helperContentTextView;

    @BindView(R.id.helper_button)
    View helperButton;

    private GradientDrawable dialogGradient;

    private boolean animatedDismissEnabled = false;

    public AssistantDialog(Context context, int themeResId, int topMargin) {
        super(context, themeResId);
        setupViews(topMargin);
    }

    @Override
    public void dismiss() {
        // Routes outside dismiss calls through the fab so they also animate when enabled; the real
        // dismissal is the super.dismiss() call in the click handler.
        fab.performClick();
    }

    private void setupViews(int topMargin) {
        setContentView(R.layout.dialog_result_helper);
        if (getWindow() != null) {
            // Turns off the window's dimming behind the dialog.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ButterKnife.bind(this);

        // apply the given top margin to the fab
        if (topMargin != 0) {
            if (fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams fabMarginParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
                fabMarginParams.setMargins(fabMarginParams.leftMargin, topMargin, fabMarginParams.rightMargin, fabMarginParams.bottomMargin);
                fab.requestLayout();
            }
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AssistantDialog.super.dismiss() is required here, because plain dismiss() would
                // click the fab again and loop.
                if (!animatedDismissEnabled) {
                    AssistantDialog.super.dismiss();
                    return;
                }
                ViewAnimations.fadeOut(imageView, 444);
                ViewAnimations.fadeOut(textView, 444, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        textView.setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.INVISIBLE);
                        ViewAnimations.fadeOut(triangle, 444);
                        ViewAnimations.slideUp(triangle, fab.getHeight(), new AnimatorListenerAdapter() {
                        });
                        ViewAnimations.animateCornerRadius(dialogContent, dialogGradient, getContext().getResources().getDimension(R.dimen.small_margin), fab.getHeight(), 444);

                        ViewAnimations.fadeOut(dialogContent, 444);
                        ViewAnimations.fadeOut(background, 444);
                        // The slide distance is the content's y minus the fab's y. Only this
                        // slide's end closes the dialog, so the other animations started here run
                        // alongside it.
                        ViewAnimations.slideUp(dialogContent, (int) (dialogContent.getY() - fab.getY()), new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                AssistantDialog.super.dismiss();
                            }
                        });
                    }
                });
            }
        });
    }

    public void setHelperText(int resId) {
        helperContentTextView.setText(resId);
    }

    /**
     * Takes effect on the next fab click and cannot be turned off again.
     */
    public void enableAnimatedDismiss() {
        animatedDismissEnabled = true;
    }
}
