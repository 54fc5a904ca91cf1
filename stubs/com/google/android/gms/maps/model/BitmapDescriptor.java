/* Stand-in for Google Play services maps (com.google.android.gms.maps): the image of a marker, a drawable resource. */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
