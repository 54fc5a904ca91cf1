/*
 * Shows one laboratory on a screen with a static map, contact lines, a services list and two
 * opening-hours lists. onCreateView binds the views, attaches the three FastItemAdapters and
 * starts the MapView, and the map's ready callback starts the load. showLaboratory hides sections
 * that have no data, fills the texts and lists, installs click handlers and places a map marker
 * after a short delay. The favourite button goes through presenter.toggleFavorite, and
 * showFavorite then updates the button, the icon and the target fragment. The presenter is
 * attached in onCreateView and detached in onDestroyView.
 */
package com.belnelor.patient.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import dagger.android.support.AndroidSupportInjection;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.belnelor.patient.R;
import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.presenter.LaboratoryDetailPresenter;
import com.belnelor.patient.view.PatientView;
import com.belnelor.patient.view.ResultsFilterView;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.OpenHourItem;
import com.belnelor.patient.ui.adapter.ServiceItem;
import com.belnelor.patient.util.DistanceUtils;
import com.belnelor.patient.util.OpeningHoursHelper;
import com.belnelor.patient.util.PermissionUtils;
import com.belnelor.patient.util.TextHelper;
import com.belnelor.patient.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Detail screen for one laboratory. The laboratory's id arrives in the arguments and is handed to
 * the presenter once the map is ready; showLaboratory then fills every section from the result.
 */
public class LaboratoryDetailsFragment extends LoadingFragment implements PatientView {

    public static String TAG = LaboratoryDetailsFragment.class.getSimpleName();

    /**
     * Set by AndroidSupportInjection.inject in onAttach, which runs before onCreateView, so the
     * presenter already exists when setView and the map callback use it.
     */
    @Inject LaboratoryDetailPresenter presenter;

