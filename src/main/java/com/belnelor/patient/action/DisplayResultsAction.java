/*
 * Records the display_results assistant event, then opens the results screen on the host's
 * activity, doing nothing further when the host returns no activity.
 */
package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.activity.HomeActivity;

import androidx.fragment.app.FragmentActivity;

/**
 * This action displays the results page from the assistant.
 */
public class DisplayResultsAction implements AssistantAction {
    @Override
    public void perform(AssistantHost assistantHost) {
        AnalyticsService.getInstance().sendEvent("assistant", "bot_action", "display_results");

        FragmentActivity activity = assistantHost.getActivity(this);

        if (activity != null) {
            // A HomeActivity is passed through together with its own getShowResults flag; any
            // other activity gets null and true, so for example a plain FragmentActivity always
            // calls showResults(activity, null, true).
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;

                Navigator.showResults(activity, homeActivity, homeActivity.getShowResults());
            } else {
                Navigator.showResults(activity, null, true);
            }
        }
    }
}
