/* Stand-in for Google Play services maps (com.google.android.gms.maps): where the camera goes: the point at the
   centre of the map and the zoom level. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