    @BindView(R.id.map) MapView mapView;
    @BindView(R.id.details_image) ImageView image;
    @BindView(R.id.favorite_icon) ImageView favoriteIcon;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.distance) TextView distance;
    @BindView(R.id.location_text) TextView locationText;
    @BindView(R.id.phone_text) TextView phoneText;
    @BindView(R.id.email_text) TextView emailText;
    @BindView(R.id.info_text) RecyclerView servicesList;
    @BindView(R.id.open_hour_list) RecyclerView openHourList;

    @BindView(R.id.select_button) Button selectButton;
    @BindView(R.id.phone_container) View phoneContainer;
    @BindView(R.id.info_separator) View infoSeparator;
    @BindView(R.id.email_container) View emailContainer;
    @BindView(R.id.info_container) View infoContainer;
    @BindView(R.id.location_container) View locationContainer;
    @BindView(R.id.open_hour_container) View openHourContainer;

    @BindView(R.id.open_hour_pcr_container) View openHourPcrContainer;
    @BindView(R.id.open_hour_pcr_list) RecyclerView openHourPcrList;

    /**
     * The adapters belong to the fragment rather than to its view, so they survive a recreated
     * view and are attached to the new RecyclerViews in each onCreateView; showLaboratory replaces
     * their contents with set.
     */
    private FastItemAdapter<OpenHourItem> openHourAdapter = new FastItemAdapter<>();
    private FastItemAdapter<OpenHourItem> openHourPcrAdapter = new FastItemAdapter<>();
    private FastItemAdapter<ServiceItem> servicesAdapter = new FastItemAdapter<>();

    /**
     * Null until onMapReady runs; the delayed marker task in showLaboratory checks it and skips
     * the marker while it is still null.
     */
    private GoogleMap map;

    /**
     * The id is stored under the key "laboratory", and onCreateView reads it back by that same
     * key, so the two must match.
     */
    public static LaboratoryDetailsFragment newInstance(String laboratoryId) {
        Bundle arguments = new Bundle();
        arguments.putString("laboratory", laboratoryId);
        LaboratoryDetailsFragment fragment = new LaboratoryDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The home (up) item acts like the back key and is consumed by returning true; any other item
     * goes to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The map view is handed the screen's lifecycle, as MapView asks of its host.
    @Override public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Pairs with setView in onCreateView; the presenter is detached and the map destroyed before
     * the superclass releases the view.
     */
    @Override public void onDestroyView() {
        presenter.detachView();
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Opens a fixed web page in whatever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException when no such app exists. Clicks arrive here through the debouncing
     * listener set in the view binding.
     */
    @OnClick(R.id.pcrButton) public void pcrButtonClicked() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.medlab.example/fr/test-coronavirus.html?utm_source=app_mobile&utm_medium=Link&utm_campaign=COVID19_RDV"));
        startActivity(browserIntent);
    }

    @Override public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter field is filled before any later
        // lifecycle step can reach it.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_laboratory_details, container, false);

        // Must run before any bound field below is touched, because this call is what assigns
        // them.
        bindButterKnife(view);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);

        servicesList.setLayoutManager(new LinearLayoutManager(getContext()));
        openHourList.setLayoutManager(new LinearLayoutManager(getContext()));
        openHourPcrList.setLayoutManager(new LinearLayoutManager(getContext()));

        servicesList.setAdapter(servicesAdapter);
        openHourList.setAdapter(openHourAdapter);
        openHourPcrList.setAdapter(openHourPcrAdapter);

        // The map view is started with no saved state, so it comes back fresh after recreation;
        // onCreate has to be called before getMapAsync.
        mapView.onCreate(null);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // With gestures and the map toolbar off, the map is a fixed preview; route
                // directions are reached through the location text instead.
                map.getUiSettings().setAllGesturesEnabled(false);
                map.getUiSettings().setMapToolbarEnabled(false);

                // The load is requested only from this callback, so nothing is loaded if the map
                // never becomes ready. getArguments() is null unless the fragment was built
                // through newInstance, and this line would then throw.
                presenter.loadLaboratory(getArguments().getString("laboratory"),
                    PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, getContext()));
            }
        });
        // Placeholder label until data arrives; showLaboratory and showFavorite replace it
        // according to the favourite state.
        selectButton.setText(getString(R.string.laboratories_favorite_add));

        presenter.setView(this);

        return view;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes every item already in the menu, so this screen shows no option items of its own
        // or from the host.
        menu.clear();
    }

    @Override public void showLaboratory(final Laboratory laboratory) {
        // The host must be an AppCompatActivity with a support action bar, or this throws
        // ClassCastException or NullPointerException.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(laboratory.getAddress());

        if (laboratory.getRegion() == null) {
            emailContainer.setVisibility(View.GONE);
        }

        if (laboratory.getPhone() == null) {
            locationContainer.setVisibility(View.GONE);
        }

        if (laboratory.getDescription() == null) {
            phoneContainer.setVisibility(View.GONE);
        }

        if (laboratory.getPrimaryContact() == null &&
            laboratory.getSecondaryContact() == null &&
            laboratory.getBillingContact() == null &&
            laboratory.getPharmacyContact() == null &&
            laboratory.getLabContact() == null &&
            laboratory.getSupportContact() == null &&
            laboratory.getReviewContact() == null) {
            openHourContainer.setVisibility(View.GONE);
        }

        // Only a null or empty list hides the section; a list whose entries are all empty strings
        // keeps it visible with no rows, since the loop below drops such entries.
        if (laboratory.getTags() == null || laboratory.getTags().size() == 0) {
            infoContainer.setVisibility(View.GONE);
        }

        name.setText(laboratory.getAddress());

        // A position of exactly 0 takes the first branch and shows the website and hours text; any
        // other value, such as 1500, is formatted by DistanceUtils.formatDistance.
        if (laboratory.getPosition() == 0) {
            distance.setText(laboratory.getWebsite() + " - " + laboratory.getHours());
        } else {
            distance.setText(DistanceUtils.formatDistance(getContext(), laboratory.getPosition()));
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when the
        // favourite state flips.
        favoriteIcon.setVisibility(laboratory.isFavorite() ? View.VISIBLE : View.INVISIBLE);

        // Replaces the placeholder label set in onCreateView.
        selectButton.setText(laboratory.isFavorite() ? R.string.laboratories_favorite_remove : R.string.laboratories_favorite_add);

        locationText.setText(TextHelper.underline(laboratory.getPhone() + " " + laboratory.getWebsite() + " " + laboratory.getHours()));
        phoneText.setText(TextHelper.underline(String.valueOf(laboratory.getDescription())));
        emailText.setText(TextHelper.underline(laboratory.getRegion()));

        List<ServiceItem> services = new ArrayList<>();

        // A null tag list leaves the services list empty, and empty tags produce no row.
        if (laboratory.getTags() != null) {
            for (String tag : laboratory.getTags()) {
                if (!tag.isEmpty()) {
                    services.add(new ServiceItem(tag));
                }
            }
        }

        List<OpenHourItem> openHours = new ArrayList<>();

        // The same helper is called twice, with false here for the regular ranges and true below
        // for the PCR ranges, and each pair becomes an OpenHourItem carrying that same flag.
        List<Pair<String, Contact>> items = OpeningHoursHelper.buildDisplayRanges(getContext(), laboratory, false);

        for (Pair<String, Contact> item : items) {
            openHours.add(new OpenHourItem(item, false));
        }

        // An empty result hides the hours section and the separator, even when the contact check
        // above left the section visible.
        if (openHours.isEmpty()) {
            openHourContainer.setVisibility(View.GONE);
            infoSeparator.setVisibility(View.GONE);
        }

        List<OpenHourItem> openHourPcr = new ArrayList<>();

        List<Pair<String, Contact>> pcrItems = OpeningHoursHelper.buildDisplayRanges(getContext(), laboratory, true);

        // Only the PCR section is hidden here; the separator depends on the regular hours alone.
        if (pcrItems.isEmpty()) {
            openHourPcrContainer.setVisibility(View.GONE);
        }

        for (Pair<String, Contact> item : pcrItems) {
            openHourPcr.add(new OpenHourItem(item, true));
        }

        // set replaces the adapters' contents, so calling showLaboratory again does not append
        // duplicate rows.
        servicesAdapter.set(services);
        openHourPcrAdapter.set(openHourPcr);
        openHourAdapter.set(openHours);

        // Add the laboratory marker and centre the camera on it, if the map is available
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                // Runs on the current thread's looper 500 ms after showLaboratory; if map is still
                // null by then, the marker is skipped and the task is not retried.
                if (map != null) {
                    LatLng latLng = new LatLng(laboratory.getLongitude(), laboratory.getLatitude());
                    map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.artboard_41)));
                    // moveCamera jumps straight to the position at zoom 15, with no animation.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                }
            }
        }, 500);

        // These handlers are replaced on every showLaboratory call and capture that call's
        // laboratory. Each sends an analytics event in the "laboratories" category labelled with
        // the name; concatenating with "" turns a null name into the text "null".
        emailText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AnalyticsService.getInstance().sendEvent("laboratories", "lab_mail", "" + laboratory.getName());

                Navigator.sendEmail(getActivity(), laboratory.getRegion());
            }
        });

        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AnalyticsService.getInstance().sendEvent("laboratories", "lab_call", "" + laboratory.getName());

                Navigator.callPhone(getActivity(), laboratory.getDescription());
            }
        });

        locationText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AnalyticsService.getInstance().sendEvent("laboratories", "lab_navigate", "" + laboratory.getName());

                Navigator.openMapRoute(getActivity(), laboratory.getLongitude(), laboratory.getLatitude());
            }
        });

        // Only the name is sent; the label and icon change when showFavorite arrives.
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.toggleFavorite(laboratory.getName());
            }
        });

        // With no image value, whatever the layout already shows in the image view stays. FIT_XY
        // stretches the loaded picture to the view's bounds without keeping its aspect ratio.
        if (laboratory.getCity() != null && !laboratory.getCity().isEmpty()) {
            Glide.with(getContext()).load(laboratory.getCity()).into(image);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * Brings the button and icon in line with the new state, then passes the name on. The object
     * from getTargetFragment() must implement ResultsFilterView, or the cast throws ClassCastException.
     */
    @Override public void showFavorite(Boolean isFavorite, String labName) {
        // isFavorite is unboxed here, so a null Boolean throws NullPointerException; the call
        // below likewise throws NullPointerException when getTargetFragment() returns null.
        selectButton.setText(isFavorite ? R.string.laboratories_favorite_remove : R.string.laboratories_favorite_add);
        favoriteIcon.setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);

        ((ResultsFilterView) getTargetFragment()).updateFavorite(labName, isFavorite);
    }

}
