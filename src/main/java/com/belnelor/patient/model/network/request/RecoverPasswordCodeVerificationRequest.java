/*
 * Pairs the code the user typed with a codeToken, the same field name that
 * RecoverPasswordIdentificationResponse receives from the server.
 */
package com.belnelor.patient.model.network.request;

public class RecoverPasswordCodeVerificationRequest {
    private String code;
    private String codeToken;

    public String getCode() {
        return code;
    }

    public String getCodeToken() {
        return codeToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeToken(String codeToken) {
        this.codeToken = codeToken;
    }
}
