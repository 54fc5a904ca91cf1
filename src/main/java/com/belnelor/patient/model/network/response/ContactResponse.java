/*
 * Jackson-bound holder for a laboratory's phone and email. Any other JSON properties are skipped
 * because of ignoreUnknown, and a property that is absent stays null.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Phone and email of a laboratory in the newer format.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactResponse {
    private String phone;
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
