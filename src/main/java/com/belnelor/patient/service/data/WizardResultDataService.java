/*
 * Declares one operation that delivers the wizard result information as a list of Option objects
 * through a callback.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Option;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

public interface WizardResultDataService extends AbstractService {

    void getWizardResultInformations(AsyncServiceCallBack<List<Option>> callBack);
}
