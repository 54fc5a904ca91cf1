/*
 * Account-creation body made of every user detail field inherited through UserDetailsRequest from
 * UserDetailsResponse, plus the password and its confirmation.
 */
package com.belnelor.patient.model.network.request;

public class UserCreationRequest extends UserDetailsRequest {
    /**
     * Both values are sent as given; nothing here checks that they match.
     */
    private String confirmPwd;
    private String password;


    public String getConfirmPwd() {
        return confirmPwd;
    }

    public String getPassword() {
        return password;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public void setPassword(String password) {
        this.password = password;
    }


}
