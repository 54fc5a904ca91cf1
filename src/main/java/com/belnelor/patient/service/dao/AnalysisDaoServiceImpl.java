/*
 * Stores analyses received from the server in the local greenDAO database and answers queries
 * about them. Each public method passes DatabaseUtil.getInstanceAsynchronous a
 * DatabaseAsynchronous object. Its run part does the database work with the DaoSession it
 * receives, and run's return value goes to finish, which forwards it to the callback if one was
 * supplied. saveAnalysisResponse is the write path: it merges each response into an Analysis row,
 * then calls attachResults to replace that analysis's result rows. The list and count reads only
 * include activated rows; the lookups by internal id do not filter on that flag.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.AnalysisDao;
import com.belnelor.patient.model.database.ResultDao;
import com.belnelor.patient.model.database.Analysis;
import com.belnelor.patient.model.database.DaoSession;
import com.belnelor.patient.model.database.Tariff;
import com.belnelor.patient.model.network.response.AnalysisMetadataResponse;
import com.belnelor.patient.model.network.response.ResultResponse;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.service.factory.AnalysisFactory;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Date;
import java.util.List;

/**
 * Holds no fields, so one instance can serve every caller; all state lives in the database.
 */
public class AnalysisDaoServiceImpl implements AnalysisDaoService {

