/*
 * First onboarding page, offering four language buttons with a check mark on the current language.
 * The constructor inflates the layout, keeps the binder in the inherited unbinder field, posts
 * requestUpdate to run later, and applies the current language. A button tap only reports its
 * language code to languageChangeListener; the marks change when applyLanguage is called again.
 */
package com.belnelor.patient.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.util.LanguageUtil;

public class OnBoardingView1 extends BaseOnboardingView {
    @BindView(R.id.check_fr)
    ImageView checkFr;
    @BindView(R.id.check_lb)
    ImageView checkLb;
    @BindView(R.id.check_pt)
    ImageView checkPt;
    @BindView(R.id.check_en)
    ImageView checkEn;

    @BindView(R.id.fr_button)
    ImageButton frButton;
    @BindView(R.id.lb_button)
    ImageButton luButton;
    @BindView(R.id.pt_button)
    ImageButton ptButton;
    @BindView(R.id.en_button)
    ImageButton enButton;

    /**
     * The check mark currently shown by selectCheck, or null before the first selection.
     */
    private ImageView selectedCheck;

    public OnBoardingView1(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View container = FrameLayout.inflate(getContext(), R.layout.layout_onboarding_1, this);
        unbinder = ButterKnife.bind(this);

        // Posted so requestUpdate runs after construction has finished, not during it.
        container.post(new Runnable() {
            @Override
            public void run() {
                requestUpdate();
            }
        });

        applyLanguage(LanguageUtil.getLanguage());
    }

    /**
     * Button selection follows the language argument, while the check mark follows LanguageUtil's
     * current language; a code outside the four leaves the check mark as it was.
     */
    @Override
    public void applyLanguage(String language) {
        title.setText(R.string.onboarding_language_title);
        information.setText(R.string.onboarding_language_information);

        frButton.setSelected(language.equals("fr"));
        luButton.setSelected(language.equals("lb"));
        ptButton.setSelected(language.equals("pt"));
        enButton.setSelected(language.equals("en"));

        switch (LanguageUtil.getLanguage()) {
            case "fr":
                selectCheck(checkFr);
                break;
            case "lb":
                selectCheck(checkLb);
                break;
            case "pt":
                selectCheck(checkPt);
                break;
            case "en":
                selectCheck(checkEn);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the title and information text fully opaque.
     */
    @Override
    protected void refreshLayout() {
        title.setAlpha(1);
        information.setAlpha(1);
    }

    /**
     * Each button reports a fixed language code; nothing here changes the selection.
     */
    @OnClick(R.id.en_button)
    public void onEnClick() {
        languageChangeListener.onLanguageChanged("en");
    }

    @OnClick(R.id.fr_button)
    public void onFrClick() {
        languageChangeListener.onLanguageChanged("fr");
    }

    @OnClick(R.id.lb_button)
    public void onLuClick() {
        languageChangeListener.onLanguageChanged("lb");
    }

    @OnClick(R.id.pt_button)
    public void onPtClick() {
        languageChangeListener.onLanguageChanged("pt");
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    /**
     * Shows the given mark and hides the one selected before it; selecting the same mark again
     * just keeps it shown.
     */
    public void selectCheck(ImageView check) {
        check.setVisibility(VISIBLE);
        if (selectedCheck != null && selectedCheck != check) {
            selectedCheck.setVisibility(INVISIBLE);
        }

        selectedCheck = check;
    }
}
