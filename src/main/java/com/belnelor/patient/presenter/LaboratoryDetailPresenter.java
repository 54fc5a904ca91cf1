/*
 * Loads one laboratory by id, keeps it in a field and shows it on the view, optionally after
 * setting its distance from the device's current location. toggleFavorite works on that stored
 * laboratory, so it relies on a prior loadLaboratory callback having run with a non-null result.
 * Service and location answers arrive through callbacks, and each checks that a view is still
 * attached before using it.
 */
package com.belnelor.patient.presenter;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.LocationService;
import com.belnelor.patient.service.data.LaboratoriesDataService;
import com.belnelor.patient.util.DistanceUtils;
import com.belnelor.patient.view.PatientView;

/**
 * View presenter responsible for displaying the details of a laboratory and marking it as a favorite
 */
public class LaboratoryDetailPresenter extends BasePresenter<PatientView> {
    /**
     * Last result delivered by loadLaboratory; null until then, and also null if the service
     * returned null.
     */
    private Laboratory laboratory;
    private LaboratoriesDataService laboratoriesDataService;
    private LocationService locationService;

    public LaboratoryDetailPresenter(LaboratoriesDataService laboratoriesDataService, LocationService locationService){
        this.laboratoriesDataService = laboratoriesDataService;
        this.locationService = locationService;
    }

    public void loadLaboratory(final String id, final boolean useLocation){
        this.laboratoriesDataService.getLaboratory(id, new AbstractService.AsyncServiceCallBack<Laboratory>() {
            @Override
            public void asyncResult(final Laboratory result) {
                LaboratoryDetailPresenter.this.laboratory = result;
                if(useLocation){
                    locationService.getLocationUpdates(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (view != null && result!=null) {
                                // If the location task yields no location, the laboratory is still
                                // shown, just without a position update.
                                Location location = task.getResult();
                                if (location != null)
                                    result.setPosition(DistanceUtils.distanceMeters(location.getLatitude(), location.getLongitude(), result.getLongitude(), result.getLatitude()));

                                view.showLaboratory(result);
                            }
                        }
                    });
                }else {
                    if (view != null && result != null)
                        view.showLaboratory(result);
                }
            }
        });
    }
    /**
     * The favorite flag is flipped locally before the service call, and the view gets the new
     * state only when the service answers true; a false or null answer shows an error and leaves
     * the local flag flipped.
     */
    public void toggleFavorite(final String id){
        this.laboratory.setFavorite(!this.laboratory.isFavorite());
        this.laboratoriesDataService.updateFavoriteLaboratory(id, this.laboratory.isFavorite(), new AbstractService.AsyncServiceCallBack<Boolean>() {
            @Override
            public void asyncResult(Boolean result) {
                if(view!=null){
                    if(result!=null && result)
                        view.showFavorite(laboratory.isFavorite(), id);
                    else
                        view.showError();
                }
            }
        });
    }
}
