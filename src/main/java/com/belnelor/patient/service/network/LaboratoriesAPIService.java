/*
 * Contract for fetching the laboratory list asynchronously; the listener receives the decoded list
 * on success or an integer status when no list was decoded.
 */
package com.belnelor.patient.service.network;

import com.belnelor.patient.model.network.response.NewLaboratoryResponse;

import java.util.List;

public interface LaboratoriesAPIService {

    void getLaboratoriesList(LaboratoryListListener laboratoryListListener);

    interface LaboratoryListListener {

        void apiLaboratoryListSuccess(List<NewLaboratoryResponse> laboratoryResponseList);

        void apiLaboratoryListFailure(int errorStatus);

    }

}
