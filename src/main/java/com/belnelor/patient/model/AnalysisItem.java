/*
 * Immutable value object for one measured result: the value, its high and low limits, its date and
 * the record it belongs to, plus unit and code labels. Several getters are aliases that return an
 * existing field under another name, so the category getters actually hand back the code, the
 * label or the unit.
 */
package com.belnelor.patient.model;

import java.util.Date;

/**
 * One checked value of a dossier, with its limits; items of one LOINC code form a Report (a graph).
 */
public class AnalysisItem {

    private final Long id;
    private final double value;
    /**
     * highValue and lowValue are the reference limits for value; nothing here checks that the low
     * limit is below the high one.
     */
    private final double highValue;
    private final double lowValue;
    private final Date date;
    private final String recordNumber;
    private final String unit;
    private final String type;
    private final String localCode;
    private final String code;
    private final String label;

    public AnalysisItem(Long id, double value, double highValue, double lowValue, Date date, String recordNumber,
                        String unit, String type, String localCode, String code, String label) {
        this.id = id;
        this.value = value;
        this.highValue = highValue;
        this.lowValue = lowValue;
        this.date = date;
        this.recordNumber = recordNumber;
        this.unit = unit;
        this.type = type;
        this.localCode = localCode;
        this.code = code;
        this.label = label;
    }

    public Long getId() {
        return id;
    }

    public double getValue() {
        return value;
    }

    public double getHighValue() {
        return highValue;
    }

    public double getLowValue() {
        return lowValue;
    }

    public Date getDate() {
        return date;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }

    public String getCategoryId() {
        return code;
    }

    public String getCategoryName() {
        return label;
    }

    /**
     * Falls back to localCode only when type is null; an empty type is still returned as it is.
     */
    public String getCategoryCode() {
        return type != null ? type : localCode;
    }

    /**
     * The LOINC code: items are grouped by it, and wizard result informations are found by it.
     */
    public String getCategoryType() {
        return code;
    }

    /**
     * Returns the unit, not a separate description.
     */
    public String getCategoryDescription() {
        return unit;
    }
}
