package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Report;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.service.AbstractService;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * The callbacks of these methods deliver results asynchronously; a null callback is skipped where
 * the implementation checks for it.
 */
public interface AnalysisDataService extends AbstractService {
    /**
     * Asynchronous method to get the analysis categories
     * @param callBack - the callback giving the analysis categories
     */
    void getAnalysisCategoryList(AsyncServiceCallBack<List<Report>> callBack);

    /**
     * Asynchronous method to get the count of analysis
     * @param back - the callback giving the analysis count
     */
    void getAnalysisCount(AsyncServiceCallBack<Integer> back);

    /**
     * Asynchronous method to get the count of not seen analysis
     * @param back - the callback giving the analysis count
     */
    void getAnalysisNotSeenCount(AsyncServiceCallBack<Integer> back);

    /**
     * Asynchronous method to get PDF referring to an analysis
     * @param internalId - the DB id of the analysis
     * @param back - the callback giving the PDF file
     */
    void getPdfFile(long internalId, AsyncServiceCallBack<File> back);

    /**
     * Asynchronous method to get the analysis
     * @param forceUpdate - if true forces the update of the analysis list
     * @param back - the callback giving the analysis list
     */
    void getUpdatedAnalysisList(boolean forceUpdate, AsyncServiceCallBack<List<Reservation>> back);

    /**
     * Asynchronous method to mark an analysis as seen
     * @param internalId - the DB id of the analysis marked as seen
     * @param lastSeenDate - the date when the analysis result was seen
     * @param back - a callback giving the update status
     */
    void markAsSeen(long internalId, Date lastSeenDate, AsyncServiceCallBack<Boolean> back);

    /**
     * Asynchronous method to remove all db analysis with cache pdf
     * @param back - a callback giving the operation status
     */
    void removeAll(AsyncServiceCallBack<Boolean> back);
}
