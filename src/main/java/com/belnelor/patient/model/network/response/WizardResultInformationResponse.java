package com.belnelor.patient.model.network.response;

/**
 * Explanation of one result code: the code and the name of the string resource that explains it.
 */
public class WizardResultInformationResponse {
    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }
}
