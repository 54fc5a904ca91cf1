/*
 * Home panel shown when no wizard is open. The presenter picks one of three states through
 * showNewResults, showGuest or showNoNewResults. Each state sets the notification count, the description
 * and the left button's icon and text. refresh(), called from HomeFragment.refresh, asks the
 * presenter to reload. The left button leads to the results or to an explanation screen depending
 * on remember-me. The right button goes to the laboratories, and the helper button sends an
 * analytics event and opens the wizard.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import dagger.android.support.AndroidSupportInjection;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnelor.patient.R;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.presenter.UnseenAnalysisPresenter;
import com.belnelor.patient.view.PagerView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.util.AppPreferences;

public class HomeNoWizardFragment extends ButterKnifeFragment implements PagerView {
    @BindView(R.id.helper_button)
    FloatingActionButton helperButton;

    @BindView(R.id.no_visits_title)
    TextView description;

    @BindView(R.id.home_notification_number)
    TextView textViewNotification;

    @BindView(R.id.home_no_wizard_right_image)
    ImageView rightImage;

    @BindView(R.id.home_no_wizard_right_text)
    TextView rightText;

    @BindView(R.id.home_no_wizard_left_image)
    ImageView leftImage;

    @BindView(R.id.home_no_wizard_left_text)
    TextView leftText;

    UnseenAnalysisPresenter presenter;

    public static HomeNoWizardFragment newInstance() {
        return new HomeNoWizardFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * New-results state. The count is shown even when it is zero; for example, a count of 3 shows "3"
     * and the home_new_result description.
     */
    @Override
    public void showNewResults(int count) {
        textViewNotification.setText(String.valueOf(count));
        textViewNotification.setVisibility(View.VISIBLE);
        description.setText(R.string.home_new_result);
        leftImage.setImageResource(R.drawable.ico_results_white);
        leftText.setText(R.string.home_button_result);
        // rightText gets the same home_button_laboratory string in all three states, and
        // rightImage is never changed by them.
        rightText.setText(R.string.home_button_laboratory);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.home_no_wizard_left_button, R.id.home_no_wizard_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_no_wizard_left_button:
                // Without remember-me the explanation screen opens instead of the results.
                if (SessionManager.current().isRememberMe()) {
                    // Inside a HomeActivity, the activity and its getShowResults() value are
                    // passed on; otherwise null and true are used.
                    if (getActivity() instanceof HomeActivity) {
                        Navigator.showResults(getActivity(), (HomeActivity) getActivity(), ((HomeActivity) getActivity()).getShowResults());
                    } else {
                        Navigator.showResults(getActivity(), null, true);
                    }
                } else {
                    Navigator.showExplanation(getActivity());
                }
                break;
            case R.id.home_no_wizard_right_button:
                // The right button always opens the laboratories, whatever the state.
                Navigator.showLaboratories(getActivity());
                break;
        }
    }

    @OnClick(R.id.helper_button)
    public void onWizardClick() {
        // The analytics event is sent before the wizard is opened in the parent fragment.
        AnalyticsService.getInstance().sendEvent(
                "assistant",
                "bot_activate",
                "display_on"
        );
        Navigator.showWizard(getParentFragment());
    }

    /**
     * Only asks the presenter to load again; the state is updated by whichever of the three
     * callbacks follows.
     */
    public void refresh() {
        presenter.loadUnseenCount();
    }

    @Override
    public void showGuest() {
        // Guest state: the count is reset to "0" and hidden, and the left button offers account
        // creation.
        textViewNotification.setText("0");
        textViewNotification.setVisibility(View.GONE);
        description.setText(R.string.home_guest_description);
        leftImage.setImageResource(R.drawable.ico_create_account_home);
        leftText.setText(R.string.home_button_create_account);
        rightText.setText(R.string.home_button_laboratory);
    }

    @Override
    public void showNoNewResults() {
        // No-new-results state: the count is hidden, and the left button again leads to the
        // results.
        textViewNotification.setText("0");
        textViewNotification.setVisibility(View.GONE);
        description.setText(R.string.home_no_result);
        leftImage.setImageResource(R.drawable.ico_results_white);
        leftText.setText(R.string.home_button_result);
        rightText.setText(R.string.home_button_laboratory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_no_wizard, container, false);

        bindButterKnife(v);

        // If the preferences say the wizard is open, it is opened again as soon as the view is
        // created, before the presenter is attached.
        if (AppPreferences.instance.isWizardOpen()) {
            Navigator.showWizard(getParentFragment());
        }

        presenter.setView(this);

        return v;
    }
}
