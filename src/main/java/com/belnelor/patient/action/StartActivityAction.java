package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;

import androidx.fragment.app.FragmentActivity;

/**
 * This action opens the graphs screen from the assistant.
 */
public class StartActivityAction implements AssistantAction {
    @Override
    public void perform(AssistantHost assistantHost) {

        // Sends no analytics event and sets no result code; only navigates when an activity
        // exists.
        FragmentActivity activity = assistantHost.getActivity(this);

        if (activity != null) {
            Navigator.showGraph(activity);
        }
    }
}
