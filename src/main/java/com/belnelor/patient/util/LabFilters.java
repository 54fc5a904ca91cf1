/*
 * Predicates and comparators used to filter and sort lists of labs, reservations and reports.
 * matchesTimeFilter picks lab contacts by filter ids 1, 2 and 3 and tests each one with
 * overlapsTimeWindow. That method parses "HH:mm" strings, turns them into times on today's date
 * through timeOfDay, and adds up the overlap with the requested hours in minutes. The other
 * matchers handle favorites, accent-stripped text search and tags.
 */
package com.belnelor.patient.util;

import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.ui.adapter.FilterItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LabFilters {

    /**
     * Puts items whose filter is selected ahead of unselected ones; items of the same state keep
     * their order.
     */
    public static Comparator<FilterItem> itemOrder = new Comparator<FilterItem>() {
        public int compare(FilterItem a, FilterItem b) {
            // Example: a unchecked and b checked gives 1, so b sorts first; a checked and b
            // unchecked reaches the next line and gives -1.
            if (b.filter.isChecked() && !a.filter.isChecked()) {
                return 1;
            }
            return a.filter.isChecked() == b.filter.isChecked() ? 0 : -1;
        }
    };

    public static Comparator<Reservation> descendingOrder = new Comparator<Reservation>() {
        public int compare(Reservation a, Reservation b) {
            // Negating the natural comparison puts later result dates first.
            return -a.getResultDate().compareTo(b.getResultDate());
        }
    };

    public static Comparator<Report> nameOrder = new Comparator<Report>() {
        public int compare(Report a, Report b) {
            // Case-insensitive, so "blood" and "Blood" compare equal and keep their order under a
            // stable sort.
            return a.getTitle().compareToIgnoreCase(b.getTitle());
        }
    };

    /**
     * When the favorites-only flag is off every lab matches; when it is on, only favorite labs match.
     */
    public static boolean matchesFavoritesOnly(Laboratory lab, boolean isFavorite) {
        if (!isFavorite) return true;
        return lab.isFavorite();
    }

    public static boolean matchesSearch(Laboratory lab, List<Long> labFilters, String query) {

        // When any time filter is set, labs whose position exceeds 50000 never match the search.
        if(labFilters.size() != 0 && lab.getPosition() > 50000) return false;

        // Both fields must be non-null. The query matches if it occurs in either field once
        // accents are removed from both sides; contains stays case-sensitive.
        return lab.getHours() != null && lab.getWebsite() != null &&
                (TextHelper.removeAccents(lab.getHours()).contains(TextHelper.removeAccents(query)) ||
                        TextHelper.removeAccents(lab.getWebsite()).contains(TextHelper.removeAccents(query)));
    }

    /**
     * Returns true at the first selected filter with a matching contact. Id 1 checks five
     * contacts, id 2 the support contact and id 3 the review contact; a list holding only other
     * ids matches nothing.
     */
    public static boolean matchesTimeFilter(Laboratory lab, List<Long> labFilters, int fromHour, int toHour) {

        // No filter applied, match everything
        if(labFilters.size() == 0) return true;

        // Verify that opening hours match the specified time
        if (labFilters.contains(1L) &&
                ((lab.getPrimaryContact() != null && overlapsTimeWindow(lab.getPrimaryContact(), fromHour, toHour)) ||
                (lab.getSecondaryContact() != null && overlapsTimeWindow(lab.getSecondaryContact(), fromHour, toHour)) ||
                (lab.getBillingContact() != null && overlapsTimeWindow(lab.getBillingContact(), fromHour, toHour)) ||
                (lab.getPharmacyContact() != null && overlapsTimeWindow(lab.getPharmacyContact(), fromHour, toHour)) ||
                (lab.getLabContact() != null && overlapsTimeWindow(lab.getLabContact(), fromHour, toHour)))) return true;

        if (labFilters.contains(2L) && (lab.getSupportContact() != null && overlapsTimeWindow(lab.getSupportContact(), fromHour, toHour)))
            return true;

        if (labFilters.contains(3L) && (lab.getReviewContact() != null && overlapsTimeWindow(lab.getReviewContact(), fromHour, toHour)))
            return true;

        return false;
    }

    // True when the "HH:mm" ranges overlap the requested hours by at least 60 minutes in total
    private static boolean overlapsTimeWindow(Contact contact, int fromHour, int toHour) {
        // Overlap in minutes, added up over the morning and afternoon ranges.
        long delta = 0;

        // A continuous day is one range from morning start to afternoon end; the morning end and
        // afternoon start are not read.
        if(contact.isContinuousDay()) {
            String[] fromSplit = contact.getMorningStart().split(":");
            Integer fromHourContact = Integer.valueOf(fromSplit[0]);
            Integer fromMinuteContact = Integer.valueOf(fromSplit[1]);

            String[] toSplit = contact.getAfternoonEnd().split(":");
            Integer toHourContact = Integer.valueOf(toSplit[0]);
            Integer toMinuteContact = Integer.valueOf(toSplit[1]);

            // Example: contact 08:00 to 12:00 and window 10 to 14 give end min(12:00, 14:00) =
            // 12:00 and start max(08:00, 10:00) = 10:00, so 120 minutes.
            Date timeIntersectionEnd = new Date(Math.min(timeOfDay(toHourContact, toMinuteContact).getTime(), timeOfDay(toHour, 0).getTime()));
            Date timeIntersectionStart = new Date(Math.max(timeOfDay(fromHourContact, fromMinuteContact).getTime(), timeOfDay(fromHour, 0).getTime()));

            // A range that ends before the window starts gives a negative gap, which is clamped to
            // 0 instead of lowering the total.
            delta += Math.max(0, timeIntersectionEnd.getTime() - timeIntersectionStart.getTime()) / 60000L;
        } else {
            // A non-null morning start is taken to mean the morning end is present and in "HH:mm"
            // form.
            if (contact.getMorningStart() != null) {
                String[] fromSplit = contact.getMorningStart().split(":");
                Integer fromHourContact = Integer.valueOf(fromSplit[0]);
                Integer fromMinuteContact = Integer.valueOf(fromSplit[1]);

                String[] toSplit = contact.getMorningEnd().split(":");
                Integer toHourContact = Integer.valueOf(toSplit[0]);
                Integer toMinuteContact = Integer.valueOf(toSplit[1]);

                Date timeIntersectionEndMorning = new Date(Math.min(timeOfDay(toHourContact, toMinuteContact).getTime(), timeOfDay(toHour, 0).getTime()));
                Date timeIntersectionStartMorning = new Date(Math.max(timeOfDay(fromHourContact, fromMinuteContact).getTime(), timeOfDay(fromHour, 0).getTime()));

                delta += Math.max(0, timeIntersectionEndMorning.getTime() - timeIntersectionStartMorning.getTime()) / 60000L;
            }

            if (contact.getAfternoonStart() != null) {
                String[] fromSplit = contact.getAfternoonStart().split(":");
                Integer fromHourContact = Integer.valueOf(fromSplit[0]);
                Integer fromMinuteContact = Integer.valueOf(fromSplit[1]);

                String[] toSplit = contact.getAfternoonEnd().split(":");
                Integer toHourContact = Integer.valueOf(toSplit[0]);
                Integer toMinuteContact = Integer.valueOf(toSplit[1]);

                Date timeIntersectionEnd = new Date(Math.min(timeOfDay(toHourContact, toMinuteContact).getTime(), timeOfDay(toHour, 0).getTime()));
                Date timeIntersectionStart = new Date(Math.max(timeOfDay(fromHourContact, fromMinuteContact).getTime(), timeOfDay(fromHour, 0).getTime()));

                delta += Math.max(0, timeIntersectionEnd.getTime() - timeIntersectionStart.getTime()) / 60000L;
            }
        }

        // Example: window 11 to 15 with morning 11:30 to 12:00 (30 minutes) and afternoon 14:00 to
        // 14:30 (30 minutes) totals 60, so it passes.
        return delta >= 60;
    }

    private static Date timeOfDay (int hour, int minute) {
        // Calendar is lenient by default, so toHour 24 rolls over to midnight of the next day and
        // still falls after every same-day time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static boolean matchesAnyTag(Laboratory lab, ArrayList<String> tags) {
        // An empty tag list means no tag filter, so every lab matches.
        if(tags.size() == 0) return true;
        for (String tag : lab.getTags()) {
            if (tags.contains(tag)) return true;
        }
        return false;
    }
}
