/*
 * Stores the app's settings, session data and a hashed pincode in the default SharedPreferences,
 * with one key per value. A single shared instance is created on the first getInstance call and
 * keeps that call's Context. Its typed public getters and setters all go through private put and
 * get helpers, which fetch the preferences afresh and write with apply(), so later reads see each
 * write. Dates are stored as epoch milliseconds in long entries. Several setters remove their key
 * when given null, so the getter's default comes back, and reset() clears the session and restores
 * the notification and wizard defaults.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;

public class AppPreferences {

    /**
     * Holds the object handed out by getInstance; it stays null until the first call.
     */
    public static AppPreferences instance = null;

    /**
     * These strings are the SharedPreferences key names, so renaming one leaves values already
     * saved under the old name unread.
     */
    private static String lastAnalysisRequestKey = "KEY_LAST_REQUEST_ANALYSIS";
    private static String lastUserDetailsRequestKey = "KEY_LAST_REQUEST_USER_DETAILS";

    private static String wizardOpenKey = "KEY_WIZARD_OPEN";
    private static String pincodeNotSecureKey = "KEY_PINCODE_NOT_SECURE";
    private static String termsOfUseEmailByCommaKey = "KEY_TERMS_OF_USE_EMAIL_BY_COMMA";
    private static String userEmailNotSecureKey = "KEY_USER_EMAIL_NOT_SECURE";

    private static String userWebTokenNotSecureKey = "KEY_USER_WEB_TOKEN_NOT_SECURE";
    private static String userWebRefreshTokenNotSecureKey = "KEY_USER_WEB_REFRESH_TOKEN_NOT_SECURE";
    private static String userWebExpireTokenDateNotSecureKey = "KEY_USER_WEB_EXPIRE_TOKEN_DATE_NOT_SECURE";

    private static String userGrantedNotSecureKey = "KEY_USER_GRANTED_NOT_SECURE";
    private static String userNameNotSecureKey = "KEY_USER_NAME_NOT_SECURE";
    private static String userPhoneNotSecureKey = "KEY_USER_PHONE_NOT_SECURE";

    private static String feedbackIdNotSecureKey = "KEY_FEEDBACK_ID_NOT_SECURE";

    private static String onboardingSeenNotSecureKey = "KEY_HAS_SEEN_ONBOARDING_NOT_SECURE";

    private static String notificationResultsKey = "KEY_NOTIFICATION_RESULTS";
    private static String notificationCalendarKey = "KEY_NOTIFICATION_CALENDAR";
    private static String notificationFeedbackNotSecureKey = "KEY_NOTIFICATION_FEEDBACK_NOT_SECURE";

    private static String introGraphKey = "KEY_INTRO_GRAPH";
    private static String applicationNameKey = "KEY_APPLICATION_NAME";

    private static String lastSmsSentKey = "KEY_LAST_SMS_SENT";

    private static String languageKey = "KEY_LANGUAGE";

    /**
     * Context used to look up the default preferences on every access; for the shared instance it
     * is whichever Context reached getInstance first.
     */
    private Context context = null;

    public AppPreferences(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the shared instance; later calls return it and ignore their context argument.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null)
            instance = new AppPreferences(context);

        return instance;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /*
        Get and Set
     */

    public void setIntroGraphDate(Date date) {
        putDate(introGraphKey, date);
    }

    public Date getLastAnalysisRequest() {
        // With nothing stored this returns the epoch, which is also what follows
        // setLastAnalysisRequest(null), since that removes the key.
        return getDate(lastAnalysisRequestKey, new Date(0));
    }

    public void setLastUserDetailsRequest(Date date) {
        putDate(lastUserDetailsRequestKey, date);
    }

    public void setApplicationName(String appName) {
        putString(applicationNameKey, appName);
    }

    public Date getIntroGraphDate() {
        return getDate(introGraphKey, new Date(0));
    }

    public boolean isOnboardingSeen() {
        return getBoolean(onboardingSeenNotSecureKey, false);
    }

    public Date getLastSmsSent() {
        // Defaults to 0, so with no recorded send this returns the epoch.
        long time = getLong2(lastSmsSentKey, 0);
        return new Date(time);
    }

    public void setUserWebRefreshToken(String token) {
        putString(userWebRefreshTokenNotSecureKey, token);
    }

    public String getApplicationName() {
        return getString(applicationNameKey, "");
    }

    public Date getLastUserDetailsRequest() {
        return getDate(lastUserDetailsRequestKey, new Date(0));
    }

    public Boolean isUserGranted() {
        return getBoolean(userGrantedNotSecureKey, false);
    }

    public String getUserEmail() {
        return getString(userEmailNotSecureKey, null);
    }

    public String getUserName() {
        return getString(userNameNotSecureKey, null);
    }

    public String getUserPhone() {
        return getString(userPhoneNotSecureKey, null);
    }

    public Date getUserWebExpireTokenDate() {
        // -1 marks an absent entry, so the getter returns null instead of a date;
        // setUserWebExpireTokenDate(null) removes the key to reach this case.
        Long ts = getLong2(userWebExpireTokenDateNotSecureKey, -1);
        if (ts == -1)
            return null;

        return new Date(ts);
    }

    public String getUserWebRefreshToken() {
        return getString(userWebRefreshTokenNotSecureKey, null);
    }

    public String getUserWebToken() {
        return getString(userWebTokenNotSecureKey, null);
    }

    public boolean isWizardOpen() {
        // Defaults to true, so the wizard counts as open until false is stored.
        return getBoolean(wizardOpenKey, true);
    }

    public boolean isNotificationCalendar() {
        // Calendar and result notifications default to on; feedback notifications default to off.
        return getBoolean(notificationCalendarKey, true);
    }

    public boolean hasPincode() {
        // True once setPincode has stored a hash, whatever its value; setPincode(null) removes it
        // again.
        return hasKey(pincodeNotSecureKey);
    }

    public boolean isNotificationResults() {
        return getBoolean(notificationResultsKey, true);
    }

    public boolean isNotificationFeedback() {
        return getBoolean(notificationFeedbackNotSecureKey, false);
    }

    private boolean hasKey(String key) {
        return getPreferences().contains(key);
    }

    /**
     * Returns the 32-byte SHA-256 digest of the string's UTF-8 bytes, or an empty array if the
     * encoding or the algorithm is unavailable.
     */
    private byte[] hashSha256(String strToHash) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(strToHash.getBytes("UTF-8"));

            return sha256.digest();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {

            return new byte[0];
        }
    }

    private void removeKey(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public String getTermsOfUseEmails() {
        return getString(termsOfUseEmailByCommaKey, "");
    }

    public void setTermsOfUseEmails(String emails) {
        putString(termsOfUseEmailByCommaKey, emails);
    }

    public String getLanguage() {
        return getString(languageKey, "fr");
    }

    public void setUserWebExpireTokenDate(Date date) {
        // A null date removes the key, which the getter then reads back as null through its -1
        // default.
        if (date == null) {
            removeKey(userWebExpireTokenDateNotSecureKey);
            return;
        }

        putLong2(userWebExpireTokenDateNotSecureKey, date.getTime());
    }

    public void setUserEmail(String userEmail) {
        putString(userEmailNotSecureKey, userEmail);
    }

    public void setUserName(String userName) {
        putString(userNameNotSecureKey, userName);
    }

    public byte[] getPincodeHash() {
        // With no stored pincode, the digest of "000000" goes through the same String conversion,
        // so checkPincode("000000") succeeds until a pincode is set. The result is re-encoded with
        // the platform charset, matching the conversion in checkPincode.
        String pincode = getString(pincodeNotSecureKey, new String(hashSha256("000000")));
        return pincode.getBytes();
    }

    public void setUserWebToken(String userWebToken) {
        putString(userWebTokenNotSecureKey, userWebToken);
    }

    public void setNotificationFeedback(boolean notificationFeedback) {
        putBoolean(notificationFeedbackNotSecureKey, notificationFeedback);
    }

    public void setWizardOpen(boolean wizardOpen) {
        putBoolean(wizardOpenKey, wizardOpen);
    }

    public void setPincode(String pincode) {
        // Null removes the entry, so hasPincode turns false and the default hash applies again.
        if (pincode == null) {
            removeKey(pincodeNotSecureKey);
            return;
        }

        // Stores the digest wrapped in a String built with the platform charset, the same
        // conversion that getPincodeHash and checkPincode apply, so the bytes they compare line
        // up.
        putString(pincodeNotSecureKey, new String(hashSha256(pincode)));
    }

    public void setUserPhone(String userPhone) {
        putString(userPhoneNotSecureKey, userPhone);
    }

    private void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Clears the login session and user name and phone, and restores defaults: wizard open, result
     * and calendar notifications on, feedback notifications off, feedback id -1. Onboarding,
     * language, application name, terms-of-use emails, the intro graph date, the last SMS time and
     * the user email are left as they are.
     */
    public void reset() {
        setLastAnalysisRequest(null);
        setLastUserDetailsRequest(null);

        setWizardOpen(true);

        setUserWebExpireTokenDate(null);
        setUserWebRefreshToken(null);
        setUserWebToken(null);

        setPincode(null);
        setUserGranted(null);

        setUserName(null);
        setUserPhone(null);

        setPincode(null);

        setNotificationSettings(true, true);
        setNotificationFeedback(false);

        // -1 matches getFeedbackId's default, the value read when no id was ever stored.
        setFeedbackId(Long.valueOf(-1));
    }



    public void setLastSmsSent(Date date) {
        // date must be non-null, since getTime is called on it directly.
        putLong2(lastSmsSentKey, date.getTime());
    }

    public Long getFeedbackId() {
        // Returns -1 when no id was stored; the long is boxed into a Long.
        return getLong2(feedbackIdNotSecureKey, -1);
    }

    private void putLong2(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    private void putString(String key, String string) {
        getPreferences().edit().putString(key, string).apply();
    }

    private void putDate(String key, Date date) {
        // Null removes the key, so getDate falls back to its default instead of reading an old
        // time.
        if (date == null) {
            getPreferences().edit().remove(key).apply();
            return;
        }

        getPreferences().edit().putLong(key, date.getTime()).apply();
    }

    public void setLanguage(String language) {
        putString(languageKey, language);
    }

    /**
     * Both flags are written in separate apply() edits.
     */
    public void setNotificationSettings(boolean results, boolean calendar) {
        putBoolean(notificationResultsKey, results);
        putBoolean(notificationCalendarKey, calendar);
    }

    public void setLastAnalysisRequest(Date date) {
        putDate(lastAnalysisRequestKey, date);
    }

    public void setUserGranted(Boolean granted) {
        // Null removes the key, and isUserGranted then reports false, its default.
        if (granted == null) {
            removeKey(userGrantedNotSecureKey);
            return;
        }

        putBoolean(userGrantedNotSecureKey, granted);
    }

    public void setFeedbackId(Long id) {
        // id is unboxed, so passing null throws a NullPointerException.
        putLong2(feedbackIdNotSecureKey, id);
    }

    public void setOnboardingSeen(boolean seen) {
        putBoolean(onboardingSeenNotSecureKey, seen);
    }

    public boolean checkPincode(String pinCode) {
        // Hashes the input and converts it through a String and back to bytes exactly as stored
        // pincodes are, then compares it byte by byte with the stored or default hash.
        return Arrays.equals(new String(hashSha256(pinCode)).getBytes(), getPincodeHash());
    }

    private String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    private boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    private long getLong2(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    private Date getDate(String key, Date defaultDate) {
        // A null default reads as the epoch (0 ms).
        long time = 0l;

        if (defaultDate != null)
            time = defaultDate.getTime();

        // Dates are stored as epoch milliseconds in a long entry, and the default's time is used
        // when the key is absent.
        time = getPreferences().getLong(key, time);

        return new Date(time);
    }


}
