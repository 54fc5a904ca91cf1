/*
 * Builds an Address view object from the username, phone and name held by the SessionManager.
 * internalToView runs the mapping through a FactoryAsyncTask together with the caller's callback.
 * internalToViewSync does the copy and can be called directly within the package.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.Address;
import com.belnelor.patient.service.AbstractService;

public abstract class UserFactory {

    public static void internalToView(final SessionManager internal,
                                      final AbstractService.AsyncServiceCallBack<Address> callback) {
        new FactoryAsyncTask<SessionManager, Address>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<SessionManager, Address>() {
                    @Override
                    public Address doInBackground(SessionManager param) {
                        return UserFactory.internalToViewSync(param);
                    }
                }).execute(internal);
    }

    /**
     * A null session gives null instead of an empty Address. Address fields other than the three
     * copied keep whatever the no-argument constructor sets.
     */
    static Address internalToViewSync(final SessionManager internal) {
        if (internal == null) {
            return null;
        }

        final Address address = new Address();
        address.setUsername(internal.getUsername());
        address.setPhone(internal.getPhone());
        address.setName(internal.getName());

        return address;
    }
}
