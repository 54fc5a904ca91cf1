/*
 * Base for onboarding screens. It holds the views shared by each screen and turns repeated update
 * requests into one posted refreshLayout call. On detach it cancels running animations and unbinds
 * the views. Subclasses supply refreshLayout and applyLanguage. They must also set unbinder before
 * detach, because onDetachedFromWindow calls it without a null check.
 */
package com.belnelor.patient.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belnelor.patient.R;

public abstract class BaseOnboardingView extends FrameLayout {



    @BindView(R.id.bottom_container)
    View bottomContainer;

    @BindView(R.id.title_text_view)
    TextView title;

    @BindView(R.id.information)
    TextView information;

    @BindView(R.id.phone)
    ImageView phone;

    @BindView(R.id.asssistant_bubble)
    View assistantBubble;

    protected Unbinder unbinder;

    LanguageChangeListener languageChangeListener;

    /**
     * Only ever set to true in this class; a subclass has to reset it, for example in
     * refreshLayout, or every later requestUpdate is ignored.
     */
    protected boolean updatePending = false;

    public BaseOnboardingView(Context context) {
        super(context);
    }

    protected abstract void refreshLayout();

    public void requestUpdate() {
        if (!updatePending) {
            updatePending = true;
            post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout();
                }
            });
        }
    }

    public abstract void applyLanguage(String language);

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation(bottomContainer);
        clearAnimation(title);
        clearAnimation(information);
        clearAnimation(phone);
        clearAnimation(assistantBubble);
        // Unbinding comes after the animation clears, because those clears read the bound fields.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    public void setOnLanguageChangeListener(LanguageChangeListener listener) {
        languageChangeListener = listener;
    }

    public interface LanguageChangeListener {
        void onLanguageChanged(String language);
    }

    protected static void clearAnimation(View v) {
        // The null check is needed because phone and assistantBubble may be absent from the layout
        // and stay unbound.
        if (v != null) {
            if (v.getAnimation() != null) {
                // The listener is removed before cancel so no end callback from the cancellation
                // reaches it.
                v.getAnimation().setAnimationListener(null);
                v.getAnimation().cancel();
            }
            v.clearAnimation();
        }
    }
}
