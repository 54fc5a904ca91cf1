/*
 * Declares the wizard state service, which delivers the current state as a HomeMenuItem through a
 * callback. It also has initialize and invalidate operations and a shared marker constant.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.HomeMenuItem;
import com.belnelor.patient.service.AbstractService;

public interface WizardStateDataService extends AbstractService {

    /**
     * The braces are part of the constant's value.
     */
    String CONTACT_KEY_LABORATORY_NAME = "{LABORATORY_NAME}";

    void initialize();

    void getCurrentState(AsyncServiceCallBack<HomeMenuItem> callback);

    void invalidate();

}
