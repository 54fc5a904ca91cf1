/*
 * Loads result-wizard-informations.json into a WizardResultInformationWrapperResponse through the
 * parent class's parseLocalJsonFile. The anonymous callback forwards the parsed wrapper to the
 * listener's success method, or reports failure when nothing was parsed.
 */
package com.belnelor.patient.service.local;

import com.belnelor.patient.model.network.response.WizardResultInformationWrapperResponse;

public class WizardResultLocalServiceImpl extends AbstractLocalServiceImpl implements WizardResultLocalService {

    public WizardResultLocalServiceImpl() {
    }

    @Override
    public void getWizardResultList(final WizardResultListListener listener) {
        parseLocalJsonFile("result-wizard-informations.json", WizardResultInformationWrapperResponse.class, new AbstractLocalParseAsyncCallback<WizardResultInformationWrapperResponse>() {
            @Override
            public void finish(final WizardResultInformationWrapperResponse response) {
                // A null wrapper is reported as a failure with id -1. If the listener is null, the
                // outcome is discarded without any callback.
                if (listener != null && response != null) {
                    listener.localWizardResultListSuccess(response);
                } else if (listener != null) {
                    listener.localWizardResultFailure(-1);
                }
            }
        });
    }
}
