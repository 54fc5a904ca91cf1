package com.belnelor.patient.action;

import com.belnelor.patient.navigation.Navigator;

import b.k.a.e_2;

public class OpenScreenAction implements AssistantAction {

    @Override
    public void perform(AssistantAction.AssistantHost assistantHost) {
        // Opens home without finishing the host or recording an event; a null activity does
        // nothing.
        e_2 activity = assistantHost.getActivity(this);
        if (activity != null) {
            Navigator.showHome(activity);
        }
    }
}
