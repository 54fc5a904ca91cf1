/*
 * Content of one analysis: the laboratory and the prescriber, the prescription and result dates, a
 * seen flag, and the checked results, each held as a ResultResponse.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;
import java.util.List;

/**
 * Unknown keys are ignored on read. Null fields are skipped on write, but seen is a primitive and
 * is therefore always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AnalysisResponse {
    /**
     * This is null, not an empty list, when the key is absent, so callers that iterate over it
     * must check for null first.
     */
    private List<ResultResponse> checkedResults;
    private String laboratoryId;
    private String laboratoryName;
    private String prescriberName;
    /**
     * Both dates are read and written as text with a numeric offset that has no colon, the same
     * pattern as the feedback date, for example a date, a T, then 10:15:00+0100.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssZ")
    private Date prescriptionDate;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssZ")
    private Date resultDate;
    /**
     * Reads as false when the key is missing.
     */
    private boolean seen;


    public List<ResultResponse> getCheckedResults() {
        return checkedResults;
    }

    public String getLaboratoryId() {
        return laboratoryId;
    }

    public String getLaboratoryName() {
        return laboratoryName;
    }

    public String getPrescriberName() {
        return prescriberName;
    }

    public Date getPrescriptionDate() {
        return prescriptionDate;
    }

    public Date getResultDate() {
        return resultDate;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setCheckedResults(List<ResultResponse> checkedResults) {
        this.checkedResults = checkedResults;
    }

    public void setLaboratoryId(String laboratoryId) {
        this.laboratoryId = laboratoryId;
    }

    public void setLaboratoryName(String laboratoryName) {
        this.laboratoryName = laboratoryName;
    }

    public void setPrescriberName(String prescriberName) {
        this.prescriberName = prescriberName;
    }

    public void setPrescriptionDate(Date prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public void setResultDate(Date resultDate) {
        this.resultDate = resultDate;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
