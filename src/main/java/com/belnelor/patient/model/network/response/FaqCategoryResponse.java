/*
 * One FAQ category, holding its label and the questions under it; categories are listed inside
 * FaqWrapperResponse.
 */
package com.belnelor.patient.model.network.response;

import java.util.List;

public class FaqCategoryResponse {
    private String label;
    /**
     * Null, not empty, when the key is absent.
     */
    private List<FaqQuestionResponse> questions;

    public String getLabel() {
        return label;
    }

    public List<FaqQuestionResponse> getQuestions() {
        return questions;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQuestions(List<FaqQuestionResponse> questions) {
        this.questions = questions;
    }
}
