/*
 * Declares asynchronous operations on laboratory records, typed as Patient. It can list all of
 * them or only favorites, save a list of NewLaboratoryResponse, set the favorite flag by locale
 * laboratory id, and fetch one by its string id. Each result is delivered through a callback.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.model.network.response.NewLaboratoryResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

public interface LaboratoriesDaoService extends AbstractService {

    void getLaboratoriesList(AsyncServiceCallBack<List<Patient>> callback);
    void getFavoritesLaboratoriesList(AsyncServiceCallBack<List<Patient>> callback);
    void saveLaboratoryResponse(List<NewLaboratoryResponse> laboratoryResponseList, AsyncServiceCallBack<List<Patient>> callback);
    void updateFavoriteLaboratory(String localeLaboratoryId, boolean favorite, AsyncServiceCallBack<Boolean> callback);
    void getLaboratory(String id, AsyncServiceCallBack<Patient> callback);
}
