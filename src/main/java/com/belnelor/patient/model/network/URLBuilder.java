package com.belnelor.patient.model.network;

/**
 * Builds absolute URLs for the REST API and two site resources; every API URL is the same base
 * prefix plus one endpoint path.
 */
public class URLBuilder {

    private static String ENPOINT_LOGS = "/logs/add";
    private static String ENDPOINT_ID = "/access_token";
    private static String ENDPOINT_USER = "/user";
    private static String ENDPOINT_USER_PASSSORD = "/user/password";
    private static String ENDPOINT_USER_RECOVER = "/login/recover";
    private static String ENDPOINT_USER_RECOVER_VALIDATE = "/login/recover/validate";
    private static String ENDPOINT_USER_RECOVER_CHANGE = "/login/recover/change";
    private static String ENDPOINT_RESULTS = "/user/results";
    /**
     * Ends with a slash because getResultPdfUrl appends the reference directly after it.
     */
    private static String ENDPOINT_RESULTS_PDF = "/user/result/";
    /**
     * Ends with a slash because getValidateUrl appends the reference directly after it.
     */
    private static String ENDPOINT_VALIDATE = "/user/validate/";
    private static String ENDPOINT_FEEDBACK = "/user/result/feedback";
    /**
     * Already absolute, so getEndpointNews returns it as is, with no API prefix.
     */
    private static String ENDPOINT_NEWS = "https://www.lab-portal.example/fr/autres/actualites.atom";

    public static String getAddLogsUrl() { return "https://api.lab-portal.example/v1" + ENPOINT_LOGS; }

    public static String getEndpointNews() { return ENDPOINT_NEWS; }

    public static String getFeedbackUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_FEEDBACK;
    }

    public static String getIdUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_ID;
    }

    public static String getRecoverChagePasswordUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_USER_RECOVER_CHANGE;
    }

    public static String getRecoverVerificationUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_USER_RECOVER_VALIDATE;
    }

    /**
     * The reference is appended unencoded, so "A1" gives ".../v1/user/result/A1"; a null reference
     * yields the text "null".
     */
    public static String getResultPdfUrl(String reference) {
        return "https://api.lab-portal.example/v1" + ENDPOINT_RESULTS_PDF + reference;
    }

    public static String getResultUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_RESULTS;
    }

    public static String getUserPasswordUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_USER_PASSSORD;
    }

    public static String getUserRecoverUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_USER_RECOVER;
    }

    public static String getUserUrl() {
        return "https://api.lab-portal.example/v1" + ENDPOINT_USER;
    }

    /**
     * The reference is appended unencoded; a null reference yields ".../user/validate/null".
     */
    public static String getValidateUrl(String reference) {
        return "https://api.lab-portal.example/v1" + ENDPOINT_VALIDATE + reference;
    }

    /**
     * Served by the site host, not the API base, so it does not follow the endpoint constants.
     */
    public static String getLaboratoryUrl() {
        return "https://www.lab-portal.example/api/locations.json";
    }
}
