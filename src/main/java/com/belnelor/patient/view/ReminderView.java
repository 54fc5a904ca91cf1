package com.belnelor.patient.view;

/**
 * Password change succeeded.
 */
public interface ReminderView extends BaseView {
    void showPasswordChanged();
}
