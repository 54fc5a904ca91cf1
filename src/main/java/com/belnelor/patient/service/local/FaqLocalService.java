/*
 * Contract for loading the FAQ from a local source. The listener receives either the parsed
 * wrapper or a failure with an int id.
 */
package com.belnelor.patient.service.local;

import com.belnelor.patient.model.network.response.FaqWrapperResponse;

public interface FaqLocalService {

    interface FaqListListener {
        void localFaqListSuccess(final FaqWrapperResponse response);

        void localFaqListFailure(final int id);
    }

    void getFaqList(final FaqListListener listener);
}
