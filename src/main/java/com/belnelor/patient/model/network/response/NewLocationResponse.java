/*
 * Jackson-bound address in the newer layout: street, zipcode and city, with the coordinates kept
 * as strings exactly as the JSON gives them; unknown properties are skipped.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Address of a laboratory in the newer format; latitude and longitude come as decimal text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewLocationResponse {
    private String street;
    private String zipcode;
    private String city;
    /**
     * Held as text, so a caller must parse it, for example Double.parseDouble("49.61"), and must
     * handle null or a malformed value, which throws NumberFormatException.
     */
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

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
