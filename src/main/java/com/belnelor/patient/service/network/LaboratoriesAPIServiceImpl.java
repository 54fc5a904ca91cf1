/*
 * Fetches the laboratory list with a GET through the project's JacksonRequest, which decodes the
 * reply into a NewLaboratoryResponse array using the type from getReturnType. A single onResponse
 * carries the array, the status and any error, and the listener sees success whenever an array is
 * present, otherwise failure.
 */
package com.belnelor.patient.service.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.SimpleType;
import com.belnelor.patient.model.network.URLBuilder;
import com.belnelor.patient.model.network.response.NewLaboratoryResponse;
import com.belnelor.patient.service.network.volleyrequest.JacksonRequest;
import com.belnelor.patient.service.network.volleyrequest.JacksonRequestListener;

import java.util.Arrays;

public class LaboratoriesAPIServiceImpl extends AbstractApiServiceImpl implements LaboratoriesAPIService {

    @Override
    public void getLaboratoriesList(final LaboratoryListListener laboratoryListListener) {
        String url = URLBuilder.getLaboratoryUrl();

        JacksonRequest<NewLaboratoryResponse[]> request =
                new JacksonRequest<>(Request.Method.GET, url, new JacksonRequestListener<NewLaboratoryResponse[]>() {
            @Override
            public JavaType getReturnType() {
                // Builds the Jackson array type with NewLaboratoryResponse as its element,
                // matching the request's generic parameter NewLaboratoryResponse[].
                return ArrayType.construct(SimpleType.constructUnsafe(NewLaboratoryResponse.class),null);
            }

            @Override
            public void onResponse(NewLaboratoryResponse[] response, int statusCode, VolleyError error) {
                if (laboratoryListListener != null) {
                    if (response != null) {
                        laboratoryListListener.apiLaboratoryListSuccess(Arrays.asList(response));
                    } else {
                        // Unlike the other services, statusCode goes to the listener as received,
                        // without getRequestStatusFromHttpCode.
                        laboratoryListListener.apiLaboratoryListFailure(statusCode);
                    }
                }
            }
        });

        getRequestQueue().add(request);
    }

}
