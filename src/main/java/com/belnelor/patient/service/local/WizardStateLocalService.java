/*
 * Contract for loading the wizard state list from a local source. The listener gets the parsed
 * wrapper on success or an int id on failure.
 */
package com.belnelor.patient.service.local;

import com.belnelor.patient.model.network.response.WizardStateWrapperResponse;

public interface WizardStateLocalService {

    interface WizardStateListListener {
        void localWizardStateListSuccess(final WizardStateWrapperResponse response);

        void localWizardStateFailure(final int id);
    }

    void getWizardStateList(final WizardStateListListener listener);
}
