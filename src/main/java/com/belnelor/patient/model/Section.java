/*
 * A titled group of Faq rows, both fixed at construction and returned as given.
 */
package com.belnelor.patient.model;

import java.util.List;

public class Section {

    private String title;
    private List<Faq> rows;

    public Section(String title, List<Faq> rows) {
        this.title = title;
        this.rows = rows;
    }

    public String getTitle() {
        return title;
    }

    public List<Faq> getRows() {
        return rows;
    }
}
