/*
 * Holds the signed-in user's session in memory and mirrors it to AppPreferences. current() lazily
 * builds one shared instance from the stored values, and create() builds a new session, starts it
 * and saves it, which makes it the shared instance. save() writes the fields to the preferences
 * and sets the shared instance to this object. clearSession() empties the preferences and drops
 * the shared instance, so the next current() rebuilds from whatever the preferences then hold.
 * codeToken and passwordResetToken live only in memory, because save never writes them.
 */
package com.belnelor.patient.data.session;

import com.belnelor.patient.util.AppPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SessionManager {
    /**
     * The shared session: null until current() or save() sets it, and set back to null by
     * clearSession.
     */
    private static SessionManager instance;

    private String username;
    private String codeToken;

    private String passwordResetToken;

    private boolean rememberMe;
    private Date expiry;

    private String authToken;
    private String refreshToken;

    private String name;
    private String phone;


    public SessionManager(String username, boolean rememberMe, String authToken, String refreshToken, Date expiry) {
        this.username = username;
        this.rememberMe = rememberMe;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiry = expiry;

        // Values already stored in the preferences take precedence
        String storedName = AppPreferences.instance.getUserName();
        if (storedName != null) {
            name = storedName;
        }
        String storedPhone = AppPreferences.instance.getUserPhone();
        if (storedPhone != null) {
            phone = storedPhone;
        }
        // A non-null stored email replaces the username argument, so in create() it is the stored
        // email, not the new username, that save() writes back.
        String tempUsername = AppPreferences.instance.getUserEmail();
        if (tempUsername != null) {
            username = tempUsername;
        }
    }

    /**
     * Builds the session without token data, then startSession sets the token, refresh token and
     * expiry, and save persists it and makes it the shared instance.
     */
    public static SessionManager create(String username, boolean rememberMe, String authToken, String refreshToken, int expires) {
        SessionManager session = new SessionManager(username, rememberMe, null, null, null);
        session.startSession(authToken, refreshToken, expires);
        session.save();
        return session;
    }

    public static SessionManager current() {
        if (instance == null) {
            String email = AppPreferences.instance.getUserEmail();
            Boolean grantUser = AppPreferences.instance.isUserGranted();
            String authToken = AppPreferences.instance.getUserWebToken();
            String refreshToken = AppPreferences.instance.getUserWebRefreshToken();
            Date expiresToken = AppPreferences.instance.getUserWebExpireTokenDate();

            // All five stored values must be present; if any is null, the fallback session has
            // rememberMe false and no tokens, so isSessionValid reports false. The fallback still
            // picks up the stored name, phone and email in the constructor.
            if (email != null && grantUser != null && refreshToken != null && authToken != null && expiresToken != null) {
                instance = new SessionManager(email, grantUser, authToken, refreshToken, expiresToken);
            } else {
                instance = new SessionManager(null, false, null, null, null);
            }
        }
        return instance;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCodeToken() {
        return codeToken;
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void clearSession() {
        // The preferences are reset before the shared instance is dropped; this object's fields
        // are untouched, so code still holding it keeps seeing the old tokens.
        AppPreferences.instance.reset();
        instance = null;
    }

    public void save() {
        AppPreferences.instance.setUserEmail(username);
        AppPreferences.instance.setUserWebToken(authToken);
        AppPreferences.instance.setUserWebRefreshToken(refreshToken);
        AppPreferences.instance.setUserWebExpireTokenDate(expiry);
        AppPreferences.instance.setUserGranted(rememberMe);
        AppPreferences.instance.setUserName(name);
        AppPreferences.instance.setUserPhone(phone);
        instance = this;
    }

    public void clearAuthToken() {
        // Only the in-memory token is cleared; the preferences keep it until save() runs again.
        // isSessionValid returns false from here on.
        authToken = null;
    }

    public boolean isSessionValid() {
        // A session counts as valid only with remember-me on, both an expiry and an auth token
        // present, and the expiry strictly later than now; a session started without remember-me
        // is never valid.
        if (rememberMe && expiry != null && authToken != null) {
            Date now = new Date();
            return expiry.after(now);
        } else {
            return false;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCodeToken(String codeToken) {
        this.codeToken = codeToken;
    }

    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

    public void startSession(String authToken, String refreshToken, int expires) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;

        Date now = new Date();
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(now);
        // expires is a number of seconds from now: 3600 at 10:00:00 gives an expiry of 11:00:00,
        // and a negative value gives an expiry already in the past. Nothing is persisted until
        // save() is called.
        calendar.add(Calendar.SECOND, expires);
        this.expiry = calendar.getTime();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
