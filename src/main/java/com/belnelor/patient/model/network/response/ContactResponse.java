package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Contact details of a laboratory in the newer format.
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
}
