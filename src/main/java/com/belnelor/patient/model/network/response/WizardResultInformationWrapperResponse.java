/*
 * Holds the list of WizardResultInformationResponse items under the informations field; the getter
 * and setter store and return that same list reference, with no copying and no null checks.
 */
package com.belnelor.patient.model.network.response;

import java.util.List;

public class WizardResultInformationWrapperResponse {


    private List<WizardResultInformationResponse> informations;

    /**
     * @return The informations
     */
    public List<WizardResultInformationResponse> getInformations() {
        return informations;
    }

    /**
     * @param informations The informations
     */
    public void setInformations(List<WizardResultInformationResponse> informations) {
        this.informations = informations;
    }
}
