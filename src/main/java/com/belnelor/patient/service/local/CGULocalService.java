package com.belnelor.patient.service.local;

/**
 * Supplies the terms of use page that ships with the app.
 */
public interface CGULocalService {

    interface CGUHTMLListener {

        void localCGUHTMLSuccess(final String html);

        void localCGUHTMLFailure(final int id);
    }

    void getCGUHTML(final CGUHTMLListener listener);
}
