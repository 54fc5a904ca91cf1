/*
 * Jackson-bound set of seven strings, one per weekday from Monday to Sunday, each read and written
 * through its own getter and setter. Unknown properties are skipped, and a day that is absent from
 * the JSON stays null.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Opening time of each day in the newer format: "HH:MM-HH:MM", or a text without "-" when closed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpeningTimeResponse {
    /**
     * Each day's value has to be split by whatever reads it: "08:00-12:00" split on "-" gives the
     * opening time "08:00" and the closing time "12:00". A value without "-" yields a single part
     * and means the day is closed.
     */
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;

    public String getMonday() {
        return monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getFriday() {
        return friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }
}
