/*
 * Reads laboratories from the local DB, optionally refreshing them from the API first, and updates
 * a laboratory's favourite flag. Every list path ends in LaboratoryFactory.dbToView, which turns
 * the DB rows into view models and answers the caller's callback. On a refresh, the API result is
 * saved to the DB before it is converted. If the API fails, the stored list is used instead. A
 * successful favourite change triggers push registration through PushDataService.
 */
package com.belnelor.patient.service.data;

import android.util.Log;

import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.model.network.response.NewLaboratoryResponse;
import com.belnelor.patient.service.dao.LaboratoriesDaoService;
import com.belnelor.patient.service.factory.LaboratoryFactory;
import com.belnelor.patient.service.network.LaboratoriesAPIService;

import java.util.List;

public class LaboratoriesDataServiceImpl extends AbstractDataServiceImpl implements LaboratoriesDataService {

    private static final String TAG = "LaboratoriesDataService";

    private LaboratoriesDaoService daoService;
    private LaboratoriesAPIService apiService;
    /**
     * Used only after a favourite change succeeds.
     */
    private PushDataService pushDataService;

    public LaboratoriesDataServiceImpl(LaboratoriesDaoService daoService, LaboratoriesAPIService apiService, PushDataService pushDataService){
        this.daoService = daoService;
        this.apiService = apiService;
        this.pushDataService = pushDataService;
    }

    @Override
    public void getLaboratory(String id, final AsyncServiceCallBack<Laboratory> callBack) {
        // The DAO hands back a Patient-typed row here, which LaboratoryFactory converts and passes
        // on to the caller's callback.
        daoService.getLaboratory(id, new AsyncServiceCallBack<Patient>(){

            @Override
            public void asyncResult(Patient result) {
                LaboratoryFactory.dbToView(result, callBack);
            }
        });
    }

    @Override
    public void getUpdatedLaboratoryList(boolean isToUpdate, final AsyncServiceCallBack<List<Laboratory>> callBack) {

        if(isToUpdate) {

            Log.d(TAG, "Starting to update laboratory list");

            apiService.getLaboratoriesList(new LaboratoriesAPIService.LaboratoryListListener() {

                @Override
                public void apiLaboratoryListSuccess(List<NewLaboratoryResponse> laboratories) {

                    Log.i(TAG, "API SUCCESS FOR LABORATORIES");

                    // The list given to this lambda is the one returned by the DAO save, so the
                    // view shows what was stored.
                    daoService.saveLaboratoryResponse(laboratories, list ->  {
                        Log.i(TAG, "Laboratories saved in DB");
                        LaboratoryFactory.dbToView(list, callBack);
                    });
                }

                @Override
                public void apiLaboratoryListFailure(int errorCode) {
                    Log.i(TAG, "API FAILED FOR LABORATORIES : " + errorCode);
                    // On any API error code, the laboratories already stored in the DB are shown
                    // instead of an error.
                    daoService.getLaboratoriesList(list -> LaboratoryFactory.dbToView(list, callBack));
                }
            });

        }else{
            // Without an update request, no network call is made.
            daoService.getLaboratoriesList(list ->  LaboratoryFactory.dbToView(list, callBack));
        }
    }

    @Override
    public void updateFavoriteLaboratory(String idLaboratory, boolean isFavorite, AsyncServiceCallBack<Boolean> callback) {
        daoService.updateFavoriteLaboratory(idLaboratory, isFavorite, new AsyncServiceCallBack<Boolean>() {
            @Override
            public void asyncResult(Boolean result) {
                // A null or false result skips push registration; only an explicit true triggers
                // it.
                if(result != null && result == true) {
                    pushDataService.registerOrUpdate();
                }
                // The caller is answered in every case, null included, and is called directly
                // rather than through the main-thread helper.
                callback.asyncResult(result);
            }
        });
    }
}
