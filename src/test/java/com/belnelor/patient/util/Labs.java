package com.belnelor.patient.util;

import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Laboratory;

import java.util.Collections;
import java.util.List;

/** Builds laboratories for the tests: one schedule per day, Monday first, then the PCR (emergency) days. */
final class Labs {

    private Labs() {
    }

    /** Morning 08:00-12:00, afternoon 14:00-18:00. */
    static Contact split() {
        return new Contact("14:00", "08:00", "18:00", "12:00", false);
    }

    /** One range from {@code from} to {@code to}. */
    static Contact continuous(String from, String to) {
        return new Contact("00:00", from, to, "00:00", true);
    }

    static Laboratory lab(String city, String address, List<String> tags, Contact... days) {
        Contact[] d = new Contact[13];
        System.arraycopy(days, 0, d, 0, days.length);
        return new Laboratory("lab-1", "Main street 1", address, "LU", "1234", 49.6, city, "desc", 6.1, false,
                "+352 1", "region", tags, "city", d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8], d[9],
                d[10], d[11], d[12], null);
    }

    static Laboratory week(Contact... days) {
        return lab("Luxembourg", "Route d'Arlon", Collections.<String>emptyList(), days);
    }
}
