package com.belnelor.patient.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Tokens given by the access_token call, for a password or a refresh grant; expires_in is in
 * seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationNetworkResponse {
    private String access_token;
    private String refresh_token;
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
