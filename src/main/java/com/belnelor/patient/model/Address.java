package com.belnelor.patient.model;

/**
 * The account's details as the profile shows them (username, name, phone), or a new password with
 * its confirmation for a password change; every field stays null until its setter is called.
 */
public class Address {

    private String passwordConfirmation;
    private String username;
    private String name;
    private String password;
    private String phone;

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
