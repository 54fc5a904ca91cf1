package com.belnelor.patient.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnelor.patient.R;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.presenter.NearbyLaboratoriesPresenter;
import com.belnelor.patient.view.SuggestionView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.DistanceUtils;
import com.belnelor.patient.util.PermissionUtils;

import java.util.HashMap;
import java.util.List;

public class MapActivity extends LocalizedBaseActivity implements SuggestionView {

    @BindView(R.id.bottom_sheet) View bottomSheet;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.location) TextView location;
    @BindView(R.id.available) ImageView available;
    @BindView(R.id.laboratory_image) ImageView image;

    private GoogleMap map;
    private BottomSheetBehavior bottomSheetBehavior;
    private Marker selectedMarker;
    private HashMap<Marker, Laboratory> laboratoriesByMarker = new HashMap<>();

    @Inject NearbyLaboratoriesPresenter presenter;

    private void setupBottomSheet() {
        // Consume touches so they don't reach the map below
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.c(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.a(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                // Collapsing the sheet by dragging clears the selection, in the same way a second
                // tap on the selected marker does.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && selectedMarker != null) {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.artboard_41));
                    selectedMarker = null;
                }
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
                // The floating button is hidden while the sheet is almost collapsed, with less
                // than 10% of it showing.
                if (slideOffset < 0.1)
                    fab.setVisibility(View.GONE);
                else
                    fab.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The camera starts on the fixed Luxembourg point at zoom 9, and switches to zoom 16 on the
     * last known position only when coarse permission is granted and a fix exists.
     */
    @SuppressLint("MissingPermission") private void moveCameraToUserLocation() {
        LatLng lux = new LatLng(49.7586, 6.1335); // Luxembourg centre
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lux, 9);
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, getApplicationContext())) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // getBestProvider is called with false, so it may pick a disabled provider, and the
            // last fix it returns can be null.
            Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(new Criteria(), false));
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16);
            } else {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(lux, 9);
            }
        }
        // map is only set in onMapReady, so this must not run before the map callback has fired.
        map.moveCamera(cameraUpdate);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        d.c.a_2.a(this);

        D().d(true);
        D().c(R.string.laboratories_map_title);

        setupBottomSheet();
        presenter.setView(this);
        ((SupportMapFragment) y().a(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.getUiSettings().setMapToolbarEnabled(false);

                // Whether fine location permission is held is passed on, so the presenter can
                // choose how to load the laboratories.
                presenter.loadNearbyLaboratories(PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, MapActivity.this));
                // The my-location layer is turned on when either fine or coarse permission is
                // granted.
                if (androidx.core.content.a_2.a(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        androidx.core.content.a_2.a(MapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                }

            }
        });
    }

    /**
     * A null or empty list adds no markers, moves no camera and installs no click listener.
     */
    @Override public void showLaboratories(List<Laboratory> laboratories) {
        if (laboratories != null) {
            if (!laboratories.isEmpty()) {
                for(Laboratory lab : laboratories) {
                    // A coordinate of exactly 0 is treated as missing, so laboratories whose
                    // latitude or longitude is 0 get no marker.
                    if (lab.getLatitude() != 0 && lab.getLongitude() != 0) {
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(new LatLng(lab.getLatitude(), lab.getLongitude()));
                        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.artboard_41));
                        // Each marker maps back to its laboratory, and the click handlers depend
                        // on that mapping.
                        laboratoriesByMarker.put(map.addMarker(marker), lab);
                    }
                }

                moveCameraToUserLocation();

                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override public boolean onMarkerClick(Marker marker) {

                        if(selectedMarker != null) {
                            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.artboard_41));
                        }
                        // Laboratory is already selected
                        if (selectedMarker != null && selectedMarker.equals(marker)) {
                            // Unselect Laboratory
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.artboard_41));
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.c(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            selectedMarker = null;
                        } else {
                            // Show laboratory details
                            showLaboratoryDetails(laboratoriesByMarker.get(marker));
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_location_green_map));
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.c(BottomSheetBehavior.STATE_EXPANDED);
                            }
                            // Select Laboratory
                            selectedMarker = marker;
                        }
                        // Returning false keeps the map's default marker behaviour, such as
                        // centring on the marker, as well as this handling.
                        return false;
                    }
                });

            }
        }
    }

    @OnClick(R.id.button_validate) public void onValidateClick() {
        if(selectedMarker != null){
            AnalyticsService.getInstance().sendEvent("laboratories", "map", "show_detail");
            // This assumes the selected marker is in the map, which holds because selectedMarker
            // is only ever set from clicked markers.
            Navigator.showLaboratoryDetail(this, laboratoriesByMarker.get(selectedMarker).getId());
        }
    }

    @OnClick(R.id.fab) public void onGPSclick() {
        if (selectedMarker != null) {
            Laboratory laboratory = laboratoriesByMarker.get(selectedMarker);
            AnalyticsService.getInstance().sendEvent("laboratories", "map", "gps_nav");
            Navigator.openMapRoute(this, laboratory.getLatitude(), laboratory.getLongitude());
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("laboratories_map", this);
    }

    public void showLaboratoryDetails(Laboratory laboratory) {

        name.setText(laboratory.getName());
        // A distance of exactly 0 leaves out the " - distance" suffix.
        String desc = laboratory.getAddress()+" "+laboratory.getZipCode() +" "+laboratory.getCity() +
                ( (laboratory.getDistance() == 0)? "" : " - "+ DistanceUtils.formatDistance(this,laboratory.getDistance()));

        location.setText(desc);
        // Any other status leaves whatever indicator image was shown before.
        switch (laboratory.getStatus()){
            case OPENED:
                available.setImageResource(R.drawable.laboratoire_statut_open);
                break;
            case CLOSING_SOON:
                available.setImageResource(R.drawable.laboratoire_statut_imminent);
                break;
            case CLOSED:
                available.setImageResource(R.drawable.laboratoire_statut_close);
                break;
        }
    }
}
