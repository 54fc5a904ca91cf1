package com.belnelor.patient.data.auth;

/**
 * Holds a single string value that cannot be reassigned after construction.
 */
public class Token {
    public final String value;
    public Token(String n) {
        this.value = n;
    }
}
