/*
 * Groups seven OpenHoursResponse entries, one for each weekday, keyed by the three-letter day
 * names mon through sun.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown keys are skipped at the week level only; the rule does not reach the nested day objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OpenHoursWeekResponse {
    /**
     * Each day is null when its key is missing, so callers must check for null before reading its
     * hours.
     */
    private OpenHoursResponse fri;
    private OpenHoursResponse mon;
    private OpenHoursResponse sat;
    private OpenHoursResponse sun;
    private OpenHoursResponse thu;
    private OpenHoursResponse tue;
    private OpenHoursResponse wed;

    public OpenHoursResponse getFri() {
        return fri;
    }

    public OpenHoursResponse getMon() {
        return mon;
    }

    public OpenHoursResponse getSat() {
        return sat;
    }

    public OpenHoursResponse getSun() {
        return sun;
    }

    public OpenHoursResponse getThu() {
        return thu;
    }

    public OpenHoursResponse getTue() {
        return tue;
    }

    public OpenHoursResponse getWed() {
        return wed;
    }

    public void setFri(OpenHoursResponse fri) {
        this.fri = fri;
    }

    public void setMon(OpenHoursResponse mon) {
        this.mon = mon;
    }

    public void setSat(OpenHoursResponse sat) {
        this.sat = sat;
    }

    public void setSun(OpenHoursResponse sun) {
        this.sun = sun;
    }

    public void setThu(OpenHoursResponse thu) {
        this.thu = thu;
    }

    public void setTue(OpenHoursResponse tue) {
        this.tue = tue;
    }

    public void setWed(OpenHoursResponse wed) {
        this.wed = wed;
    }
}
