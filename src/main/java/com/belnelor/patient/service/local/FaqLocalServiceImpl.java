/*
 * Loads the bundled faq.json into a FaqWrapperResponse through the parent class's
 * parseLocalJsonFile. The anonymous callback's finish method passes the outcome to the caller's
 * listener.
 */
package com.belnelor.patient.service.local;

import com.belnelor.patient.model.network.response.FaqWrapperResponse;

public class FaqLocalServiceImpl extends AbstractLocalServiceImpl implements FaqLocalService {

    public FaqLocalServiceImpl() {
    }

    @Override
    public void getFaqList(final FaqListListener listener) {
        parseLocalJsonFile("faq.json", FaqWrapperResponse.class, new AbstractLocalParseAsyncCallback<FaqWrapperResponse>() {
            @Override
            public void finish(final FaqWrapperResponse response) {
                // A null parse result is reported as a failure with id -1. With a null listener,
                // both outcomes are dropped without any call.
                if (listener != null && response != null) {
                    listener.localFaqListSuccess(response);
                } else if (listener != null) {
                    listener.localFaqListFailure(-1);
                }
            }
        });
    }
}
