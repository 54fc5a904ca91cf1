package com.belnelor.patient.model;

import java.util.Date;

/**
 * The annulled and mutable arguments are accepted but not stored.
 */
public class Reservation {

    private String label;
    private final long id;
    private Date created;
    private Date due;
    private String location;
    private String phone;
    private String email;
    private boolean confirmed;
    private boolean active;

    public Reservation(String label, long id, Date created, Date due, String location, String phone, String email, boolean confirmed, int annulled, boolean mutable, boolean active) {
        this.label = label;
        this.id = id;

        this.created = created;
        this.due = due;

        this.location = location;
        this.phone = phone;
        this.email = email;

        this.confirmed = confirmed;
        this.active = active;
    }

    /**
     * Returns true for every reservation, whatever its dates or flags hold.
     */
    public boolean isAvailable() {
        return true;
    }

    public String getLabel() {
        return label;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getLocation() {
        return location;
    }

    public Date getDue() {
        return due;
    }

    public Date getCreated() {
        return created;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
