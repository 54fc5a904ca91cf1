package com.belnelor.patient.event;

/**
 * Posted sticky on the event bus when a language is chosen; holds its code.
 */
public class LanguageChangeEvent {
    public final String value;
    public LanguageChangeEvent(String language) {
        this.value = language;
    }
}
