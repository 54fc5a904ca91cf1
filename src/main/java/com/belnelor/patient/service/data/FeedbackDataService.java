/*
 * Declares two feedback operations that report a Boolean outcome to a callback. One builds and
 * sends a rated comment for a reservation. The other resends feedback that was stored earlier.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.service.AbstractService;

public interface FeedbackDataService extends AbstractService {

    void sendFeedback(Reservation reservation,
                      String commentary,
                      int ratingGlobalClientJourney,
                      int ratingLaboratoryExperiences,
                      int ratingWayOfGettingTheResults,
                      AsyncServiceCallBack<Boolean> callBack);

    void sendSavedFeedback(AsyncServiceCallBack<Boolean> callBack);
}
