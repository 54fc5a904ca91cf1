/*
 * Declares user account operations that deliver results through AsyncServiceCallBack: user details
 * as an Address, and a Boolean outcome for a password update.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Address;
import com.belnelor.patient.service.AbstractService;

public interface UserDataService extends AbstractService {

    void getUserDetails(boolean withUpdate, AsyncServiceCallBack<Address> callback);

    void updateUserPassword(Address secretModel, AsyncServiceCallBack<Boolean> callback);
}
