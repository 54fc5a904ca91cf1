/*
 * Reuses the user detail response shape unchanged as a request body and adds no fields.
 */
package com.belnelor.patient.model.network.request;

import com.belnelor.patient.model.network.response.UserDetailsResponse;

public class UserDetailsRequest extends UserDetailsResponse {
}
