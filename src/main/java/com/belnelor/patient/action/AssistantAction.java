/*
 * Assistant actions run through perform against a host that lends each action its activity and
 * accepts a finishing result code.
 */
package com.belnelor.patient.action;

public interface AssistantAction {
    void perform(AssistantAction.AssistantHost assistantHost);

    interface AssistantHost {
        void finishWithResultCode(AssistantAction action, int resultCode);

        androidx.fragment.app.FragmentActivity getActivity(AssistantAction action);
    }
}