    /**
     * Replaces every result row of the analysis with one Tariff per entry of content, each
     * carrying the analysis id and its active flag. The analysis must already have an id, which is
     * why callers insert it first. An empty content list leaves the analysis with no results.
     */
    private void attachResults(final DaoSession daoSession, final Analysis analysis, final List<ResultResponse> content) {
        // One transaction, so a lazy read of the analysis's results on another thread (the
        // factories read them outside the DatabaseUtil lock) never sees them deleted and not yet
        // inserted again.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                // clean all results of this analysis
                QueryBuilder<Tariff> queryBuilder = daoSession.getResultDao().queryBuilder();
                queryBuilder.where(ResultDao.Properties.AnalysisId.eq(analysis.getId()));
                // Deletes through a SQL statement without detaching entities, so Tariff objects
                // already loaded into the session's identity scope are not removed from it.
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                // insert new
                for (ResultResponse result : content) {
                    Tariff tariff = new Tariff();
                    tariff.setAnalysisId(analysis.getId());
                    tariff.setActive(analysis.getActive());
                    // fillToDBSync runs after the link fields are set, so any field it also writes
                    // takes its value from result.
                    AnalysisFactory.fillToDBSync(tariff, result);
                    daoSession.getResultDao().insertOrReplace(tariff);
                }
            }
        });
    }


    @Override
    public void getAnalysis(final long internalId, final AsyncServiceCallBack<Analysis> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Analysis>() {
            @Override
            public Analysis run(DaoSession daoSession) {
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                // unique() gives null when no row matches, and that null reaches the callback; if
                // more than one row matches, greenDAO throws instead.
                queryBuilder.where(AnalysisDao.Properties.InternalLongId.eq(internalId));
                return queryBuilder.unique();
            }

            @Override
            public void finish(Analysis result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void getAnalysisList(final AsyncServiceCallBack<List<Analysis>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Analysis>>() {
            @Override
            public List<Analysis> run(DaoSession daoSession) {
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                // Only activated analyses are listed; inactive rows stay stored but are left out
                // here and in both counts.
                queryBuilder.where(AnalysisDao.Properties.Activated.eq(true));
                return queryBuilder.list();
            }

            @Override
            public void finish(List<Analysis> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void getAnalysisCount(final AsyncServiceCallBack<Integer> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Long>() {
            @Override
            public Long run(DaoSession daoSession) {
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                queryBuilder.where(AnalysisDao.Properties.Activated.eq(true));
                return queryBuilder.count();
            }

            @Override
            public void finish(Long result) {
                if (callback != null) {
                    // count() returns a long; intValue narrows it to fit the Integer callback.
                    callback.asyncResult(result.intValue());
                }
            }
        });
    }

    @Override
    public void getAnalysisNotSeenCount(final AsyncServiceCallBack<Integer> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Long>() {
            @Override
            public Long run(DaoSession daoSession) {
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                queryBuilder.where(AnalysisDao.Properties.Activated.eq(true));
                // Successive where calls are combined with AND. For example, rows with (activated,
                // seen) of (true, false), (true, true) and (false, false) give a count of 1.
                queryBuilder.where(AnalysisDao.Properties.Seen.eq(false));
                return queryBuilder.count();
            }

            @Override
            public void finish(Long result) {
                if (callback != null) {
                    callback.asyncResult(result.intValue());
                }
            }
        });
    }

    @Override
    public void removeAll(final AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Boolean>() {
            @Override
            public Boolean run(DaoSession daoSession) {
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                // Clears the analysis table, then the whole result table; true is returned once
                // both deletes have run.
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

                QueryBuilder<Tariff> resultQueryBuilder = daoSession.getResultDao().queryBuilder();
                resultQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                return true;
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
    public void saveAnalysisResponse(final List<AnalysisMetadataResponse> analysisMetadataResponseList, final AsyncServiceCallBack<List<Analysis>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Analysis>>() {
            @Override
            public List<Analysis> run(DaoSession daoSession) {
                for (AnalysisMetadataResponse analysisMetadataResponse : analysisMetadataResponseList) {
                    //not be saved with content to null
                    if (analysisMetadataResponse.getContent() != null) {
                        QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                        // The stored Id column is matched against the response's idDossier, so a
                        // dossier that is already stored updates its row instead of adding a new
                        // one.
                        queryBuilder.where(AnalysisDao.Properties.Id.eq(analysisMetadataResponse.getIdDossier()));
                        Analysis analysisFromDb = queryBuilder.unique();
                        Analysis analysis = analysisFromDb != null ? analysisFromDb : new Analysis();
                        // The start date and published=false are set only for new rows; an
                        // existing row keeps the values it had before fillToDBSync runs.
                        if (analysisFromDb == null) {
                            analysis.setStartDate(new Date());
                            analysis.setPublished(false);
                        }
                        AnalysisFactory.fillToDBSync(analysis, analysisMetadataResponse);
                        // An analysis whose name is still null after filling gets neither a stored
                        // row nor results. Example with three responses: one with null content is
                        // skipped, one whose idDossier matches a stored row updates that row and
                        // replaces its results, and a new one is inserted with the current date as
                        // its start date.
                        if (analysis.getName() != null) {
                            daoSession.getAnalysisDao().insertOrReplace(analysis);
                            // Results are attached after insertOrReplace, so the analysis row
                            // exists and its id is set when the result rows refer to it.
                            attachResults(daoSession, analysis, analysisMetadataResponse.getContent().getCheckedResults());
                        }
                    }
                }
                // Returns every activated analysis, not only the ones just saved; an empty input
                // list still yields the full stored list.
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                queryBuilder.where(AnalysisDao.Properties.Activated.eq(true));
                return queryBuilder.list();
            }

            @Override
            public void finish(List<Analysis> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void updateSeenForAnalysis(long internalId, Date date, final AsyncServiceCallBack<Boolean> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Boolean>() {
            @Override
            public Boolean run(DaoSession daoSession) {
                QueryBuilder<Analysis> queryBuilder = daoSession.getAnalysisDao().queryBuilder();
                queryBuilder.where(AnalysisDao.Properties.InternalLongId.eq(internalId));
                Analysis analysisFromDb = queryBuilder.unique();
                if (analysisFromDb != null) {
                    analysisFromDb.setPublished(true);
                    // Sets the published flag on the matched row and saves it; a positive row id
                    // from insertOrReplace counts as success. An internal id with no matching row
                    // gives false.
                    return daoSession.getAnalysisDao().insertOrReplace(analysisFromDb) > 0;
                }
                return false;
            }

            @Override
            public void finish(Boolean result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }
}
