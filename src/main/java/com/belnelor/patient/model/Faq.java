package com.belnelor.patient.model;

/**
 * One FAQ question; the label (its question) and the answer are string resource names.
 */
public class Faq {

    private final String label;
    private final String code;
    private final String answer;

    public Faq(String label, String code, String answer) {
        this.label = label;
        this.code = code;
        this.answer = answer;
    }

    public String getName() {
        return label;
    }

    public String getQuestion() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getAnswer() {
        return answer;
    }
}
