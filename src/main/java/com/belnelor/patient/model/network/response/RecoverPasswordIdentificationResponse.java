/*
 * Reply to the recovery request, carrying a codeToken, the same field name that
 * RecoverPasswordCodeVerificationRequest sends along with the code.
 */
package com.belnelor.patient.model.network.response;

public class RecoverPasswordIdentificationResponse {
    private String codeToken;

    public String getCodeToken() {
        return codeToken;
    }

    public void setCodeToken(String codeToken) {
        this.codeToken = codeToken;
    }
}
