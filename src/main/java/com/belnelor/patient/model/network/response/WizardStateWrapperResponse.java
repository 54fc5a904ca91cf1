/*
 * Wraps a list of WizardStateResponse entries in the states field; the getter and setter store and
 * return the same list reference, unchecked.
 */
package com.belnelor.patient.model.network.response;

import java.util.List;

public class WizardStateWrapperResponse {

    private List<WizardStateResponse> states;

    /**
     * @return The states
     */
    public List<WizardStateResponse> getStates() {
        return states;
    }

    /**
     * @param states The states
     */
    public void setStates(List<WizardStateResponse> states) {
        this.states = states;
    }

}
