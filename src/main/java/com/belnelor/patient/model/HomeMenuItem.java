/*
 * Represents one home menu entry: a text, icon, label and text resources, and up to three
 * HomeButtons. Equality and hashing use only the text field. updateMatchCount scores the entry
 * against a search query and stores the score, so it must run before getMatchCount reflects that
 * query.
 */
package com.belnelor.patient.model;

import android.content.Context;

public class HomeMenuItem {

    private String text;
    private int iconRes;
    private int labelRes;
    private int textRes;
    private HomeButton primaryButton;
    private HomeButton secondaryButton;
    private HomeButton tertiaryButton;


    /**
     * Stays 0 until updateMatchCount runs, and each call overwrites it.
     */
    private int matchCount = 0;

    public HomeMenuItem(String text, int iconRes, int labelRes, int textRes, HomeButton primaryButton, HomeButton secondaryButton, HomeButton tertiaryButton) {
        this.text = text;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.textRes = textRes;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public String resolveText(Context context) {
        // The shown text comes from textRes, not from the text field, with the {LABORATORY_NAME}
        // placeholder removed.
        return context.getString(textRes).replace("{LABORATORY_NAME}", "");
    }


    public HomeButton getTertiaryButton() {
        return tertiaryButton;
    }

    public HomeButton getSecondaryButton() {
        return secondaryButton;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HomeMenuItem.class != o.getClass()) return false;

        HomeMenuItem that = (HomeMenuItem) o;

        // Two items with the same text are equal even when their resources and buttons differ.
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    public HomeButton getPrimaryButton() {
        return primaryButton;
    }

    // Counts the characters of the query that equal the text's character at the same position
    public void updateMatchCount(String query) {
        int score = 0;
        char[] queryCharacters = query.toCharArray();
        char[] menuItemCharacters = text.toCharArray();

        // The comparison is case-sensitive and stops at the shorter string: the query "abx"
        // against the text "abc" scores 2. A null query or text throws.
        for (int i = 0; i < queryCharacters.length && i < menuItemCharacters.length; i++) {
            boolean correct = queryCharacters[i] == menuItemCharacters[i];
            if (correct) {
                score += 1;
            }
        }
        matchCount = score;
    }
}
