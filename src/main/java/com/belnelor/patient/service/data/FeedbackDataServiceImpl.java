/*
 * Sends patient feedback for a reservation by storing it locally first and then posting it to the
 * API. sendFeedback assembles an AnalysisFeedbackRequest from the ratings, the comment and the
 * reservation's result date, dossier id and laboratory id. It saves the request through the DAO
 * and, once saved, sends it. sendSavedFeedback reads the feedback the DAO reports as not sent,
 * converts it back into requests and posts each one. After any API success, the dossier's feedback
 * is marked as sent in the DAO.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.model.database.Feedback;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;
import com.belnelor.patient.model.network.request.FeedbackRequest;
import com.belnelor.patient.service.dao.FeedbackDaoService;
import com.belnelor.patient.service.factory.FeedbackFactory;
import com.belnelor.patient.service.network.FeedbackAPIService;

import java.util.List;

public class FeedbackDataServiceImpl extends AbstractDataServiceImpl implements FeedbackDataService {

    private static final String TAG = "FeedbackDataService";

    private FeedbackAPIService apiService;
    private FeedbackDaoService daoService;

    public FeedbackDataServiceImpl(FeedbackAPIService apiService, FeedbackDaoService daoService) {
        this.apiService = apiService;
        this.daoService = daoService;
    }

    @Override
    public void sendFeedback(Reservation reservation,
                             String commentary,
                             int ratingGlobalClientJourney,
                             int ratingLaboratoryExperiences,
                             int ratingWayOfGettingTheResults,
                             AsyncServiceCallBack<Boolean> callBack) {

        // The comment and the three ratings go into the inner request, which is then wrapped
        // together with the reservation details.
        FeedbackRequest request = new FeedbackRequest();
        request.setCommentary(commentary);
        request.setRatingGlobalClientJourney(ratingGlobalClientJourney);
        request.setRatingLaboratoryExperiences(ratingLaboratoryExperiences);
        request.setRatingWayOfGettingTheResults(ratingWayOfGettingTheResults);

        final AnalysisFeedbackRequest requestObject = new AnalysisFeedbackRequest();
        requestObject.setFeedback(request);

        requestObject.setDate(reservation.getResultDate());
        requestObject.setIdDossier(reservation.getIdDossier());
        requestObject.setLaboratoryId(reservation.getLaboratoryId());
        // Source is fixed to "ANDROID" for every request built here.
        requestObject.setSource("ANDROID");

        // The request is stored before the network call, so a failed send still leaves a local
        // copy.
        daoService.saveFeedback(requestObject, new AsyncServiceCallBack<Feedback>() {
            @Override
            public void asyncResult(Feedback result) {
                // A null save result stops here, and no request goes to the API.
                if(result == null){
                    return;
                }
                apiService.sendFeedback(requestObject, new FeedbackAPIService.FeedbackListener() {
                    @Override
                    public void feedbackSuccess(int code) {
                        // The callback gets true only for status 200; a success reported with 201,
                        // for example, gives false.
                        answerCallbackInMainThread(callBack, code == 200);
                        // The dossier's feedback is marked as sent with no completion callback; a
                        // failure report skips this, so the record stays unmarked.
                        daoService.markFeedbackAsSent(requestObject.getIdDossier(), null);
                    }

                    @Override
                    public void feedbackFailure(int errorCode) {
                        answerCallbackInMainThread(callBack, false);
                    }
                });
            }
        });
    }


    @Override
    public void sendSavedFeedback(final AsyncServiceCallBack<Boolean> callBack) {
        // The DAO returns the stored feedback not yet marked as sent; a null list ends the call
        // without sending.
        daoService.getNotSentFeedback(new AsyncServiceCallBack<List<Feedback>>() {
            @Override
            public void asyncResult(List<Feedback> result) {
                if(result == null){
                    return;
                }
                // Converts the stored rows to requests synchronously on the DAO callback, before
                // any network call starts.
                List<AnalysisFeedbackRequest> requests = FeedbackFactory.dbToRequestSync(result);
                for(final AnalysisFeedbackRequest request : requests){
                    apiService.sendFeedback(request, new FeedbackAPIService.FeedbackListener() {
                        @Override
                        public void feedbackSuccess(int code) {
                            // Every request answers the same callback, so the callback fires once
                            // per pending feedback, in the order the responses arrive.
                            answerCallbackInMainThread(callBack, code == 200);
                            daoService.markFeedbackAsSent(request.getIdDossier(), null);
                        }

                        @Override
                        public void feedbackFailure(int errorCode) {
                            answerCallbackInMainThread(callBack, false);
                        }
                    });
                }
            }
        });
    }
}
