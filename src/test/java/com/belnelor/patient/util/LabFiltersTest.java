/*
 * Checks the LabFilters predicates and order on laboratories built by Labs: the time window with
 * day filters, the text search with the location filter, service tags, and the sorting of filter
 * rows.
 */
package com.belnelor.patient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.Visit;
import com.belnelor.patient.ui.adapter.FilterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabFiltersTest {

    /**
     * An empty id list means no day or location filter is selected.
     */
    private static final List<Long> NO_FILTER = Collections.emptyList();

    @Test
    public void hoursMustOverlapTheWindowByAnHour() {
        Contact split = Labs.split();
        Laboratory weekdays = Labs.week(split, split, split, split, split);
        List<Long> weekdayFilter = Collections.singletonList(1L);
        // The split schedule is 08-12 and 14-18. A 10-14 window overlaps the morning by two hours
        // and matches; 12-14 lies in the lunch gap and fails.
        assertTrue(LabFilters.matchesTimeFilter(weekdays, weekdayFilter, 10, 14));
        assertFalse(LabFilters.matchesTimeFilter(weekdays, weekdayFilter, 12, 14));
        // With no day filter selected, the window is not applied and the lab matches.
        assertTrue(LabFilters.matchesTimeFilter(weekdays, NO_FILTER, 12, 14));

        Laboratory longDay = Labs.week(Labs.continuous("07:00", "19:00"));
        // For 07-19, an 18-20 window overlaps by exactly one hour and matches; 19-21 overlaps by
        // zero and fails.
        assertTrue(LabFilters.matchesTimeFilter(longDay, weekdayFilter, 18, 20));
        assertFalse(LabFilters.matchesTimeFilter(longDay, weekdayFilter, 19, 21));
    }

    @Test
    public void openDayFilterPicksSaturdayOrSunday() {
        Contact open = Labs.continuous("08:00", "12:00");
        // The sixth slot is Saturday, so this lab has no weekday and no Sunday hours; only filter
        // 2 matches it.
        Laboratory saturdayOnly = Labs.week(null, null, null, null, null, open);
        assertFalse(LabFilters.matchesTimeFilter(saturdayOnly, Collections.singletonList(1L), 8, 12));
        assertTrue(LabFilters.matchesTimeFilter(saturdayOnly, Collections.singletonList(2L), 8, 12));
        assertFalse(LabFilters.matchesTimeFilter(saturdayOnly, Collections.singletonList(3L), 8, 12));
    }

    @Test
    public void searchIgnoresCaseAndAccents() {
        Laboratory lab = Labs.lab("Esch-sur-Alzette", "Rue de l'Église", Collections.<String>emptyList());
        // "eglise" matches "Église" in the address only after folding both case and accents.
        assertTrue(LabFilters.matchesSearch(lab, NO_FILTER, "eglise"));
        assertTrue(LabFilters.matchesSearch(lab, NO_FILTER, "ESCH"));
        assertFalse(LabFilters.matchesSearch(lab, NO_FILTER, "Differdange"));
        // "Around me" (a location filter) keeps the labs within 50 km.
        lab.setPosition(50001);
        // 50001 m is one metre past the 50 km limit. The lab is dropped only when filter 1 is
        // selected.
        assertTrue(LabFilters.matchesSearch(lab, NO_FILTER, "esch"));
        assertFalse(LabFilters.matchesSearch(lab, Collections.singletonList(1L), "esch"));
    }

    @Test
    public void serviceTagsMatchAnySelectedOne() {
        Laboratory lab = Labs.lab("Esch", "Rue", Arrays.asList("parking", "pcrcovidtest"));
        // No selected tag matches every lab; one shared tag, "parking", is enough among several.
        assertTrue(LabFilters.matchesAnyTag(lab, new ArrayList<String>()));
        assertTrue(LabFilters.matchesAnyTag(lab, new ArrayList<>(Arrays.asList("barrierfree", "parking"))));
        assertFalse(LabFilters.matchesAnyTag(lab, new ArrayList<>(Collections.singletonList("barrierfree"))));
    }

    @Test
    public void checkedFiltersSortFirst() {
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Rows with i % 3 == 0 (0 and 3) are checked, so exactly two rows should lead after
            // sorting.
            items.add(new FilterItem(new Visit(i, "service" + i, i % 3 == 0)));
        }
        Collections.sort(items, LabFilters.itemOrder);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Checks that the first two rows are the checked ones and all later rows are
            // unchecked.
            assertEquals("row " + i, i < 2, items.get(i).filter.isChecked());
            names.add(items.get(i).filter.getName());
        }
        // Rows of the same state keep the order they came in.
        assertEquals(Arrays.asList("service0", "service3", "service1", "service2", "service4", "service5"), names);
    }
}
