/*
 * Contract for loading the wizard result information list from a local source. Success delivers a
 * wrapper response and failure delivers an int id.
 */
package com.belnelor.patient.service.local;

import com.belnelor.patient.model.network.response.WizardResultInformationWrapperResponse;

public interface WizardResultLocalService {

    interface WizardResultListListener {
        void localWizardResultListSuccess(final WizardResultInformationWrapperResponse response);

        void localWizardResultFailure(final int id);
    }

    void getWizardResultList(final WizardResultListListener listener);
}
