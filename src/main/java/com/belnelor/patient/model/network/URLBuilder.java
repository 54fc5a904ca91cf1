/*
 * Builds absolute endpoint URLs as strings by joining a base address to a fixed path. There are
 * two bases: the API base, which adds /v1, and the site base, which does not. Both are read again
 * from the system property on every call, so setting the property later changes every URL built
 * afterwards. The class keeps no instance state and is used only through its static getters.
 */
package com.belnelor.patient.model.network;

public class URLBuilder {

    private static String ENPOINT_LOGS = "/logs/add";
    private static String ENDPOINT_ID = "/access_token";
    private static String ENDPOINT_USER = "/user";
    private static String ENDPOINT_USER_PASSSORD = "/user/password";
    private static String ENDPOINT_USER_RECOVER = "/login/recover";
    private static String ENDPOINT_USER_RECOVER_VALIDATE = "/login/recover/validate";
    private static String ENDPOINT_USER_RECOVER_CHANGE = "/login/recover/change";
    private static String ENDPOINT_RESULTS = "/user/results";
    private static String ENDPOINT_RESULTS_PDF = "/user/result/";
    private static String ENDPOINT_VALIDATE = "/user/validate/";
    private static String ENDPOINT_FEEDBACK = "/user/result/feedback";
    /**
     * Served by the site host, not the API base.
     */
    private static String ENDPOINT_NEWS = "/fr/autres/actualites.atom";

    /**
     * The system property "belnelor.host" (e.g. "http://127.0.0.1:8080") points the API (under
     * /v1) and the site at one host; without it the production hosts are used.
     */
    private static String getApiBase() {
        String host = System.getProperty("belnelor.host");
        // A property value H gives the base H/v1, so getUserUrl returns H/v1/user; with no
        // property the built-in production API host is used.
        return host != null ? host + "/v1" : "https://api.lab-portal.example/v1";
    }

    private static String getSiteBase() {
        // With no property this falls back to the production site host. No /v1 is added here, so
        // the news feed and the laboratory list resolve directly under the host.
        return System.getProperty("belnelor.host", "https://www.lab-portal.example");
    }

    public static String getAddLogsUrl() { return getApiBase() + ENPOINT_LOGS; }

    public static String getEndpointNews() { return getSiteBase() + ENDPOINT_NEWS; }

    public static String getFeedbackUrl() {
        return getApiBase() + ENDPOINT_FEEDBACK;
    }

    public static String getIdUrl() {
        return getApiBase() + ENDPOINT_ID;
    }

    public static String getRecoverChagePasswordUrl() {
        return getApiBase() + ENDPOINT_USER_RECOVER_CHANGE;
    }

    public static String getRecoverVerificationUrl() {
        return getApiBase() + ENDPOINT_USER_RECOVER_VALIDATE;
    }

    public static String getResultPdfUrl(String reference) {
        // The reference is appended verbatim after the trailing slash, with no URL encoding, so
        // callers must pass a value that is already valid as a path segment. For reference R the
        // result is the API base followed by /user/result/R.
        return getApiBase() + ENDPOINT_RESULTS_PDF + reference;
    }

    public static String getResultUrl() {
        return getApiBase() + ENDPOINT_RESULTS;
    }

    public static String getUserPasswordUrl() {
        return getApiBase() + ENDPOINT_USER_PASSSORD;
    }

    public static String getUserRecoverUrl() {
        return getApiBase() + ENDPOINT_USER_RECOVER;
    }

    public static String getUserUrl() {
        return getApiBase() + ENDPOINT_USER;
    }

    public static String getValidateUrl(String reference) {
        // Uses the same concatenation as the PDF URL: reference R gives the API base followed by
        // /user/validate/R.
        return getApiBase() + ENDPOINT_VALIDATE + reference;
    }

    public static String getLaboratoryUrl() {
        // The path is written inline rather than kept in a field, and it is joined to the site
        // base rather than the API base.
        return getSiteBase() + "/api/locations.json";
    }
}
