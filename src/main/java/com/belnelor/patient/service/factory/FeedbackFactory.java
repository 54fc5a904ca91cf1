package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.database.Feedback;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;
import com.belnelor.patient.model.network.request.FeedbackRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps stored feedback to request objects and back; the two directions must use the same field
 * pairing.
 */
public class FeedbackFactory {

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
     * Field pairing mirrors requestToDb: priority goes to the way-of-getting-results rating and
     * score to the laboratory-experience rating.
     */
    public static AnalysisFeedbackRequest dbToRequestSync(Feedback dbFeedback) {
        AnalysisFeedbackRequest request = new AnalysisFeedbackRequest();

        request.setLaboratoryId(dbFeedback.getAuthorName());
        request.setSource(dbFeedback.getAuthorEmail());
        request.setIdDossier(dbFeedback.getComment());
        request.setDate(dbFeedback.getSubmittedDate());

        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setCommentary(dbFeedback.getSubject());
        feedbackRequest.setRatingGlobalClientJourney(dbFeedback.getRating());
        feedbackRequest.setRatingWayOfGettingTheResults(dbFeedback.getPriority());
        feedbackRequest.setRatingLaboratoryExperiences(dbFeedback.getScore());
        request.setFeedback(feedbackRequest);

        return request;
    }

    /**
     * A request without a nested feedback object throws here.
     */
    public static Feedback requestToDb(AnalysisFeedbackRequest request) {
        Feedback dbFeedback = new Feedback();

        dbFeedback.setAuthorName(request.getLaboratoryId());
        dbFeedback.setAuthorEmail(request.getSource());
        dbFeedback.setComment(request.getIdDossier());
        dbFeedback.setSubmittedDate(request.getDate());
        dbFeedback.setSubject(request.getFeedback().getCommentary());
        dbFeedback.setRating(request.getFeedback().getRatingGlobalClientJourney());
        dbFeedback.setScore(request.getFeedback().getRatingLaboratoryExperiences());
        dbFeedback.setPriority(request.getFeedback().getRatingWayOfGettingTheResults());

        return dbFeedback;
    }

}
