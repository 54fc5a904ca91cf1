/*
 * Contract for two user calls: reading the user's details and changing the password, whose values
 * come from an Address object. Each reports through its own listener, either a result or an
 * integer status.
 */
package com.belnelor.patient.service.network;

import com.belnelor.patient.model.Address;
import com.belnelor.patient.model.network.response.UserDetailsResponse;

public interface UserAPIService {

    void getUserDetails(UserDetailsListener userDetailsListener);

    void updateUserPassword(Address address, UserBoolListener userBoolListener);

    interface UserDetailsListener {

        void apiUserDetailsSuccess(UserDetailsResponse userDetailsResponse);

        void apiUserDetailsFailure(int errorStatus);

    }

    interface UserBoolListener {

        void apiUserBoolSuccess(boolean success);

        void apiUserBoolFailure(int errorStatus);

    }

}
