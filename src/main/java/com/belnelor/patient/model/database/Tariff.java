package com.belnelor.patient.model.database;

/**
 * Tariff row holding amounts as doubles, with no range or sign checks in this class.
 */
public class Tariff {

    private Long id;

    private long timestamp;

    private boolean active;

    private double balance;

    private double discount;

    private double tax;

    private String code;

    private String label;

    private String description;

    private String unit;

    private String reference;

    /**
     * Values are stored as given. The timestamp is a primitive long, so it defaults to 0 when the
     * no-argument constructor is used.
     */
    public Tariff(Long id, long timestamp, boolean active, double balance,
            double discount, double tax, String code, String label,
            String description, String unit, String reference) {
        this.id = id;
        this.timestamp = timestamp;
        this.active = active;
        this.balance = balance;
        this.discount = discount;
        this.tax = tax;
        this.code = code;
        this.label = label;
        this.description = description;
        this.unit = unit;
        this.reference = reference;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public Tariff() {
    }

    public Long getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getLabel() {
        return this.label;
    }

    public double getTax() {
        return this.tax;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getReference() {
        return this.reference;
    }

    public double getBalance() {
        return this.balance;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getDiscount() {
        return this.discount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Keeps no reference to the session or the DAO, so attaching leaves this object's state
     * unchanged. A null session does nothing.
     */
    public void attachSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getResultDao();
        }
    }

}
