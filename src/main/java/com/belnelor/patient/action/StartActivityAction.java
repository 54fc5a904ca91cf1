package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;

import b.k.a.e_2;

/**
 * This action opens the explanation screen from the assistant.
 */
public class StartActivityAction implements AssistantAction {
    @Override
    public void perform(AssistantHost assistantHost) {

        // Sends no analytics event and sets no result code; only navigates when an activity
        // exists.
        e_2 activity = assistantHost.getActivity(this);

        if (activity != null) {
            Navigator.showExplanation(activity);
        }
    }
}
