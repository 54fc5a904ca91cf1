/*
 * Contract for two asynchronous analysis calls, a metadata list fetch and a PDF download, each
 * reporting back only through its own listener with either a result or an integer status.
 */
package com.belnelor.patient.service.network;

import com.belnelor.patient.model.network.response.AnalysisMetadataResponse;

import java.util.List;

public interface AnalysisAPIService {

    void getAnalysisList(String[] knownResults, AnalysisListListener analysisListListener);

    void downloadPdf(String id, DownloadPdfListener downloadPdfListener);

    interface AnalysisListListener {

        void apiAnalysisListSuccess(List<AnalysisMetadataResponse> analysisResponseList);

        void apiAnalysisListFailure(int errorStatus);

    }

    interface DownloadPdfListener {

        void apiAnalysisPdfSuccess(byte[] response);

        void apiAnalysisPdfFailure(int errorStatus);

    }

}
