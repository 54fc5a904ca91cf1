/*
 * Jackson-bound address in the older layout, with up to three address lines, postal code, city,
 * country and optional coordinates; unknown JSON properties are skipped.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Address of a laboratory in the older format; latitude and longitude stay null when unknown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationReponse {
    private String libAddr1;
    private String libAddr2;
    private String libAddr3;
    private String postalCode;
    private String city;
    private String country;
    /**
     * Boxed Double rather than double, so a missing coordinate is null instead of 0.0, which would
     * be a real point.
     */
    private Double latitude;
    private Double longitude;

    public String getLibAddr1() {
        return libAddr1;
    }

    public String getLibAddr2() {
        return libAddr2;
    }

    public String getLibAddr3() {
        return libAddr3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Callers must check for null before unboxing, or a NullPointerException follows.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLibAddr1(String libAddr1) {
        this.libAddr1 = libAddr1;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
