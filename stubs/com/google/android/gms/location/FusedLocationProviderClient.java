/* Stand-in for Google Play services location (com.google.android.gms.location): the device's last known location, read from
   Android's LocationManager (the GPS provider's, else the network provider's). The caller holds the location
   permission. */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** A task with the last known location, or with null when no provider has one. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return new Task<>(location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    }
}
