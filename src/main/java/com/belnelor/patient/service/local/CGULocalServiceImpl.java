/*
 * Reads the bundled cgu.html asset through readLocalFile and passes the text to the listener, or
 * reports failure with -1 when the file could not be read.
 */
package com.belnelor.patient.service.local;

/**
 * Loads the terms of use page from the cgu.html asset.
 */
public class CGULocalServiceImpl extends AbstractLocalServiceImpl implements CGULocalService {

    public CGULocalServiceImpl() {
    }

    @Override
    public void getCGUHTML(final CGUHTMLListener listener) {
        readLocalFile("cgu.html", new AbstractLocalParseAsyncCallback<String>() {
            @Override
            public void finish(final String response) {
                // A null listener is allowed; the result is then dropped.
                if (listener != null && response != null) {
                    listener.localCGUHTMLSuccess(response);
                } else if (listener != null) {
                    listener.localCGUHTMLFailure(-1);
                }
            }
        });
    }
}
