/*
 * Drives the feedback form for one analysis. The analysis id left in the app preferences selects
 * which reservation is rated. Three ratings are then collected from the view, and the feedback is
 * sent with a phone number. The stored id and the feedback notification flag are cleared as soon
 * as the list arrives, so a selection is used once. Ratings start at 0, meaning not yet given.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.service.data.FeedbackDataService;
import com.belnelor.patient.view.SettingsView;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.DateFormatter;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<SettingsView> {

    private FeedbackDataService feedbackDataService;
    private AnalysisDataService analysisDataService;

    private Reservation selectedAnalysis;

    private int ratingOne;
    private int ratingTwo;
    private int ratingThree;

    public FeedbackPresenter(FeedbackDataService feedbackDataService, AnalysisDataService analysisDataService) {
        this.feedbackDataService = feedbackDataService;
        this.analysisDataService = analysisDataService;
    }

    public void resetSelection() {
        // -1 is the value stored when no analysis is pending.
        AppPreferences.instance.setFeedbackId(-1L);
        AppPreferences.instance.setNotificationFeedback(false);
    }

    public void loadAnalysisForFeedback() {
        analysisDataService.getUpdatedAnalysisList(false, new AbstractService.AsyncServiceCallBack<List<Reservation>>() {
            @Override
            public void asyncResult(List<Reservation> result) {
                // Read before resetSelection, which overwrites it with -1.
                long feedbackId = AppPreferences.instance.getFeedbackId();
                resetSelection();
                if (result != null) {
                    // The loop does not stop at a match, so with duplicate ids the last matching
                    // reservation is selected.
                    for (Reservation reservation : result) {
                        if (reservation.getId() == feedbackId) {
                            selectedAnalysis = reservation;
                            if (view != null) {
                                view.showVisitInfo(reservation.getLaboratoryName(), DateFormatter.formatDate(reservation.getResultDate()));
                            }
                        }
                    }
                }
            }
        });
    }

    public void setRating(int index, int selectedRating) {
        // Index 0, 1 and 2 pick the patient, lab and results rating; any other index only
        // re-evaluates the prompt and the send state. E.g. ratings 4, 2 and 0 show the low-rating
        // prompt because the second is 2, but leave send disabled because the third is unset.
        switch (index) {
            case 0:
                ratingOne = selectedRating;
                view.showPatientRating(selectedRating);
                break;
            case 1:
                ratingTwo = selectedRating;
                view.showLabRating(selectedRating);
                break;
            case 2:
                ratingThree = selectedRating;
                view.showResultsRating(selectedRating);
                break;
        }
        // true when any given rating is 1 or 2
        view.showLowRatingPrompt(
                (ratingOne > 0 && ratingOne < 3) ||
                        (ratingTwo > 0 && ratingTwo < 3) ||
                        (ratingThree > 0 && ratingThree < 3));
        // Sending is enabled only once all three ratings are above 0.
        if (ratingOne > 0 && ratingTwo > 0 && ratingThree > 0) {
            view.enableSend();
        }
    }

    public void sendFeedback(String phoneNumber) {
        // Without a selected analysis, the form closes and nothing is sent.
        if (selectedAnalysis == null) {
            if (view != null) {
                view.closeFeedback();
            }
        } else {
            feedbackDataService.sendFeedback(
                    selectedAnalysis, phoneNumber, ratingOne, ratingTwo, ratingThree,
                    new AbstractService.AsyncServiceCallBack<Boolean>() {
                        @Override
                        public void asyncResult(Boolean result) {
                            // Any non-null result, true or false, closes the form; a null result
                            // leaves it open.
                            if (view != null && result != null) {
                                view.closeFeedback();
                            }
                        }
                    });
        }
    }
}
