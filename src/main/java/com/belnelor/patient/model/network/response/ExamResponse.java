/*
 * Describes an exam whose document and speciality references arrive as single strings, with ids
 * separated by a pipe. Two helper getters split these strings into lists.
 */
package com.belnelor.patient.model.network.response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamResponse {

    private String description;
    private String documentsIds;
    private int id;
    private String name;
    private String specialitiesIds;

    // Getters

    public String getDescription() {
        return description;
    }

    public String getDocumentsIds() {
        return documentsIds;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getParsedDocumentsIds() {
        // A null string gives a new, mutable, empty list rather than null.
        if (documentsIds == null) {
            return new ArrayList<>();
        }
        // The pipe is escaped because split takes a regex. Empty pieces are dropped, so 3||7 gives
        // [3, 7]. A non-numeric piece makes Integer.valueOf throw NumberFormatException.
        String[] documentsArray = documentsIds.split("\\|");
        List<Integer> result = new ArrayList<>();
        for (String doc : documentsArray) {
            if (doc != null && !doc.isEmpty()) {
                result.add(Integer.valueOf(doc));
            }
        }
        return result;
    }

    public List<String> getParsedSpecialitiesIds() {
        if (specialitiesIds == null) {
            return new ArrayList<>();
        }
        // No filtering is done here, so the empty middle piece of a||b is kept as an empty string.
        String[] specArray = specialitiesIds.split("\\|");
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove elements, unlike the ArrayList returned in the null case.
        return Arrays.asList(specArray);
    }

    public String getSpecialitiesIds() {
        return specialitiesIds;
    }

    // Setters

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentsIds(String documentsIds) {
        this.documentsIds = documentsIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecialitiesIds(String specialitiesIds) {
        this.specialitiesIds = specialitiesIds;
    }
}
