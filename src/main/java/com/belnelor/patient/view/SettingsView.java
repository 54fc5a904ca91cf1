package com.belnelor.patient.view;

/**
 * Feedback screen: the rated result, the three ratings and the end of the form.
 */
public interface SettingsView {
    void showContact(String phone, String date);

    void setSelectedItem(int rating);

    void setMinItems(int rating);

    void setMaxItems(int rating);

    void setNotifications(boolean enabled);

    void resetDefaults();

    void saveSettings();
}
