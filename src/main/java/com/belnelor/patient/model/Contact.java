package com.belnelor.patient.model;

/**
 * An immutable contact; equals and hashCode cover all five fields and treat null strings as equal
 * to each other.
 */
public class Contact {

    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String email;

    private final boolean optedIn;

    public Contact(String firstName, String lastName, String phone, String email, boolean optedIn) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.optedIn = optedIn;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Contact.class != o.getClass()) return false;

        Contact contact = (Contact) o;

        if (optedIn != contact.optedIn) return false;
        if (firstName != null ? !firstName.equals(contact.firstName) : contact.firstName != null) return false;
        if (lastName != null ? !lastName.equals(contact.lastName) : contact.lastName != null) return false;
        if (phone != null ? !phone.equals(contact.phone) : contact.phone != null) return false;
        return email != null ? email.equals(contact.email) : contact.email == null;
    }

    /**
     * Follows the usual 31-multiplier scheme so equal contacts get equal hashes; the null fields
     * add 0.
     */
    @Override
    public int hashCode() {
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (optedIn ? 1 : 0);
        return result;
    }
}
