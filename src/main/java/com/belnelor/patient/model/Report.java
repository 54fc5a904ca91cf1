/*
 * Represents a report of analysis items with a title, code, name and description, all fixed at
 * construction. The item list can be replaced through setItems. The id argument is accepted but
 * not stored.
 */
package com.belnelor.patient.model;

import java.util.List;

public class Report {

    private String title;
    private String code;
    private String name;
    private String description;
    private List<AnalysisItem> items;

    public Report(String id, String title, String code, String name, String description, List<AnalysisItem> items) {
        this.title = title;
        this.code = code;
        this.name = name;
        this.description = description;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<AnalysisItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setItems(List<AnalysisItem> items) {
        // Replaces the list reference; equality and hashing are unaffected because they use only
        // the name.
        this.items = items;
    }

    /**
     * Equality uses name alone and throws if this report's name is null; hashCode follows the
     * name too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Report.class != o.getClass()) return false;

        Report report = (Report) o;

        // Two reports with the same name but different codes or items are equal, so a set or map
        // keeps only one of them.
        return name.equals(report.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
