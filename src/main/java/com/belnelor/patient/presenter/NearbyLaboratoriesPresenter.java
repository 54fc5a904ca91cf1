package com.belnelor.patient.presenter;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.LocationService;
import com.belnelor.patient.service.data.LaboratoriesDataService;
import com.belnelor.patient.util.DistanceUtils;
import com.belnelor.patient.view.SuggestionView;

import java.util.List;

/**
 * View presenter responsible for displaying the nearby laboratory suggestions
 */
public class NearbyLaboratoriesPresenter extends BasePresenter<SuggestionView> {
    private LaboratoriesDataService laboratoriesDataService;
    private LocationService locationService;

    public NearbyLaboratoriesPresenter(LaboratoriesDataService laboratoriesDataService, LocationService locationService){
        this.laboratoriesDataService = laboratoriesDataService;
        this.locationService = locationService;
    }


    /**
     * The list is always fetched first; location is requested only afterwards and only when
     * useLocation is set.
     */
    public void loadNearbyLaboratories(boolean useLocation){
        // Load the list
        laboratoriesDataService.getUpdatedLaboratoryList(true, new AbstractService.AsyncServiceCallBack<List<Laboratory>>() {
            @Override
            public void asyncResult(final List<Laboratory> laboratories) {
                if(useLocation) {
                    locationService.getLocationUpdates(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            // Without a view or a list, nothing is shown, even though the location
                            // request already ran.
                            if (view != null && laboratories != null) {
                                Location location = task.getResult();
                                // With no location fix, the laboratories keep their previous
                                // positions but are still shown.
                                if (location != null) {
                                    for (Laboratory laboratory : laboratories) {
                                        // Longitude is passed before latitude for the laboratory,
                                        // unlike the order used for the device location.
                                        laboratory.setPosition(DistanceUtils.distanceMeters(location.getLatitude(), location.getLongitude(), laboratory.getLongitude(), laboratory.getLatitude()));
                                    }
                                }
                                view.showAppointments(laboratories);
                            }
                        }
                    });
                }else{
                    if (view!=null && laboratories!=null)
                        view.showAppointments(laboratories);
                }
            }
        });
    }
}
