/*
 * Keeps analysis feedback in the local greenDAO database with a flag for whether it has reached
 * the server. saveFeedback turns a request into a Feedback row and returns it as stored.
 * getNotSentFeedback lists the rows still flagged unsent, and markFeedbackAsSent sets the flag for
 * one dossier. Together these let a caller save feedback, later list what is unsent, and mark each
 * item once it has been sent. Rows are found by idDossier, and each call delivers its result to
 * the callback when one is given.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.FeedbackDao;
import com.belnelor.patient.model.database.DaoSession;
import com.belnelor.patient.model.database.Feedback;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.service.factory.FeedbackFactory;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Implements FeedbackDaoService directly and uses AbstractService only for its callback type.
 */
public class FeedbackDaoServiceImpl implements FeedbackDaoService {

    @Override
    public void getNotSentFeedback(final AbstractService.AsyncServiceCallBack<List<Feedback>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Feedback>>() {
            @Override
            public List<Feedback> run(DaoSession daoSession) {
                QueryBuilder<Feedback> queryBuilder = daoSession.getFeedbackDao().queryBuilder();
                // Returns only rows whose SentToServer is false, and an empty list once all of
                // them are marked.
                queryBuilder.where(FeedbackDao.Properties.SentToServer.eq(false));
                return queryBuilder.list();
            }

            @Override
            public void finish(List<Feedback> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void markFeedbackAsSent(final String idDossier, final AbstractService.AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Boolean>() {
            @Override
            public Boolean run(DaoSession daoSession) {
                QueryBuilder<Feedback> queryBuilder = daoSession.getFeedbackDao().queryBuilder();
                queryBuilder.where(FeedbackDao.Properties.IdDossier.eq(idDossier));
                // Looks up the single feedback for idDossier; if none exists the result is false,
                // and if more than one matches, greenDAO's unique() throws.
                Feedback feedback = queryBuilder.unique();
                if(feedback != null) {
                    feedback.setSentToServer(true);
                    // Saves the flag change; a positive row id from insertOrReplace counts as
                    // success.
                    return daoSession.getFeedbackDao().insertOrReplace(feedback) > 0;
                } else {
                    return false;
                }
            }

            @Override
            public void finish(Boolean result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void saveFeedback(final AnalysisFeedbackRequest feedback, final AbstractService.AsyncServiceCallBack<Feedback> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Feedback>() {
            @Override
            public Feedback run(DaoSession daoSession) {
                Feedback feedbackDatabase = FeedbackFactory.requestToDb(feedback);
                daoSession.getFeedbackDao().insertOrReplace(feedbackDatabase);

                // Reads the row back by idDossier, so the callback gets the stored entity rather
                // than the object built from the request.
                QueryBuilder<Feedback> queryBuilder = daoSession.getFeedbackDao().queryBuilder();
                queryBuilder.where(FeedbackDao.Properties.IdDossier.eq(feedback.getIdDossier()));
                return queryBuilder.unique();
            }

            @Override
            public void finish(Feedback result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

}
