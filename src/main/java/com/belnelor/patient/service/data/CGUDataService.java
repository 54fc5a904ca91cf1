package com.belnelor.patient.service.data;

import com.belnelor.patient.service.AbstractService;

/**
 * CGU acceptance is stored per user, keyed by the user's uuid.
 */
public interface CGUDataService extends AbstractService {

    /**
     * Asynchronous method to fetch the CGU HTML text
     * @param back - the callback giving the HTML string
     */
    void getHTML(AsyncServiceCallBack<String> back);

    /**
     * Says if CGU should be accepted
     *
     * @return true if current user should accept the CGU
     */
    boolean shouldAcceptCGU();

    /**
     * Saves the current user acceptance to CGU
     */
    void saveCurrentUserAcceptance();

    /**
     * Saves the acceptance to CGU for the given user
     *
     * @param uuid - the uuid of the user
     */
    void saveUserAcceptance(String uuid);
}
