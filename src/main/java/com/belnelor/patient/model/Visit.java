/*
 * Represents a selectable entry identified either by a numeric id or by a string code, plus a
 * checked flag that setChecked and toggleChecked change.
 */
package com.belnelor.patient.model;

public class Visit {

    private final long id;
    private final String name;
    private final String code;
    private boolean checked;

    public Visit(long id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        // Built from a numeric id, so there is no code.
        this.code = null;
        this.checked = checked;
    }

    public Visit(String code, String name, boolean checked) {
        // Built from a code, so getId returns 0 for these visits.
        this.id = 0;
        this.name = name;
        this.code = code;
        this.checked = checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        checked = !checked;
    }

    public long getId() {
        return id;
    }
}
