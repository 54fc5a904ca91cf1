package com.belnelor.patient.view;

/**
 * Password recovery steps, driven by LoginPresenter's status codes.
 */
public interface HomeView extends BaseView {
    void openNews();

    void openResults();

    void openWizard();

    void openSettings();

    void openMap();

    void openFaq();

    void openLaboratories();

    void openAppointments();

    void openProfile();
}
