/*
 * Handles the assistant's create-account choice by recording two analytics events, then, only when
 * the host supplies an activity, finishing the host and opening the explanation screen.
 */
package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;

import androidx.fragment.app.FragmentActivity;

public class CreateAccountAction implements AssistantAction {

    @Override
    public void perform(AssistantAction.AssistantHost assistantHost) {

        AnalyticsService.getInstance().sendEvent(
                "register",
                "create_account",
                "create_account_from_anonymous"
        );

        // Both events are sent before the activity check, so they are recorded even when nothing
        // is shown.
        AnalyticsService.getInstance().sendEvent("assistant", "bot_action", "create_account");

        FragmentActivity activity = assistantHost.getActivity(this);
        if (activity != null) {
            // The host is finished with -2 before navigation starts.
            assistantHost.finishWithResultCode(this, -2);
            Navigator.showExplanation(activity);
        }
    }
}
