/*
 * Converts stored Feedback rows into network AnalysisFeedbackRequest objects and back. Identity
 * fields sit on the outer request, while commentary and the three ratings sit in a nested
 * FeedbackRequest. The two directions use the same field pairing.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.database.Feedback;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;
import com.belnelor.patient.model.network.request.FeedbackRequest;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFactory {

    /**
     * Keeps input order; a null list throws a NullPointerException in the loop.
     */
    public static List<AnalysisFeedbackRequest> dbToRequestSync(List<Feedback> dbFeedbacks) {
        List<AnalysisFeedbackRequest> feedbackRequests = new ArrayList<>();
        for (Feedback dbFeedback : dbFeedbacks) {
            AnalysisFeedbackRequest feedbackRequest = dbToRequestSync(dbFeedback);
            if (feedbackRequest != null) {
                feedbackRequests.add(feedbackRequest);
            }
        }
        return feedbackRequests;
    }

    /**
     * Field pairing mirrors requestToDb: ratingResults goes to the way-of-getting-results rating
     * and ratingLaboratory to the laboratory-experience rating.
     */
    public static AnalysisFeedbackRequest dbToRequestSync(Feedback dbFeedback) {
        // Identity fields stay on the outer request; commentary and ratings go into a new nested
        // FeedbackRequest below.
        AnalysisFeedbackRequest request = new AnalysisFeedbackRequest();

        request.setLaboratoryId(dbFeedback.getLaboratoryId());
        request.setSource(dbFeedback.getSource());
        request.setIdDossier(dbFeedback.getIdDossier());
        request.setDate(dbFeedback.getDate());

        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setCommentary(dbFeedback.getCommentary());
        feedbackRequest.setRatingGlobalClientJourney(dbFeedback.getRatingGlobal());
        feedbackRequest.setRatingWayOfGettingTheResults(dbFeedback.getRatingResults());
        feedbackRequest.setRatingLaboratoryExperiences(dbFeedback.getRatingLaboratory());
        request.setFeedback(feedbackRequest);

        return request;
    }

    /**
     * request.getFeedback() must be non-null, or the commentary line throws. Each call makes a new
     * Feedback entity.
     */
    public static Feedback requestToDb(AnalysisFeedbackRequest request) {
        Feedback dbFeedback = new Feedback();

        dbFeedback.setLaboratoryId(request.getLaboratoryId());
        dbFeedback.setSource(request.getSource());
        dbFeedback.setIdDossier(request.getIdDossier());
        dbFeedback.setDate(request.getDate());
        dbFeedback.setCommentary(request.getFeedback().getCommentary());
        dbFeedback.setRatingGlobal(request.getFeedback().getRatingGlobalClientJourney());
        dbFeedback.setRatingLaboratory(request.getFeedback().getRatingLaboratoryExperiences());
        dbFeedback.setRatingResults(request.getFeedback().getRatingWayOfGettingTheResults());

        return dbFeedback;
    }

}
