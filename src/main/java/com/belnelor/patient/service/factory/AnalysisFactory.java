/*
 * Converts stored Analysis rows and their Tariff results into view models: one Reservation per
 * analysis, or AnalysisItems grouped into category Reports. It also copies network responses into
 * database entities. Public async methods run the package-private sync conversions inside a
 * FactoryAsyncTask and deliver the result through the callback. The fillToDBSync methods change
 * the given entity in place.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.AnalysisItem;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.model.database.Analysis;
import com.belnelor.patient.model.database.Tariff;
import com.belnelor.patient.model.network.response.AnalysisMetadataResponse;
import com.belnelor.patient.model.network.response.AnalysisResponse;
import com.belnelor.patient.model.network.response.ResultResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AnalysisFactory {

    /**
     * The conversion runs in the task's background step, and the list reaches the callback from
     * onPostExecute.
     */
    public static void dbToView(List<Analysis> dbAnalysisList, AbstractService.AsyncServiceCallBack<List<Reservation>> resultAsyncCallback) {
        FactoryAsyncTask<List<Analysis>, List<Reservation>> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<Analysis>, List<Reservation>>() {
                    @Override
                    public List<Reservation> doInBackground(List<Analysis> params) {
                        return dbToViewSync(params);
                    }
                });
        asyncTask.execute(dbAnalysisList);
    }

    /**
     * Input order is kept; a null list throws a NullPointerException in the loop.
     */
    static List<Reservation> dbToViewSync(List<Analysis> dbAnalysisList) {
        List<Reservation> reservationList = new ArrayList<>();
        for (Analysis dbAnalysis : dbAnalysisList) {
            Reservation reservation = dbToViewSync(dbAnalysis);
            if (reservation != null) {
                reservationList.add(reservation);
            }
        }
        return reservationList;
    }

    /**
     * Tariffs are not copied. They only decide the boolean argument, which is true just when
     * getResults is non-null and non-empty.
     */
    static Reservation dbToViewSync(Analysis dbAnalysis) {
        List<Tariff> tariffs = dbAnalysis.getResults();
        return new Reservation(dbAnalysis.getName(), dbAnalysis.getId(),
                dbAnalysis.getEndDate(), dbAnalysis.getLastModified(),
                dbAnalysis.getComment(), dbAnalysis.getShortName(), dbAnalysis.getLongName(),
                dbAnalysis.getPublished(), dbAnalysis.getSortOrder(), (tariffs != null && !tariffs.isEmpty()), dbAnalysis.getDeleted());
    }

    public static void dbToView(Analysis dbAnalysis, AbstractService.AsyncServiceCallBack<Reservation> resultAsyncCallback) {
        FactoryAsyncTask<Analysis, Reservation> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<Analysis, Reservation>() {
                    @Override
                    public Reservation doInBackground(Analysis params) {
                        return dbToViewSync(params);
                    }
                });
        asyncTask.execute(dbAnalysis);
    }

    public static void dbToCategoryView(List<Analysis> dbAnalysisList, AbstractService.AsyncServiceCallBack<List<Report>> resultAsyncCallback) {
        FactoryAsyncTask<List<Analysis>, List<Report>> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<Analysis>, List<Report>>() {
                    @Override
                    public List<Report> doInBackground(List<Analysis> params) {
                        return dbToCategoryViewSync(params);
                    }
                });
        asyncTask.execute(dbAnalysisList);
    }

    /**
     * Flattens every result of every analysis into categories in order of first appearance.
     * Example: items in categories A, B, A give two Reports, and A holds two items. A null
     * getResults throws in the inner conversion loop.
     */
    static List<Report> dbToCategoryViewSync(List<Analysis> dbAnalyses) {
        List<Report> reports = new ArrayList<>();
        for (Analysis dbAnalysis : dbAnalyses) {
            for (AnalysisItem analysisItem : dbToViewSync(dbAnalysis.getResults(), dbAnalysis)) {
                Report report = AnalysisFactory.categoryFromResult(analysisItem);
                // Group results by category, reusing an existing equal category
                int index = reports.indexOf(report);
                if (index < 0) {
                    index = reports.size();
                    reports.add(report);
                }
                // Appends to the Report already in the list, so a matching fresh Report from
                // categoryFromResult is dropped.
                reports.get(index).getItems().add(analysisItem);
            }
        }
        return reports;
    }

    /**
     * Starts with a new mutable empty list so dbToCategoryViewSync can append items to it.
     */
    static Report categoryFromResult(AnalysisItem analysisItem) {
        return new Report(analysisItem.getCategoryId(), analysisItem.getCategoryName(),
                analysisItem.getCategoryCode(), analysisItem.getCategoryType(),
                analysisItem.getCategoryDescription(),
                new ArrayList<AnalysisItem>());
    }

    static List<AnalysisItem> dbToViewSync(List<Tariff> dbAnalysisResult, Analysis dbAnalysis) {
        List<AnalysisItem> analysisItems = new ArrayList<>();
        for (Tariff dbAnalysisRender : dbAnalysisResult) {
            AnalysisItem analysisItem = dbToViewSync(dbAnalysisRender, dbAnalysis);
            if (analysisItem != null) {
                analysisItems.add(analysisItem);
            }
        }
        return analysisItems;
    }

    /**
     * Date and record number come from the parent analysis (getEndDate and getName), so all items
     * of one analysis share them.
     */
    static AnalysisItem dbToViewSync(Tariff dbAnalysisResult, Analysis dbAnalysis) {
        Date analysisDate = dbAnalysis.getEndDate();
        String recordNumber = dbAnalysis.getName();
        return new AnalysisItem(dbAnalysisResult.getId(), dbAnalysisResult.getValue(), dbAnalysisResult.getHighestBound(),
                dbAnalysisResult.getLowestBound(), analysisDate, recordNumber, dbAnalysisResult.getUnit(),
                dbAnalysisResult.getName(), dbAnalysisResult.getShortCode(),
                dbAnalysisResult.getLoincCode(), dbAnalysisResult.getLongName());
    }

    /**
     * Sort order is taken from the response id, and the deleted flag from isIsPartial. Content
     * fields are filled only for an activated response with content.
     */
    public static Analysis fillToDBSync(Analysis dbAnalysis, AnalysisMetadataResponse metadataResponse) {
        dbAnalysis.setName(metadataResponse.getIdDossier());
        dbAnalysis.setActive(metadataResponse.isActivated());
        dbAnalysis.setSortOrder(metadataResponse.getId());
        dbAnalysis.setDeleted(metadataResponse.isIsPartial());
        if (metadataResponse.isActivated() && metadataResponse.getContent() != null) {
            AnalysisResponse content = metadataResponse.getContent();
            dbAnalysis.setEndDate(content.getResultDate());
            dbAnalysis.setLongName(content.getLaboratoryId());
            dbAnalysis.setShortName(content.getLaboratoryName());
            dbAnalysis.setComment(content.getPrescriberName());
            dbAnalysis.setLastModified(content.getPrescriptionDate());
            dbAnalysis.setPublished(content.isSeen());
        } else {
            dbAnalysis.setEndDate(null);
            dbAnalysis.setLongName(null);
            dbAnalysis.setShortName(null);
            dbAnalysis.setComment(null);
            dbAnalysis.setLastModified(null);
            dbAnalysis.setPublished(false);
        }

        return dbAnalysis;
    }

    /**
     * Widens the int id to long and overwrites all mapped fields of the given Tariff; nothing is
     * returned.
     */
    public static void fillToDBSync(Tariff dbAnalysisResult, ResultResponse analysisResponse) {
        dbAnalysisResult.setId((long) analysisResponse.getId());
        dbAnalysisResult.setHighestBound(analysisResponse.getNormalHeight());
        dbAnalysisResult.setLowestBound(analysisResponse.getNormalLow());
        dbAnalysisResult.setValue(analysisResponse.getValue());
        dbAnalysisResult.setUnit(analysisResponse.getUnit());
        dbAnalysisResult.setShortCode(analysisResponse.getLocalCode());
        dbAnalysisResult.setName(analysisResponse.getLocalLabel());
        dbAnalysisResult.setLongName(analysisResponse.getLoincLabel());
        dbAnalysisResult.setLoincCode(analysisResponse.getLoincCode());
    }

}
