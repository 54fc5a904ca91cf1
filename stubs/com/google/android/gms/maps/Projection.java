/* Stand-in for Google Play services maps (com.google.android.gms.maps): turns points on the earth into pixels of
   the map view (Web Mercator: the world is 256 dp wide at zoom 0 and doubles with each zoom level), for the
   camera at the time it was made. */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public class Projection {
    private final View mapView;
    private final LatLng target;
    private final float zoom;

    Projection(View mapView, LatLng target, float zoom) {
        this.mapView = mapView;
        this.target = target;
        this.zoom = zoom;
    }

    public Point toScreenLocation(LatLng location) {
        double worldSize = 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        return new Point((int) Math.round((worldX(location) - worldX(target)) * worldSize + mapView.getWidth() / 2.0),
                (int) Math.round((worldY(location) - worldY(target)) * worldSize + mapView.getHeight() / 2.0));
    }

    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
