/*
 * Represents a laboratory: its name, address, coordinates, tags, website, description and thirteen
 * Contact fields, which are fixed at construction. Its opening status is computed by
 * OpeningHoursHelper.getCurrentStatus when the object is built, and again only when refreshStatus
 * is called. The favorite flag and the list position are the only other state that can change
 * later.
 */
package com.belnelor.patient.model;

import com.belnelor.patient.util.OpeningHoursHelper;

import java.util.List;

public class Laboratory {

    /**
     * Not a constructor argument, so it is 0 until setPosition is called.
     */
    private int position;
    private final String name;
    private final String address;
    private final String phone;
    private final String city;
    private final String region;
    private final double longitude;
    private final double latitude;
    private final List<String> tags;
    private final String hours;
    private final String website;
    private final String description;
    private final Contact primaryContact;
    private final Contact secondaryContact;
    private final Contact labContact;
    private final Contact reviewContact;
    private final Contact supportContact;
    private final Contact accountContact;
    private final Contact pharmacyContact;
    private final Contact emergencyContact;
    private final Contact billingContact;

    private final Contact doctorContact;
    private final Contact serviceContact;
    private final Contact nurseContact;
    private final Contact clinicContact;
    private boolean favorite;

    /**
     * A snapshot that stays as computed until refreshStatus replaces it.
     */
    private LaboratoryStatus status;

    /**
     * country, postalCode and otherContact are accepted but not stored. The parameter order
     * differs from the field order, with latitude coming long before longitude, and many
     * neighbours share a type, so swapped arguments still compile.
     */
    public Laboratory(String name, String address, String website, String country, String postalCode, double latitude, String hours, String description, double longitude, boolean favorite, String phone, String region, List<String> tags, String city, Contact primaryContact, Contact secondaryContact, Contact billingContact, Contact pharmacyContact, Contact labContact, Contact supportContact, Contact reviewContact, Contact emergencyContact, Contact nurseContact, Contact doctorContact, Contact accountContact, Contact clinicContact, Contact serviceContact, Contact otherContact) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.website = website;
        this.hours = hours;
        this.description = description;
        this.longitude = longitude;
        this.favorite = favorite;
        this.phone = phone;
        this.region = region;
        this.tags = tags;
        this.city = city;
        this.primaryContact = primaryContact;
        this.secondaryContact = secondaryContact;
        this.billingContact = billingContact;
        this.pharmacyContact = pharmacyContact;
        this.labContact = labContact;
        this.supportContact = supportContact;
        this.reviewContact = reviewContact;
        this.emergencyContact = emergencyContact;
        this.nurseContact = nurseContact;
        this.doctorContact = doctorContact;
        this.accountContact = accountContact;
        this.clinicContact = clinicContact;
        this.serviceContact = serviceContact;

        // Runs after every field is assigned, because the helper receives this object; moving it
        // earlier would hand the helper unset fields.
        this.status = OpeningHoursHelper.getCurrentStatus(this);
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void refreshStatus() {
        // The only place the status changes after construction.
        status = OpeningHoursHelper.getCurrentStatus(this);
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getHours() {
        return hours;
    }

    public int getPosition() {
        return position;
    }

    public String getRegion() {
        return region;
    }

    public Contact getLabContact() {
        return labContact;
    }

    public Contact getClinicContact() {
        return clinicContact;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public Contact getPrimaryContact() {
        return primaryContact;
    }

    public Contact getEmergencyContact() {
        return emergencyContact;
    }

    public String getAddress() {
        return address;
    }

    public LaboratoryStatus getStatus() {
        return status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getWebsite() {
        return website;
    }

    public Contact getSupportContact() {
        return supportContact;
    }

    public Contact getServiceContact() {
        return serviceContact;
    }

    public List<String> getTags() {
        // Returns the same list reference the constructor received, so changes made through it are
        // seen by every holder of this laboratory.
        return tags;
    }

    public Contact getReviewContact() {
        return reviewContact;
    }

    public Contact getPharmacyContact() {
        return pharmacyContact;
    }

    public Contact getAccountContact() {
        return accountContact;
    }

    public Contact getSecondaryContact() {
        return secondaryContact;
    }

    public Contact getNurseContact() {
        return nurseContact;
    }

    public Contact getBillingContact() {
        return billingContact;
    }

    public Contact getDoctorContact() {
        return doctorContact;
    }

    /**
     * The three states the opening-hours helper can report.
     */
    public enum LaboratoryStatus {
        OPENED,
        CLOSED,
        CLOSING_SOON,
    }
}
