/* Stand-in for Google Play services maps (com.google.android.gms.maps): the view of a GoogleMap. It draws the
   markers at their places (an image's bottom centre on its point) and, when the map shows the device's
   location, a dot there; a tap on a marker goes to the map's marker-click listener. It draws no tiles. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends View {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to restore: the stand-in's map keeps no state across views. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The lifecycle the host forwards: the stand-in has no tiles to load, pause or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The callback gets the map on the main thread, after what runs there now. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Where the marker's image goes; a marker without an image is a 16 dp dot. */
    private Rect bounds(Marker marker, Projection projection) {
        Point point = projection.toScreenLocation(marker.getPosition());
        Drawable icon = icon(marker);
        int width = icon != null ? icon.getIntrinsicWidth() : (int) dp(16);
        int height = icon != null ? icon.getIntrinsicHeight() : (int) dp(16);
        return new Rect(point.x - width / 2, point.y - height, point.x + width - width / 2, point.y);
    }

    private Drawable icon(Marker marker) {
        return marker.getIcon() == null ? null : getContext().getDrawable(marker.getIcon().resourceId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(229, 227, 223));
        Projection projection = map.getProjection();
        for (Marker marker : map.markers) {
            Rect bounds = bounds(marker, projection);
            Drawable icon = icon(marker);
            if (icon != null) {
                icon.setBounds(bounds);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint);
            }
        }
        Location location = map.myLocationEnabled
                ? LocationServices.getFusedLocationProviderClient(getContext()).getLastLocation().getResult() : null;
        if (location != null) {
            Point point = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setColor(Color.rgb(66, 133, 244));
            canvas.drawCircle(point.x, point.y, dp(6), paint);
        }
    }

    /** A tap within 8 dp of a marker's image clicks the topmost such marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        Projection projection = map.getProjection();
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            Rect bounds = bounds(marker, projection);
            bounds.inset((int) -dp(8), (int) -dp(8));
            if (bounds.contains((int) event.getX(), (int) event.getY())) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), map.zoom));
                }
                return true;
            }
        }
        return true;
    }
}
