package com.belnelor.patient.model.network.response;

/**
 * Network model for one wizard state. Every string field is null until set, and priority is 0
 * until set.
 */
public class WizardStateResponse {


    private String actionOne;
    private String actionThree;
    private String actionTwo;
    private String key;
    /**
     * Plain int, so a missing value reads as 0 rather than null.
     */
    private int priority;
    private String text;
    private String title;

    /**
     * @return The actionOne
     */
    public String getActionOne() {
        return actionOne;
    }

    /**
     * @param actionOne The actionOne
     */
    public void setActionOne(String actionOne) {
        this.actionOne = actionOne;
    }

    /**
     * @return The actionThree
     */
    public String getActionThree() {
        return actionThree;
    }

    /**
     * @param actionThree The actionThree
     */
    public void setActionThree(String actionThree) {
        this.actionThree = actionThree;
    }

    /**
     * @return The actionTwo
     */
    public String getActionTwo() {
        return actionTwo;
    }

    /**
     * @param actionTwo The actionTwo
     */
    public void setActionTwo(String actionTwo) {
        this.actionTwo = actionTwo;
    }

    /**
     * @return The key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return The priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * @param priority The priority
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
