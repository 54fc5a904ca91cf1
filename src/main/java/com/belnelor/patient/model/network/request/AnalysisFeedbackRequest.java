/*
 * Request body for feedback on one analysis. It carries the file identifier, laboratory, source
 * and a timestamp, and wraps a nested FeedbackRequest that holds the ratings and commentary.
 */
package com.belnelor.patient.model.network.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class AnalysisFeedbackRequest {
    /**
     * Written as text with a numeric zone offset that has no colon, for example a date, a T, then
     * 10:15:00+0100. No timezone is set here, so the zone comes from the mapper.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssZ")
    private Date date;
    /**
     * Written as a nested JSON object under the key feedback.
     */
    private FeedbackRequest feedback;
    private String idDossier;
    private String laboratoryId;
    private String source;

    public Date getDate() {
        return date;
    }

    public FeedbackRequest getFeedback() {
        return feedback;
    }

    public String getIdDossier() {
        return idDossier;
    }

    public String getLaboratoryId() {
        return laboratoryId;
    }

    public String getSource() {
        return source;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFeedback(FeedbackRequest feedback) {
        this.feedback = feedback;
    }

    public void setIdDossier(String idDossier) {
        this.idDossier = idDossier;
    }

    public void setLaboratoryId(String laboratoryId) {
        this.laboratoryId = laboratoryId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
