/*
 * Request body that lists the result identifiers the client already holds, together with a
 * timestamp.
 */
package com.belnelor.patient.model.network.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class AnalysisListNetworkRequest {

    private String[] knownResults;
    /**
     * Shape NUMBER makes Jackson write the date as epoch milliseconds rather than formatted text.
     * This is the same shape as the timestamp in AnalysisWrapperResponse.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER, pattern = "S")
    private Date timestamp;

    public String[] getKnownResults() {
        return knownResults;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    // Setters

    public void setKnownResults(String[] knownResults) {
        this.knownResults = knownResults;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
