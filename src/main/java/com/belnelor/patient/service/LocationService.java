/*
 * Wraps the fused location client to fetch the device's last known location. The constructor keeps
 * the Context and creates the client from it. getLocationUpdates checks the fine location
 * permission against that Context, and only then attaches the listener to the last-location task.
 */
package com.belnelor.patient.service;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.belnelor.patient.util.PermissionUtils;

public class LocationService {

    private FusedLocationProviderClient locationClient;

    private Context context;

    public LocationService(Context context) {
        this.context = context;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public void getLocationUpdates(final OnCompleteListener<Location> listener) {
        // Without ACCESS_FINE_LOCATION the method returns silently and the listener is never
        // called, so callers cannot count on a callback.
        if (PermissionUtils.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, context)) {
            // This asks for one cached fix rather than a stream; the completed task can carry a
            // null location when the device has none stored.
            locationClient.getLastLocation().addOnCompleteListener(listener);
        }
    }
}
