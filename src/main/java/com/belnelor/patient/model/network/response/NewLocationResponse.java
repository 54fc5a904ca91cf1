package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Address of a laboratory in the newer format; the coordinates come as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewLocationResponse {
    private String street;
    private String zipcode;
    private String city;
    private String latitude;
    private String longitude;

    public String getStreet() {
        return street;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
