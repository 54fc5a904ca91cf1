/*
 * Holds the free-text commentary and the three integer ratings that are sent nested inside
 * AnalysisFeedbackRequest.
 */
package com.belnelor.patient.model.network.request;

public class FeedbackRequest {
    /**
     * Stays null when unset. This class has no inclusion rule, so under Jackson's default settings
     * it is written as a JSON null.
     */
    private String commentary;
    /**
     * The ratings are primitive ints, so an unset rating is sent as 0 rather than left out. No
     * range is checked in this class.
     */
    private int ratingGlobalClientJourney;
    private int ratingLaboratoryExperiences;
    private int ratingWayOfGettingTheResults;

    public String getCommentary() {
        return commentary;
    }

    public int getRatingGlobalClientJourney() {
        return ratingGlobalClientJourney;
    }

    public int getRatingLaboratoryExperiences() {
        return ratingLaboratoryExperiences;
    }

    public int getRatingWayOfGettingTheResults() {
        return ratingWayOfGettingTheResults;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setRatingGlobalClientJourney(int ratingGlobalClientJourney) {
        this.ratingGlobalClientJourney = ratingGlobalClientJourney;
    }

    public void setRatingLaboratoryExperiences(int ratingLaboratoryExperiences) {
        this.ratingLaboratoryExperiences = ratingLaboratoryExperiences;
    }

    public void setRatingWayOfGettingTheResults(int ratingWayOfGettingTheResults) {
        this.ratingWayOfGettingTheResults = ratingWayOfGettingTheResults;
    }
}
