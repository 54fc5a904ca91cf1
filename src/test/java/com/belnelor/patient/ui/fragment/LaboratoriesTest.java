/*
 * Exercises the laboratories feature from an anonymous start: the intro's "later" link, the terms
 * screen, then the drawer's laboratories row. The list's rows are read from the RecyclerView's
 * laid-out children, so each read first idles the looper, and a tall screen qualifier leaves room
 * for every row. Filters and the map are separate activities started through home. close() hands
 * their results back to home, as Android would, before the list is checked again. A fixed last
 * known location makes every distance shown predictable.
 */
package com.belnelor.patient.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.R;
import com.belnelor.patient.ServerTest;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.adapter.LaboratoryItem;
import com.belnelor.patient.ui.adapter.viewholder.LaboratoryViewHolder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The laboratories' jobs from the app's start (anonymous use), against the stand-in server's four labs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class LaboratoriesTest extends ServerTest {

    /**
     * Directions URL for the Gare lab, with the same coordinates the map test taps, written to six
     * decimals.
     */
    private static final String ROUTE_TO_GARE = "https://www.google.com/maps/dir/?api=1&destination=49.600900,6.133500";

    /**
     * Set by openLaboratories and replaced on each call, including after the process restart in
     * the favourite test.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Granted before launch so the list can read the device location and sort by distance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device is in Luxembourg city, 1.2 km from the Gare lab.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.6116);
        here.setLongitude(6.1319);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Every distance shown, such as "1.2 km" to the Gare lab, is computed from this last known
        // location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** From the start: the intro's "connect later", the terms, then the drawer's laboratories row. */
    private void openLaboratories() {
        List<Activity> opened = AppHost.launch();
        TextView later = opened.get(1).findViewById(R.id.discover_text);
        Spanned text = (Spanned) later.getText();
        // The link is a ClickableSpan inside the text, so its first span is fired directly rather
        // than by a touch.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(later);
        // The span starts home through the application, so the intent is taken from the
        // application's queue and started by hand.
        home = (HomeActivity) AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity terms = AppHost.follow(home);
        // The switch is toggled before the accept button is pressed.
        terms.findViewById(R.id.switch_container).performClick();
        terms.findViewById(R.id.button_accept).performClick();
        RecyclerView menu = home.findViewById(R.id.navigation_list);
        // Drawer row 3 opens the laboratories, and the wait holds until all four labs are bound.
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppHost.waitUntil(() -> rows().size() == 4);
    }

    private Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The list's rows: name, then distance (or street - town), and a star for a favourite. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Runs pending binds first, so the rows that are read match the adapter's latest data.
        ShadowLooper.idleMainLooper();
        View view = screen().getView();
        // The fragment may have no view or list yet; the result is then empty.
        RecyclerView list = view == null ? null : view.findViewById(R.id.list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Only laboratory holders count; rows of other types are skipped.
            if (holder instanceof LaboratoryViewHolder) {
                LaboratoryViewHolder row = (LaboratoryViewHolder) holder;
                rows.add(row.name.getText() + " | " + row.location.getText() + (row.favoriteSmall.isShown() ? " *" : ""));
            }
        }
        return rows;
    }

    private LaboratoryViewHolder row(int index) {
        RecyclerView list = screen().getView().findViewById(R.id.list);
        // Adapter positions are shifted by one, so lab index 0 is at position 1.
        return (LaboratoryViewHolder) list.findViewHolderForAdapterPosition(index + 1);
    }

    private void click(int id) {
        screen().getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen that the list's button starts. */
    private Activity open(int button) {
        click(button);
        // The button starts its screen through home, so the intent is in home's shadow, and the
        // screen is created from it here.
        return AppHost.start(shadowOf(home).getNextStartedActivity());
    }

    /** Hands the screen's result back to the list, as Android does when it closes. */
    private void close(Activity activity) {
        assertTrue(activity.isFinishing());
        // Delivers the finished screen's result code and data to home, as onActivityResult would
        // receive them. The looper then runs the list's refresh.
        shadowOf(home).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static Intent started() {
        ShadowLooper.idleMainLooper();
        // Reads the next intent from the application's queue once posted work has run.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listShowsEveryLabNearestFirstWithItsStatusAndFavouritesOnly() {
        openLaboratories();
        // The rows are sorted by distance from the device, nearest first.
        assertEquals(Arrays.asList("Laboratory Luxembourg-Gare | 1.2 km", "Laboratory Esch-sur-Alzette | 16.9 km",
                "Laboratory Differdange | 19.9 km", "Laboratory Ettelbruck | 26.3 km"), rows());
        // Indexed by the ordinal of the lab's status, so the array must follow the enum's order:
        // open, closed, imminent.
        int[] icons = {R.drawable.laboratoire_statut_open, R.drawable.laboratoire_statut_close, R.drawable.laboratoire_statut_imminent};
        for (int i = 0; i < 4; i++) {
            // The item bound to the row tells which status icon to expect.
            LaboratoryItem item = (LaboratoryItem) FastAdapter.getHolderAdapterItem(row(i));
            assertEquals(icons[item.laboratory.getStatus().ordinal()], shadowOf(row(i).available.getDrawable()).getCreatedFromResId());
        }
        // Turns on favourites only. No lab is a favourite yet, so the list is empty and its empty
        // text shows; pressing again brings back all four.
        click(R.id.button_favorite);
        assertEquals(new ArrayList<String>(), rows());
        assertTrue(screen().getView().findViewById(R.id.empty_text).isShown());
        click(R.id.button_favorite);
        assertEquals(4, rows().size());
    }

    /** Taps the filter row showing the text. */
    private static void tap(Activity filters, int list, String text) {
        RecyclerView rows = filters.findViewById(list);
        // Only laid-out children are searched, and every row that matches is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    /** The filter screen once its service rows, which come with the labs, are there to check or clear. */
    private Activity openFilters() {
        Activity filters = open(R.id.button_filter);
        // The service rows arrive with the labs, so the test waits for at least one before
        // tapping.
        AppHost.waitUntil(() -> ((RecyclerView) filters.findViewById(R.id.services_list)).getChildCount() > 0);
        return filters;
    }

    private void apply(Activity filters) {
        // Runs the work posted by the taps before the filter button reads the choices.
        ShadowLooper.idleMainLooper();
        filters.findViewById(R.id.button_filter).performClick();
        close(filters);
    }

    @Test
    public void filtersNarrowTheListAndClearingRestoresIt() {
        openLaboratories();
        // Open on Saturday between 11h and 13h (Ettelbruck closes at 11:30), with barrier-free access.
        Activity filters = openFilters();
        tap(filters, R.id.opening_list, filters.getString(R.string.date_saturday));
        ((CrystalRangeSeekbar) filters.findViewById(R.id.range_seekbar)).setMinStartValue(11).setMaxStartValue(13).apply();
        tap(filters, R.id.services_list, filters.getString(R.string.barrierfree));
        apply(filters);
        // Of the four labs, only Gare meets all three conditions.
        assertEquals(Arrays.asList("Laboratory Luxembourg-Gare | 1.2 km"), rows());

        // A search on the town or the street, the other filters cleared.
        filters = openFilters();
        // Clear resets the filters kept from the previous run, so the search applies alone.
        filters.findViewById(R.id.button_clear).performClick();
        ((TextView) filters.findViewById(R.id.location_search)).setText("alzette");
        apply(filters);
        assertEquals(Arrays.asList("Laboratory Esch-sur-Alzette | 16.9 km"), rows());

        filters = openFilters();
        filters.findViewById(R.id.button_clear).performClick();
        apply(filters);
        assertEquals(4, rows().size());
    }

    @Test
    public void favouriteStaysAfterARestartAndItsPushTagFollows() {
        openLaboratories();
        // Row 1 is the second-nearest lab. As a favourite it moves to the top with a star.
        row(1).favorite.performClick();
        AppHost.waitUntil(() -> rows().get(0).equals("Laboratory Esch-sur-Alzette | 16.9 km *"));
        List<String> tags = c.g.a.b_2.d().preferences.tags;
        // Exactly one tag starting with "lab-" is present for the single favourite.
        assertEquals(1, tags.stream().filter(tag -> tag.startsWith("lab-")).count());
        click(R.id.button_favorite);
        assertEquals(Arrays.asList("Laboratory Esch-sur-Alzette | 16.9 km *"), rows());

        // A new process: the application starts again over the same files.
        AppHost.resetProcess();
        RuntimeEnvironment.getApplication().onCreate();
        openLaboratories();
        // The favourite is read back from the stored files and is again sorted first.
        assertEquals("Laboratory Esch-sur-Alzette | 16.9 km *", rows().get(0));
    }

    private String days(int first, int last) {
        // Builds a day range as the details show it, for example the Monday and Friday short names
        // joined by " - ".
        return home.getString(first) + " - " + home.getString(last);
    }

    @Test
    public void detailsShowTheLabAndHandOnCallMailAndRoute() {
        openLaboratories();
        row(0).itemView.performClick();
        // Opens the details of the nearest lab; its phone number appearing means they have loaded.
        AppHost.waitUntil(() -> AppHost.texts(home).contains("+352 40 11 22 1"));
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("L-1611 12 avenue de la Gare Luxembourg",
                "gare@lab-portal.example", days(R.string.date_monday_short, R.string.date_friday_short), "07:00 - 18:00",
                home.getString(R.string.date_saturday_short), "08:00 - 12:00", days(R.string.date_monday_short, R.string.date_thuesday_short),
                "08:00 - 11:00", days(R.string.date_thursday_short, R.string.date_friday_short), home.getString(R.string.parking),
                home.getString(R.string.pcrcovidtest), home.getString(R.string.barrierfree))));
        click(R.id.phone_text);
        Intent dial = started();
        // The dial intent is compared through its action, scheme and scheme-specific part, which
        // keeps the spaces in the number.
        assertEquals(Intent.ACTION_DIAL + " tel:+352 40 11 22 1",
                dial.getAction() + " " + dial.getScheme() + ":" + dial.getData().getSchemeSpecificPart());
        click(R.id.email_text);
        // The mail click starts a chooser, and the mailto intent sits in its EXTRA_INTENT.
        assertEquals("mailto:gare@lab-portal.example", ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        click(R.id.location_text);
        assertEquals(ROUTE_TO_GARE, started().getDataString());

        // Marks this lab as a favourite, after which the button's text turns to the remove label.
        click(R.id.select_button);
        String remove = home.getString(R.string.laboratories_favorite_remove);
        AppHost.waitUntil(() -> AppHost.texts(home).contains(remove));
        // Its view rebuilt (another screen replaced it, then back), the screen shows each row once.
        RecyclerView hours = screen().getView().findViewById(R.id.open_hour_list);
        int count = hours.getAdapter().getItemCount();
        Navigator.showSelectLanguage(home);
        ShadowLooper.idleMainLooper();
        home.onBackPressed();
        AppHost.waitUntil(() -> AppHost.texts(home).contains(remove));
        hours = screen().getView().findViewById(R.id.open_hour_list);
        assertEquals(count, hours.getAdapter().getItemCount());

        home.onBackPressed();
        // Back on the list, the Gare lab now shows the favourite star.
        assertEquals("Laboratory Luxembourg-Gare | 1.2 km *", rows().get(0));
    }

    @Test
    public void mapMarkerShowsTheLabAndChoosingItOpensItsDetails() {
        openLaboratories();
        Activity map = open(R.id.button_map);
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map);
        AtomicReference<GoogleMap> googleMap = new AtomicReference<>();
        // getMapAsync hands the map over later, so the reference stays null until then.
        fragment.getMapAsync(googleMap::set);
        TextView name = map.findViewById(R.id.name);
        AppHost.waitUntil(() -> {
            // Taps are sent only while the map exists and nothing is selected yet, since the
            // markers may not be placed on the first tries.
            if (googleMap.get() != null && name.getText().length() == 0) {
                // A tap on the Gare lab's place, until its marker is there.
                Point gare = googleMap.get().getProjection().toScreenLocation(new LatLng(49.6009, 6.1335));
                fragment.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, gare.x, gare.y - 4, 0));
            }
            return name.getText().length() > 0;
        });
        assertEquals("Laboratory Luxembourg-Gare", name.getText().toString());
        // The selected card shows the street, postcode and town, then the distance.
        assertEquals("12 avenue de la Gare L-1611 Luxembourg - 1.2 km", ((TextView) map.findViewById(R.id.location)).getText().toString());
        map.findViewById(R.id.fab).performClick();
        assertEquals(ROUTE_TO_GARE, started().getDataString());
        ShadowLooper.idleMainLooper();
        map.findViewById(R.id.button_validate).performClick();
        // Validating finishes the map with a result. Once that is handed to home, the lab's
        // details open, shown by its phone number.
        close(map);
        AppHost.waitUntil(() -> AppHost.texts(home).contains("+352 40 11 22 1"));
    }
}
