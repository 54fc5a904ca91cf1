/*
 * Contract for fetching an HTML placeholder page from a local file. The listener receives the page
 * as a string or a failure id.
 */
package com.belnelor.patient.service.local;

public interface HtmlLocalService {

    interface EmptyHTMLListener {
        void localHTMLSuccess(final String response);

        void localHTMLFailure(final int id);
    }

    void getEmptyHTMLPlaceholder(final EmptyHTMLListener listener);
}
