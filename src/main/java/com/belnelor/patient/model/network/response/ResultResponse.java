/*
 * One measured result inside an analysis: local and LOINC codes and labels, the numeric value and
 * its unit, and the bounds of the normal range.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown keys are ignored on read. Only the four string fields can be dropped as null on write,
 * because the numbers are primitives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResultResponse {
    private long id;
    private String localCode;
    private String localLabel;
    /**
     * The LOINC code and label, the standard identifiers for laboratory tests, sit beside the
     * local pair.
     */
    private String loincCode;
    private String loincLabel;
    /**
     * normalHeight, normalLow and value are primitive doubles, so an absent one reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    private double normalHeight;
    private double normalLow;
    private String unit;
    private double value;

    public long getId() {
        return id;
    }

    public String getLocalCode() {
        return localCode;
    }

    public String getLocalLabel() {
        return localLabel;
    }

    public String getLoincCode() {
        return loincCode;
    }

    public String getLoincLabel() {
        return loincLabel;
    }

    public double getNormalHeight() {
        return normalHeight;
    }

    public double getNormalLow() {
        return normalLow;
    }

    public String getUnit() {
        return unit;
    }

    public double getValue() {
        return value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public void setLocalLabel(String localLabel) {
        this.localLabel = localLabel;
    }

    public void setLoincCode(String loincCode) {
        this.loincCode = loincCode;
    }

    public void setLoincLabel(String loincLabel) {
        this.loincLabel = loincLabel;
    }

    public void setNormalHeight(double normalHeight) {
        this.normalHeight = normalHeight;
    }

    public void setNormalLow(double normalLow) {
        this.normalLow = normalLow;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
