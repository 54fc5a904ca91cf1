/*
 * Declares push registration operations that take no arguments and report no result to the caller.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.AbstractService;

public interface PushDataService extends AbstractService {

    void registerOrUpdate();

    void unregister();
}
