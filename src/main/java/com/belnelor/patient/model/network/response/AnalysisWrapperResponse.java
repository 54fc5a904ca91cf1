/*
 * Top-level reply to the results request, holding the list of analysis entries and a server
 * timestamp.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;

public class AnalysisWrapperResponse {

    private List<AnalysisMetadataResponse> results;
    /**
     * Read as epoch milliseconds. Unlike the entries it holds, this class has no ignoreUnknown
     * rule, so under Jackson's defaults an unexpected top-level key fails the read.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER, pattern = "S")
    private Date timestamp;

    public List<AnalysisMetadataResponse> getResults() {
        return results;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setResults(List<AnalysisMetadataResponse> results) {
        this.results = results;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
