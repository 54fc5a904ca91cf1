package com.belnelor.patient.model;

/**
 * A code with the name of the string resource that explains it (wizard result informations).
 */
public class Option {

    private final String name;
    private final String label;

    public Option(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
