/*
 * Contract for sending analysis feedback; success reports the raw HTTP status code, failure an
 * already mapped request status.
 */
package com.belnelor.patient.service.network;

import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;

public interface FeedbackAPIService {

    void sendFeedback(AnalysisFeedbackRequest networkRequest, FeedbackListener feedbackListener);

    interface FeedbackListener {

        void feedbackSuccess(int code);

        void feedbackFailure(int errorStatus);

    }

}
