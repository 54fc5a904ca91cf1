/*
 * Unit-tests ExpandableAdapter and two of its item types under Robolectric. One test counts rows
 * and records the insert and remove notifications while the adapter's limit is toggled. The others
 * bind one view holder to a first item and then to a second, as recycling does, and check that
 * nothing from the first binding lingers.
 */
package com.belnelor.patient.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Visit;
import com.belnelor.patient.ui.adapter.viewholder.HeaderViewHolder;
import com.belnelor.patient.ui.adapter.viewholder.OpenHourViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpandableAdapterTest {

    /**
     * The services list of the filters: 8 services, 2 checked, shows 6 rows; the footer's toggle
     * tells the list that the 2 rows past them come and go, as the item count changes.
     */
    @Test
    public void toggleLimitNotifiesTheRowsPastTheLimit() {
        ExpandableAdapter<FilterItem> adapter = new ExpandableAdapter<>();
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Services 0 and 1 are checked (i < 2); the other six are not.
            items.add(new FilterItem(new Visit("s" + i, "service " + i, i < 2)));
        }
        adapter.add(items);
        final List<String> changes = new ArrayList<>();
        // Registered after add, so only the toggles' notifications are recorded, each as
        // "start+count" or "start-count".
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add(positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add(positionStart + "-" + itemCount);
            }
        });
        assertEquals(6, adapter.getItemCount());

        adapter.toggleLimit();
        assertEquals(8, adapter.getItemCount());
        adapter.toggleLimit();
        assertEquals(6, adapter.getItemCount());
        // Expanding inserts the 2 hidden rows at position 6 ("6+2"), and collapsing removes that
        // same range ("6-2").
        assertEquals(Arrays.asList("6+2", "6-2"), changes);
    }

    private static View row(int layout) {
        // A parent is passed so the row's layout parameters are resolved, while attachToRoot false
        // keeps the row out of it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** A laboratory's day row bound again, as a recycled holder is, to a closed day keeps no hours of the day before. */
    @Test
    public void openHourRowBoundAgainToAClosedDayShowsNoHours() {
        // With these arguments the morning text is built from the second and fourth values, so
        // "08:00" and "12:00" give "08:00 - 12:00".
        OpenHourItem monday = new OpenHourItem(new Pair<>("Monday", new Contact("14:00", "08:00", "18:00", "12:00", false)), false);
        // Every time is "00:00", which the row shows as a closed day with empty hour texts.
        OpenHourItem sunday = new OpenHourItem(new Pair<>("Sunday", new Contact("00:00", "00:00", "00:00", "00:00", false)), false);
        OpenHourViewHolder holder = monday.getViewHolder(row(R.layout.item_open_hour));
        monday.bindView(holder, new ArrayList<>());
        assertEquals("08:00 - 12:00", holder.timeMorning.getText().toString());
        // Binds Sunday to the same holder that Monday filled.
        sunday.bindView(holder, new ArrayList<>());
        assertEquals("", holder.timeMorning.getText().toString());
        assertEquals("", holder.timeAfternoon.getText().toString());
    }

    /** A header holder that held an empty header shows the text of the header bound to it next. */
    @Test
    public void headerRowBoundAgainToATextShowsIt() {
        HeaderItem empty = new HeaderItem();
        empty.headerText = "";
        HeaderItem laboratories = new HeaderItem();
        laboratories.headerText = "Laboratories near you";
        HeaderViewHolder holder = empty.getViewHolder(row(R.layout.item_header));
        empty.bindView(holder, new ArrayList<>());
        laboratories.bindView(holder, new ArrayList<>());
        // The header view must be visible again after an empty header was bound to the holder.
        assertEquals(View.VISIBLE, holder.header.getVisibility());
    }
}
