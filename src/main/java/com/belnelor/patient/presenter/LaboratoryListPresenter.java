/*
 * Holds the laboratory list and the user's filter settings; most setting changes go through
 * updateList, which sorts the stored list and sends the view a filtered copy. The first updateList
 * with no data calls loadLaboratories, which stores the fetched list shuffled in place and calls
 * updateList again once it has items. With location sorting on, distances are set from a fresh
 * location fix before sorting. The stored list is sorted in place but never filtered itself, so
 * relaxing a filter brings hidden laboratories back.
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
import com.belnelor.patient.util.LabFilters;
import com.belnelor.patient.view.ResultsFilterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View presenter responsible for displaying the laboratory list and applying or updating filters
 */
public class LaboratoryListPresenter extends BasePresenter<ResultsFilterView> {

    private List<Laboratory> laboratories;

    /**
     * Filter criteria handed to LabFilters and to view.showFilters; setFilters replaces them with
     * the caller's own list objects, not copies.
     */
    private ArrayList<Long> openDays = new ArrayList<>(0);
    private ArrayList<Long> locations = new ArrayList<>(0);
    private ArrayList<String> tags = new ArrayList<>(0);

    /**
     * Default hour window passed to the time filter until setFilters supplies another.
     */
    private int minHour = 6;
    private int maxHour = 20;
    private String searchText = "";
    private boolean favoritesOnly = false;
    private boolean locationSorted = false;

    private LaboratoriesDataService laboratoriesDataService;
    private LocationService locationService;

    public LaboratoryListPresenter(LaboratoriesDataService laboratoriesDataService, LocationService locationService){
        this.laboratoriesDataService = laboratoriesDataService;
        this.locationService = locationService;
    }

    private void updateList(){
        // An empty or missing list triggers a fetch instead; loadLaboratories calls back here only
        // when the fetch produced at least one laboratory, so an empty result ends the cycle
        // rather than looping.
        if(laboratories == null || laboratories.isEmpty()){
            loadLaboratories();
            return;
        }

        if(locationSorted){
            locationService.getLocationUpdates(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(Task<Location> task) {
                    // Each laboratory's position is set from the same location; with no location,
                    // positions keep their earlier values but the list is still sorted and shown.
                    for (Laboratory laboratory : laboratories){
                        Location location = task.getResult();
                        if (location != null)
                            laboratory.setPosition(DistanceUtils.distanceMeters(location.getLatitude(), location.getLongitude(), laboratory.getLongitude(), laboratory.getLatitude()));
                    }
                    // Collections.sort is stable, so laboratories the comparator ranks equal keep
                    // their shuffled relative order.
                    Collections.sort(laboratories, DistanceUtils.favoritesFirst);
                    if(view!=null)
                        view.showLaboratories(filterLaboratories(laboratories));
                }
            });
        }else{
            if(view != null) {
                Collections.sort(laboratories, DistanceUtils.favoritesFirstOnly);
                view.showLaboratories(filterLaboratories(laboratories));
            }
        }
    }

    private void loadLaboratories(){
        if(view!=null)
            view.showLoading();

        laboratoriesDataService.getUpdatedLaboratoryList(true, new AbstractService.AsyncServiceCallBack<List<Laboratory>>() {
            @Override
            public void asyncResult(List<Laboratory> laboratories) {
                // If the view is gone when data arrives, the result is dropped and laboratories
                // stays null, so the next updateList fetches again.
                if (view != null) {
                    view.hideLoading();
                    if(laboratories!=null){
                        LaboratoryListPresenter.this.laboratories = laboratories;
                        Collections.shuffle(LaboratoryListPresenter.this.laboratories);
                    }else{
                        LaboratoryListPresenter.this.laboratories = new ArrayList<>();
                    }

                    if(!LaboratoryListPresenter.this.laboratories.isEmpty())
                        updateList();
                }
            }
        });
    }

    /**
     * refresh, toggleFavoritesOnly, enableLocationSort and clearFilters call the view without a
     * null check, so they need a view attached.
     */
    public void refresh(){
        view.goBack();
    }
    public void toggleFavoritesOnly(){
        favoritesOnly = !favoritesOnly;
        view.showFavoritesOnly(favoritesOnly);
        updateList();
    }
    public void showFilters(){
        if (view!=null)
            view.showFilters(openDays, locations, tags, minHour, maxHour, searchText);
    }
    public void reapplyFilters(){
        updateList();
    }
    public void enableLocationSort(){
        locationSorted = true;
        // Each call appends another 1L, so repeated calls leave duplicates in the location filter.
        locations.add(1L);
        view.showFilterActive();
        updateList();
    }
    /**
     * Builds a new list of the laboratories that pass every filter, in the stored sort order,
     * leaving the stored list whole.
     */
    private List<Laboratory> filterLaboratories(List<Laboratory> laboratories){
        List<Laboratory> filtered = new ArrayList<>();
        for(Laboratory laboratory : laboratories){
            if(matchesFilters(laboratory))
                filtered.add(laboratory);
        }
        return filtered;
    }

    /**
     * Returns true if the laboratory matches the filters applied to the list.
     * @param laboratory laboratory to check if matches the criteria
     * @return boolean if laboratory preferences match all the criteria
     */
    private boolean matchesFilters(Laboratory laboratory){
        // The checks run left to right and stop at the first failing one; the locations list goes
        // to the search check, not the time check.
        return LabFilters.matchesFavoritesOnly(laboratory, favoritesOnly) &&
                LabFilters.matchesSearch(laboratory, locations, searchText) &&
                LabFilters.matchesAnyTag(laboratory, tags) &&
                LabFilters.matchesTimeFilter(laboratory, openDays, minHour, maxHour);
    }

    /**
     * Toggle the isFavorite boolean of the laboratory.
     * @param laboratory laboratory object to be toggled
     */
    public void toggleFavorite(Laboratory laboratory){
        // The laboratory's name is the id sent to the service, the same key setLaboratoryFlag
        // matches. On a true answer updateList re-sorts and refilters with the new flag; otherwise
        // an error is shown and the local flag stays flipped.
        laboratory.setFavorite(!laboratory.isFavorite());
        laboratoriesDataService.updateFavoriteLaboratory(laboratory.getName(), laboratory.isFavorite(), new AbstractService.AsyncServiceCallBack<Boolean>() {
            @Override
            public void asyncResult(Boolean result) {
                if (result != null && result)
                    updateList();
                else if (view != null)
                    view.showError();
            }
        });
    }
    /**
     * The hours, favorites and sort settings are kept; updateList is not called, so the
     * shown list is not refiltered.
     */
    public void clearFilters(){
        // These clear() calls empty the list objects in place, including any lists a caller passed
        // earlier to setFilters.
        tags.clear();
        locations.clear();
        openDays.clear();
        searchText = "";
        view.requestLocationSort();
    }
    public void setFilters(ArrayList<Long> openDays, ArrayList<Long> locations, ArrayList<String> tags,
                           int minHour, int maxHour, String searchText){

        this.openDays = openDays;
        this.locations = locations;
        this.tags = tags;
        this.minHour = minHour;
        this.maxHour = maxHour;
        this.searchText = searchText;
        updateList();
    }

    /**
     * Matches uuid against each laboratory's name and updates only the first match, then refreshes
     * the list; with no list loaded or no match, nothing happens.
     */
    public void setLaboratoryFlag(String uuid, boolean isSelected){
        if(laboratories != null) {

            for(Laboratory laboratory : laboratories){
                if(laboratory.getName().equals(uuid)){
                    laboratory.setFavorite(isSelected);
                    updateList();
                    return;
                }
            }
        }
    }
}
