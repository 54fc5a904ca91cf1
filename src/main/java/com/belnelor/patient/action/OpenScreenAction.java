package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;

import androidx.fragment.app.FragmentActivity;

public class OpenScreenAction implements AssistantAction {

    @Override
    public void perform(AssistantAction.AssistantHost assistantHost) {
        // Opens the laboratories without finishing the host or recording an event; a null activity does
        // nothing.
        FragmentActivity activity = assistantHost.getActivity(this);
        if (activity != null) {
            Navigator.showLaboratories(activity);
        }
    }
}
