/*
 * Helpers for the lab list: two comparators that put favorite labs first, a straight-line distance
 * in whole meters between two latitude and longitude points, and a formatter that shows a meter
 * count as kilometers with one decimal and a localized unit.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.location.Location;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Laboratory;

import java.util.Comparator;
import java.util.Locale;

public class DistanceUtils {

    /**
     * Sorts favorite labs first, then by ascending position. Subtracting positions can overflow if
     * values are near the int limits.
     */
    public static Comparator<Laboratory> favoritesFirst =
            new Comparator<Laboratory>() {
                public int compare(Laboratory a, Laboratory b) {

                    if (a.isFavorite()) {
                        if (!b.isFavorite()) return -1;
                    } else {
                        if (b.isFavorite()) return 1;
                    }

                    // Reached only when both labs are favorites or both are not. Example:
                    // positions 3 and 7 give -4, so the lab at position 3 comes first.
                    return a.getPosition() - b.getPosition();
                }
            };

    /**
     * Sorts favorite labs before the others and leaves order within each group to a stable sort.
     */
    public static Comparator<Laboratory> favoritesFirstOnly =
            new Comparator<Laboratory>() {
                public int compare(Laboratory a, Laboratory b) {
                    if (a.isFavorite()) {
                        if (!b.isFavorite()) return -1;
                    } else {
                        if (b.isFavorite()) return 1;
                    }
                    // Labs in the same group compare equal, so a stable sort such as
                    // Collections.sort keeps their earlier relative order.
                    return 0;
                }
            };

    public static int distanceMeters(double latitudeA, double longitudeA, double latitudeB, double longitudeB) {
        // The provider names only label the Location objects; they play no part in the distance
        // math.
        Location locationA = new Location("point A");
        locationA.setLatitude(latitudeA);
        locationA.setLongitude(longitudeA);

        Location locationB = new Location("point B");
        locationB.setLatitude(latitudeB);
        locationB.setLongitude(longitudeB);

        // distanceTo returns meters as a float, and the cast drops the fraction, so 1234.9 m
        // becomes 1234.
        return (int) (locationA.distanceTo(locationB));
    }

    public static String formatDistance(Context context, int distance) {
        // Example: 1234 m becomes 1.234 km and prints as "1.2" followed by the unit string; the
        // default locale picks the decimal mark, giving "1,2" in French.
        return String.format(
                Locale.getDefault(),
                "%.01f " + context.getResources().getString(R.string.laboratories_distance_unit),
                (float) distance / 1000.0f);
    }

}
