/*
 * Plain data holder whose accessors read and write its eleven fields directly; attachSession is
 * the only method that touches a DaoSession.
 */
package com.belnelor.patient.model.database;

/**
 * One checked result of an analysis, with its value and bounds as doubles and no range or sign checks.
 */
public class Tariff {

    /**
     * Boxed Long, so it may be null; the no-argument constructor leaves it null.
     */
    private Long id;

    /**
     * Primitive long, so it cannot be null and 0 is also the default value.
     */
    private long analysisId;

    private boolean active;

    /**
     * Not compared with the bounds anywhere here: value 12.0 with lowestBound 3.5 and highestBound
     * 10.0 is stored unchanged.
     */
    private double value;

    /**
     * Nothing keeps this at or above lowestBound; calling setLowestBound(2.0) and then
     * setHighestBound(1.0) leaves an inverted pair.
     */
    private double highestBound;

    private double lowestBound;

    /**
     * Kept as given, with no format check on the code text.
     */
    private String loincCode;

    private String longName;

    private String name;

    private String shortCode;

    private String unit;

    /**
     * Values are stored as given. The analysisId is a primitive long, so it defaults to 0 when the
     * no-argument constructor is used.
     */
    public Tariff(Long id, long analysisId, boolean active, double value,
            double highestBound, double lowestBound, String loincCode, String longName,
            String name, String shortCode, String unit) {
        this.id = id;
        this.analysisId = analysisId;
        this.active = active;
        this.value = value;
        this.highestBound = highestBound;
        this.lowestBound = lowestBound;
        this.loincCode = loincCode;
        this.longName = longName;
        this.name = name;
        this.shortCode = shortCode;
        this.unit = unit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAnalysisId() {
        return this.analysisId;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Leaves every string null, the doubles at 0.0 and active false.
     */
    public Tariff() {
    }

    public Long getId() {
        return this.id;
    }

    public String getLoincCode() {
        return this.loincCode;
    }

    public String getLongName() {
        return this.longName;
    }

    public double getLowestBound() {
        return this.lowestBound;
    }

    public String getName() {
        return this.name;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public String getUnit() {
        return this.unit;
    }

    public double getValue() {
        return this.value;
    }

    public void setAnalysisId(long analysisId) {
        this.analysisId = analysisId;
    }

    public void setLowestBound(double lowestBound) {
        this.lowestBound = lowestBound;
    }

    public double getHighestBound() {
        return this.highestBound;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setHighestBound(double highestBound) {
        this.highestBound = highestBound;
    }

    public void setLoincCode(String loincCode) {
        this.loincCode = loincCode;
    }

    /**
     * The session is not kept in a field, so this entity holds no session state; a null argument
     * does nothing.
     */
    public void attachSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getResultDao();
        }
    }

}
