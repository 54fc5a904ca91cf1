/*
 * Declares asynchronous feedback storage: list unsent feedback, save a feedback request, and mark
 * one dossier's feedback as sent, each answering through AbstractService's callback type.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.Feedback;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

public interface FeedbackDaoService {

    void getNotSentFeedback(AbstractService.AsyncServiceCallBack<List<Feedback>> callback);
    void saveFeedback(AnalysisFeedbackRequest feedback, AbstractService.AsyncServiceCallBack<Feedback> callback);
    void markFeedbackAsSent(String idDossier, AbstractService.AsyncServiceCallBack<Boolean> callback);
}
