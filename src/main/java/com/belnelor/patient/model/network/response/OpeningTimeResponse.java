package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One week of opening times in the newer format, each day as "HH:MM-HH:MM".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpeningTimeResponse {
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
}
