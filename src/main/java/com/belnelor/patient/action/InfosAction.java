/*
 * Records the infos assistant event, then opens the FAQ when the host supplies an activity; with
 * no activity only the event is sent.
 */
package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;

import androidx.fragment.app.FragmentActivity;

public class InfosAction implements AssistantAction {
    @Override
    public void perform(AssistantHost assistantHost) {

        AnalyticsService.getInstance().sendEvent("assistant", "bot_action", "infos");

        FragmentActivity activity = assistantHost.getActivity(this);
        if (activity != null) {
            // Result code 2 goes to the host before navigating to the FAQ.
            assistantHost.finishWithResultCode(this, 2);
            Navigator.showFaq(activity);
        }
    }
}
