/*
 * Fetches the current wizard state and shows it, flagging whether it changed since the last one
 * shown.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.HomeMenuItem;
import com.belnelor.patient.service.data.WizardStateDataService;
import com.belnelor.patient.view.ConsentView;

public class WizardStatePresenter extends BasePresenter<ConsentView> {

    private WizardStateDataService wizardStateDataService;

    private HomeMenuItem wizardState;

    public WizardStatePresenter(WizardStateDataService wizardStateDataService) {
        this.wizardStateDataService = wizardStateDataService;
    }

    public void loadWizardState() {
        wizardStateDataService.getCurrentState((result) -> {
            if (view != null) {
                // The flag is false on the first load; e.g. states A then A give false, and A then
                // B give true. The state is stored only while a view is attached.
                view.showWizardState(result, wizardState != null && !wizardState.equals(result));
                wizardState = result;
            }
        });
    }
}
