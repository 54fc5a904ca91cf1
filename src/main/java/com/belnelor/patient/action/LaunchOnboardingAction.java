/*
 * Records the launch_onboarding event and opens onboarding on the host's activity when there is
 * one; it never finishes the host with a result code.
 */
package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;

import androidx.fragment.app.FragmentActivity;

public class LaunchOnboardingAction implements AssistantAction {

    @Override
    public void perform(AssistantAction.AssistantHost assistantHost) {
        AnalyticsService.getInstance().sendEvent("assistant", "bot_action", "launch_onboarding");

        FragmentActivity activity = assistantHost.getActivity(this);

        if (activity != null) {
            Navigator.showOnboarding(activity);
        }
    }
}
