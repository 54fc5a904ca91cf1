/*
 * A second laboratory description with its own set of fields: title, description, identifier,
 * address, contact, languages, picture, services, general and PCR opening times, and a lastChange
 * value. Unknown keys are ignored on read and null fields are left out on write.
 */
package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NewLaboratoryResponse {
    private NewLocationResponse address;
    private ContactResponse contact;
    private String description;
    private String identifier;
    /**
     * Holds one string per element of the JSON array.
     */
    private List<String> language;
    /**
     * A boxed Long, so a missing key stays null and can be told apart from zero. Because of
     * NON_NULL, a null value is then left out on write.
     */
    private Long lastChange;
    /**
     * Typed as OpeningTimeResponse, not the OpenHoursWeekResponse that LaboratoryResponse uses, so
     * schedules from the two laboratory classes are not interchangeable.
     */
    private OpeningTimeResponse openingTimes;
    private OpeningTimeResponse pcrOpeningTimes;
    private String picture;
    private List<String> services;
    private String title;

    public NewLocationResponse getAddress() {
        return address;
    }

    public ContactResponse getContact() {
        return contact;
    }

    public String getDescription() {
        return description;
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<String> getLanguage() {
        return language;
    }

    public Long getLastChange() {
        return lastChange;
    }

    public OpeningTimeResponse getOpeningTimes() {
        return openingTimes;
    }

    public OpeningTimeResponse getPcrOpeningTimes() {
        return pcrOpeningTimes;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getServices() {
        return services;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(NewLocationResponse address) {
        this.address = address;
    }

    public void setContact(ContactResponse contact) {
        this.contact = contact;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLanguage(List<String> language) {
        this.language = language;
    }

    public void setLastChange(Long lastChange) {
        this.lastChange = lastChange;
    }

    public void setOpeningTimes(OpeningTimeResponse openingTimes) {
        this.openingTimes = openingTimes;
    }

    public void setPcrOpeningTimes(OpeningTimeResponse pcrOpeningTimes) {
        this.pcrOpeningTimes = pcrOpeningTimes;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
