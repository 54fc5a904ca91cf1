package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

/**
 * Gives access to laboratories from the local DB, optionally refreshed from the API.
 */
public interface LaboratoriesDataService extends AbstractService {

    void getLaboratory(String id, final AsyncServiceCallBack<Laboratory> callBack);

    /**
     * Return the list of laboratories. When isToUpdate is true, the list is first updated
     * from the API and read from the local DB if the API call fails; otherwise it is read
     * from the local DB.
     *
     * @param callBack the callback to call when the list has been fetched
     */
    void getUpdatedLaboratoryList(boolean isToUpdate, final AsyncServiceCallBack<List<Laboratory>> callBack);

    /**
     * Sets or clears a laboratory as a favourite; the callback gets the DB result.
     */
    void updateFavoriteLaboratory(String idLaboratory, boolean isFavorite, AsyncServiceCallBack<Boolean> callback);

}
