/*
 * Reply to the code verification step, carrying the passwordResetToken returned by the server.
 */
package com.belnelor.patient.model.network.response;

public class RecoverPasswordCodeVerificationResponse {
    private String passwordResetToken;

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }
}
