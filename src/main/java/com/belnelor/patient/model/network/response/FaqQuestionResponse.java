package com.belnelor.patient.model.network.response;

/**
 * One FAQ question; label and answer are string resource names, code is like "1-2".
 */
public class FaqQuestionResponse {
    private String label;
    private String code;
    private String answer;

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getAnswer() {
        return answer;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
