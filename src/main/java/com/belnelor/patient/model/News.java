/*
 * Immutable holder for one news article as displayed. Every field is a String, and the getter
 * pairs getDescription/getSummary and getImage/getImageUrl each return the same field.
 */
package com.belnelor.patient.model;

/**
 * One news article as shown: the date is already formatted, the description is its summary.
 */
public class News {

    private final String title;
    /**
     * Stored as a String, so this class does no date parsing or ordering.
     */
    private final String date;
    private final String description;
    private final String content;
    private final String image;

    public News(String title, String date, String description, String content, String image) {
        this.title = title;
        this.date = date;
        this.description = description;
        this.content = content;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return image;
    }
}
