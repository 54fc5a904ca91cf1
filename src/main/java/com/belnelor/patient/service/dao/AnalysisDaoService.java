/*
 * Declares the asynchronous storage operations for analyses. None of the methods returns a value;
 * each hands its result to the callback it is given. Single analyses are looked up by internal id,
 * lists and counts are read, server metadata responses are saved, and the whole store can be
 * cleared.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.Analysis;
import com.belnelor.patient.model.network.response.AnalysisMetadataResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.Date;
import java.util.List;

public interface AnalysisDaoService extends AbstractService {

    void getAnalysis(long internalId, AsyncServiceCallBack<Analysis> callback);
    void getAnalysisList(AsyncServiceCallBack<List<Analysis>> callback);
    void getAnalysisCount(AsyncServiceCallBack<Integer> callback);
    void getAnalysisNotSeenCount(AsyncServiceCallBack<Integer> callback);
    void saveAnalysisResponse(List<AnalysisMetadataResponse> analysisMetadataResponseList, AsyncServiceCallBack<List<Analysis>> callback);
    void removeAll(AsyncServiceCallBack<Boolean> callback);
    void updateSeenForAnalysis(long internalId, Date date, AsyncServiceCallBack<Boolean> callback);
}
