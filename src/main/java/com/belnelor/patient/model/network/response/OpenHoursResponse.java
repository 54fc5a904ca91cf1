/*
 * Opening hours for one day, split into a morning period and an afternoon period, each with
 * integer start and end values, plus a flag for a continuous day.
 */
package com.belnelor.patient.model.network.response;

public class OpenHoursResponse {
    /**
     * All four times are primitive ints, so a missing key reads as 0. This class has no
     * ignoreUnknown rule, so under Jackson's defaults an unknown key inside a day fails the whole
     * read, even though the enclosing week class ignores unknown keys.
     */
    private int heureDebutAprem;
    private int heureDebutMatin;
    private int heureFinAprem;
    private int heureFinMatin;
    private boolean journeeContinue;

    public int getHeureDebutAprem() {
        return heureDebutAprem;
    }

    public int getHeureDebutMatin() {
        return heureDebutMatin;
    }

    public int getHeureFinAprem() {
        return heureFinAprem;
    }

    public int getHeureFinMatin() {
        return heureFinMatin;
    }

    public boolean isJourneeContinue() {
        return journeeContinue;
    }

    public void setHeureDebutAprem(int heureDebutAprem) {
        this.heureDebutAprem = heureDebutAprem;
    }

    public void setHeureDebutMatin(int heureDebutMatin) {
        this.heureDebutMatin = heureDebutMatin;
    }

    public void setHeureFinAprem(int heureFinAprem) {
        this.heureFinAprem = heureFinAprem;
    }

    public void setHeureFinMatin(int heureFinMatin) {
        this.heureFinMatin = heureFinMatin;
    }

    public void setJourneeContinue(boolean journeeContinue) {
        this.journeeContinue = journeeContinue;
    }
}
