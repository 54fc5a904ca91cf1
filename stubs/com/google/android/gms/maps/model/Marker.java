/* Stand-in for Google Play services maps (com.google.android.gms.maps): a marker on a GoogleMap; its map view
   shows a new image at once. */
package com.google.android.gms.maps.model;

import android.view.View;

public class Marker {
    private final LatLng position;
    private final View mapView;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options, View mapView) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        mapView.invalidate();
    }
}
