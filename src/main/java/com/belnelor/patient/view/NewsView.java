package com.belnelor.patient.view;

import com.belnelor.patient.model.Address;

/**
 * Profile of the logged-in patient.
 */
public interface NewsView extends BaseView {
    void showUserDetails(Address person);
}
