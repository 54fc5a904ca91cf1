/*
 * Describes a day's opening times as four time strings and a continuous-day flag, all fixed by the
 * constructor and only read through getters. Instances are compared by value, so two Contacts
 * built from the same strings and flag can stand in for each other in sets and maps.
 */
package com.belnelor.patient.model;

/**
 * One day's opening times as "HH:mm" text: a morning and an afternoon range, or on a continuous
 * day one range from morningStart to afternoonEnd.
 * An immutable contact; equals and hashCode cover all five fields and treat null strings as equal
 * to each other.
 */
public class Contact {

    private final String afternoonStart;
    private final String morningStart;
    private final String afternoonEnd;
    private final String morningEnd;

    private final boolean continuousDay;

    /**
     * The arguments are positional and all four times are Strings, so swapping the afternoonStart,
     * morningStart, afternoonEnd, morningEnd order compiles without complaint.
     */
    public Contact(String afternoonStart, String morningStart, String afternoonEnd, String morningEnd, boolean continuousDay) {
        this.afternoonStart = afternoonStart;
        this.morningStart = morningStart;
        this.afternoonEnd = afternoonEnd;
        this.morningEnd = morningEnd;
        this.continuousDay = continuousDay;
    }

    public String getAfternoonStart() {
        return afternoonStart;
    }

    public String getMorningStart() {
        return morningStart;
    }

    public String getAfternoonEnd() {
        return afternoonEnd;
    }

    public String getMorningEnd() {
        return morningEnd;
    }

    public boolean isContinuousDay() {
        return continuousDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared instead of using instanceof, so an instance of a subclass
        // never equals a plain Contact.
        if (o == null || Contact.class != o.getClass()) return false;

        Contact contact = (Contact) o;

        if (continuousDay != contact.continuousDay) return false;
        if (afternoonStart != null ? !afternoonStart.equals(contact.afternoonStart) : contact.afternoonStart != null) return false;
        if (morningStart != null ? !morningStart.equals(contact.morningStart) : contact.morningStart != null) return false;
        if (afternoonEnd != null ? !afternoonEnd.equals(contact.afternoonEnd) : contact.afternoonEnd != null) return false;
        return morningEnd != null ? morningEnd.equals(contact.morningEnd) : contact.morningEnd == null;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the multiplier 31, a null string adds 0 and
        // the flag adds 1 or 0. With all four strings null and continuousDay true, the result is
        // 1.
        int result = afternoonStart != null ? afternoonStart.hashCode() : 0;
        result = 31 * result + (morningStart != null ? morningStart.hashCode() : 0);
        result = 31 * result + (afternoonEnd != null ? afternoonEnd.hashCode() : 0);
        result = 31 * result + (morningEnd != null ? morningEnd.hashCode() : 0);
        result = 31 * result + (continuousDay ? 1 : 0);
        return result;
    }
}
