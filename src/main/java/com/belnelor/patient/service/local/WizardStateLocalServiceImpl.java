/*
 * Loads wizard-states.json into a WizardStateWrapperResponse through the parent class's
 * parseLocalJsonFile. The anonymous callback's finish method routes the result to the listener's
 * success or failure method.
 */
package com.belnelor.patient.service.local;

import com.belnelor.patient.model.network.response.WizardStateWrapperResponse;

public class WizardStateLocalServiceImpl extends AbstractLocalServiceImpl implements WizardStateLocalService {

    public WizardStateLocalServiceImpl() {
    }

    @Override
    public void getWizardStateList(final WizardStateListListener listener) {
        parseLocalJsonFile("wizard-states.json", WizardStateWrapperResponse.class, new AbstractLocalParseAsyncCallback<WizardStateWrapperResponse>() {
            @Override
            public void finish(final WizardStateWrapperResponse response) {
                // A null wrapper becomes a failure with id -1. A null listener leaves the result
                // unreported.
                if (listener != null && response != null) {
                    listener.localWizardStateListSuccess(response);
                } else if (listener != null) {
                    listener.localWizardStateFailure(-1);
                }
            }
        });
    }
}
