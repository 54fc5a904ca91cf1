package com.belnelor.patient.model.network.response;

/**
 * A document of an exam, as the DOCUMENT table keeps it: its id, title and information.
 */
public class DocumentResponse {

    private int id;
    private String information;
    private String title;

    // Getters

    public int getId() {
        return id;
    }

    public String getInformation() {
        return information;
    }

    public String getTitle() {
        return title;
    }

    // Setters

    public void setId(int id) {
        this.id = id;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
