package com.belnelor.patient.ui.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.model.Visit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            items.add(new FilterItem(new Visit("s" + i, "service " + i, i < 2)));
        }
        adapter.add(items);
        final List<String> changes = new ArrayList<>();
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
        assertEquals(Arrays.asList("6+2", "6-2"), changes);
    }
}
