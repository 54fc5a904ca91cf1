/*
 * Describes one laboratory: contact email and phone, long label, location, picture, services, and
 * two weekly opening schedules, one general and one for PCR. Each schedule is an
 * OpenHoursWeekResponse that holds one OpenHoursResponse per day.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Extra keys from the server are skipped on read, and null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LaboratoryResponse {
    private String email;
    private String id;
    private String libLong;
    private LocationReponse location;
    private String numTelStandard;
    private OpenHoursWeekResponse openHours;
    /**
     * Has the same weekly structure as openHours, but for PCR. Either schedule is null when its
     * key is absent.
     */
    private OpenHoursWeekResponse openHoursPcr;
    private String picture;
    /**
     * Null when absent; otherwise it holds the service strings exactly as received.
     */
    private List<String> services;

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLibLong() {
        return libLong;
    }

    public LocationReponse getLocation() {
        return location;
    }

    public String getNumTelStandard() {
        return numTelStandard;
    }

    public OpenHoursWeekResponse getOpenHours() {
        return openHours;
    }

    public OpenHoursWeekResponse getOpenHoursPcr() {
        return openHoursPcr;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getServices() {
        return services;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLibLong(String libLong) {
        this.libLong = libLong;
    }

    public void setLocation(LocationReponse location) {
        this.location = location;
    }

    public void setNumTelStandard(String numTelStandard) {
        this.numTelStandard = numTelStandard;
    }

    public void setOpenHours(OpenHoursWeekResponse openHours) {
        this.openHours = openHours;
    }

    public void setOpenHoursPcr(OpenHoursWeekResponse openHoursPcr) {
        this.openHoursPcr = openHoursPcr;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }
}
