/*
 * Describes one results record: a folder id, a numeric id, result and prescription dates, the
 * prescriber, the laboratory, and the seen and partial flags. Only seen can change after
 * construction.
 */
package com.belnelor.patient.model;

import java.util.Date;

/**
 * The internalWebServiceId and hasResults arguments are accepted but not stored.
 */
public class Reservation {

    private String idDossier;
    private final long id;
    private Date resultDate;
    private Date prescriptionDate;
    private String prescriberName;
    private String laboratoryName;
    private String laboratoryId;
    private boolean seen;
    private boolean partial;

    public Reservation(String idDossier, long id, Date resultDate, Date prescriptionDate, String prescriberName, String laboratoryName, String laboratoryId, boolean seen, int internalWebServiceId, boolean hasResults, boolean partial) {
        this.idDossier = idDossier;
        this.id = id;

        this.resultDate = resultDate;
        this.prescriptionDate = prescriptionDate;

        this.prescriberName = prescriberName;
        this.laboratoryName = laboratoryName;
        this.laboratoryId = laboratoryId;

        this.seen = seen;
        this.partial = partial;
    }

    public boolean isAvailable() {
        // Returns true for every reservation; no field affects it.
        return true;
    }

    public String getIdDossier() {
        return idDossier;
    }

    public long getId() {
        return id;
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
        // The Date object itself is returned, so a caller that changes it changes this
        // reservation's date.
        return prescriptionDate;
    }

    public Date getResultDate() {
        return resultDate;
    }

    public boolean isPartial() {
        return partial;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        // Changes only the in-memory flag; nothing here stores it anywhere else.
        this.seen = seen;
    }
}
