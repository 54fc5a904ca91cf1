/*
 * Reads emptyhtml_placeholder.html through the parent class's readLocalFile and passes the raw
 * text to the listener. The BODY_HTML token is exposed as a public constant, and this class does
 * no substitution of its own.
 */
package com.belnelor.patient.service.local;

public class HtmlLocalServiceImpl extends AbstractLocalServiceImpl implements HtmlLocalService {

    /**
     * Public placeholder token text. The page string is handed to the listener without this token
     * being replaced here.
     */
    public static final String BODY_HTML = "${BODY_HTML}";

    public HtmlLocalServiceImpl() {
    }

    @Override
    public void getEmptyHTMLPlaceholder(final EmptyHTMLListener listener) {
        readLocalFile("emptyhtml_placeholder.html", new AbstractLocalParseAsyncCallback<String>() {
            @Override
            public void finish(final String response) {
                // A null read result becomes a failure with id -1. A null listener means neither
                // outcome is reported.
                if (listener != null && response != null) {
                    listener.localHTMLSuccess(response);
                } else if (listener != null) {
                    listener.localHTMLFailure(-1);
                }
            }
        });
    }
}
