/*
 * One entry of the list in AnalysisWrapperResponse: a numeric id, a file identifier, activation
 * and partial flags, and the AnalysisResponse content.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown JSON keys are skipped instead of failing the read, and null fields are left out on
 * write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AnalysisMetadataResponse {
    private boolean activated;
    private AnalysisResponse content;
    private int id;
    private String idDossier;
    /**
     * The getter isIsPartial and the setter setIsPartial both map to the JSON key isPartial. Like
     * activated, this primitive reads as false when its key is missing.
     */
    private boolean isPartial;

    public AnalysisResponse getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getIdDossier() {
        return idDossier;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isIsPartial() {
        return isPartial;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setContent(AnalysisResponse content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdDossier(String idDossier) {
        this.idDossier = idDossier;
    }

    public void setIsPartial(boolean isPartial) {
        this.isPartial = isPartial;
    }
}
