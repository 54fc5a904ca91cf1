package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.WizardStatePresenter;

/**
 * Members injector that sets the presenter of a {@link WizardFragment}.
 */
public final class WizardFragmentInjector {

    /**
     * Assigns the wizard state presenter directly to the fragment field, replacing any earlier
     * one.
     */
    public static void injectWizardDependency(
            final WizardFragment fragment,
            final WizardStatePresenter wizardStateDependency) {
        fragment.presenter = wizardStateDependency;
    }
}
