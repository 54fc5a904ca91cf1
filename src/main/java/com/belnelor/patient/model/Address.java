package com.belnelor.patient.model;

/**
 * A plain mutable holder; every field stays null until its setter is called.
 */
public class Address {

    private String country;
    private String postalCode;
    private String city;
    private String street;
    private String region;

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getRegion() {
        return region;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String address) {
        this.street = address;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
