/*
 * Body carrying a birth date and a password, sent to complete an account validation.
 */
package com.belnelor.patient.model.network.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class ValidationCompletedRequest {
    /**
     * Despite the Str suffix the field is a Date, which Jackson writes as
     * day/month/four-digit-year text with no time part.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MM/yyyy")
    private Date birthDateStr;
    private String password;


    public Date getBirthDateStr() {
        return birthDateStr;
    }
    public String getPassword() {
        return password;
    }

    public void setBirthDateStr(Date birthDateStr) {
        this.birthDateStr = birthDateStr;
    }

    public void setPassword(String password) {
        this.password = password;
    }


}
