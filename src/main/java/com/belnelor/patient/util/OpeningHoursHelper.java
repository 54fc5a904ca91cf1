/*
 * Works out a laboratory's opening status and its weekly display ranges from per-day Contact
 * objects whose "HH:mm" fields hold the hours. getStatusForDay picks a Contact by weekday, and
 * getStatusForSchedule compares the time with its hours through TimeUtils. buildDisplayRanges
 * turns six day schedules into (day-range label, schedule) pairs, merging consecutive equal
 * schedules and dropping closed days with the help of addDaySchedule and findNextOpenDay.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.util.Pair;

import androidx.core.os.ConfigurationCompat;

import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.Laboratory.LaboratoryStatus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OpeningHoursHelper {
    /**
     * TimeUtils sets each compared time on the current date, so a calendar for another day is
     * still checked against today's hours; only its weekday chooses the Contact.
     */
    public static Laboratory.LaboratoryStatus getStatusForDay(Laboratory lab, Calendar calendar) {
        switch  (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return getStatusForSchedule(lab.getPrimaryContact(), calendar);
            case Calendar.TUESDAY:
                return getStatusForSchedule(lab.getSecondaryContact(), calendar);
            case Calendar.WEDNESDAY:
                return getStatusForSchedule(lab.getBillingContact(), calendar);
            case Calendar.THURSDAY:
                return getStatusForSchedule(lab.getPharmacyContact(), calendar);
            case Calendar.FRIDAY:
                return getStatusForSchedule(lab.getLabContact(), calendar);
            case Calendar.SATURDAY:
                return getStatusForSchedule(lab.getSupportContact(), calendar);
            // default shares the Sunday branch, so any other weekday value uses getReviewContact.
            default:
            case Calendar.SUNDAY:
                return getStatusForSchedule(lab.getReviewContact(), calendar);
        }
    }
    public static LaboratoryStatus getCurrentStatus(Laboratory lab) {
        Calendar calendar = Calendar.getInstance();
        return getStatusForDay(lab, calendar);
    }

    /**
     * The Contact fields hold "HH:mm" times: afternoonEnd closes, morningEnd and afternoonStart are
     * the midday times. The checks are ordered from latest to earliest, so the first match wins;
     * for example, with afternoonEnd "18:00", 17:45 returns CLOSING_SOON. The midday checks are
     * skipped when isContinuousDay is true.
     */
    private static LaboratoryStatus getStatusForSchedule(Contact schedule, Calendar calendar) {
        // A null schedule, or one that is all "00:00" so that afternoonEnd is midnight today,
        // reads as CLOSED.
        if (schedule == null) {
            return LaboratoryStatus.CLOSED;
        }

        if (calendar.after(TimeUtils.parseTimeOfDay(schedule.getAfternoonEnd()))) {
            return LaboratoryStatus.CLOSED;
        }

        if (calendar.after(TimeUtils.parseTimeOfDayShifted(schedule.getAfternoonEnd(), true))) {
            return LaboratoryStatus.CLOSING_SOON;
        }
        // Example with morning 08:00 to 12:00 and afternoon 13:30 to 18:00: 14:00 is OPENED, 12:45
        // CLOSED, 11:40 CLOSING_SOON and 07:00 CLOSED. With isContinuousDay set, 12:45 falls
        // through to the morningStart check and is OPENED.
        if (calendar.after(TimeUtils.parseTimeOfDay(schedule.getAfternoonStart())) && ! schedule.isContinuousDay()) {
            return LaboratoryStatus.OPENED;
        }
        else if (calendar.after(TimeUtils.parseTimeOfDay(schedule.getMorningEnd())) && ! schedule.isContinuousDay()) {
            return LaboratoryStatus.CLOSED;
        }
        else if (calendar.after(TimeUtils.parseTimeOfDayShifted(schedule.getMorningEnd(), true)) && ! schedule.isContinuousDay()) {
            return LaboratoryStatus.CLOSING_SOON;
        }
        else if (calendar.after(TimeUtils.parseTimeOfDay(schedule.getMorningStart()))) {
            return LaboratoryStatus.OPENED;
        }
        else {
            return LaboratoryStatus.CLOSED;
        }
    }

    /**
     * A non-null schedule with all four times "00:00" is stored as null, so closed days and
     * missing schedules look the same to buildDisplayRanges; its times must not be null.
     */
    private static void addDaySchedule(List<Contact> schedules, Contact scheduleForDay) {
        if (scheduleForDay != null
                && scheduleForDay.getMorningEnd().equals("00:00") && scheduleForDay.getAfternoonEnd().equals("00:00")
                && scheduleForDay.getMorningStart().equals("00:00") && scheduleForDay.getAfternoonStart().equals("00:00")) {
            schedules.add(null);
        } else {
            schedules.add(scheduleForDay);
        }
    }

    public static List<Pair<String, Contact>> buildDisplayRanges(Context context, Laboratory lab, boolean forEmergency) {
        int rangeStart;
        List<Pair<String, Contact>> displayRanges = new ArrayList<>(7);
        List<Contact> allDays = new ArrayList<>();

        // Each branch adds six entries, and list index i is the day index handed to
        // TextHelper.getDayRange.
        if (forEmergency) {
            addDaySchedule(allDays, lab.getEmergencyContact());
            addDaySchedule(allDays, lab.getNurseContact());
            addDaySchedule(allDays, lab.getDoctorContact());
            addDaySchedule(allDays, lab.getAccountContact());
            addDaySchedule(allDays, lab.getClinicContact());
            addDaySchedule(allDays, lab.getServiceContact());
        } else {
            addDaySchedule(allDays, lab.getPrimaryContact());
            addDaySchedule(allDays, lab.getSecondaryContact());
            addDaySchedule(allDays, lab.getBillingContact());
            addDaySchedule(allDays, lab.getPharmacyContact());
            addDaySchedule(allDays, lab.getLabContact());
            addDaySchedule(allDays, lab.getSupportContact());
        }

        rangeStart = findNextOpenDay(0, allDays);

        // rangeEnd is the last open index; the loop stops before index 0, so when no index above 0
        // is open it stays at the list size, which j never reaches.
        int rangeEnd = allDays.size();
        for (int i = allDays.size()-1; i > 0; i--) {
            if (allDays.get(i) != null) {
                rangeEnd = i;
                break;
            }
        }

        // A range closes at a closed day or at a change of schedule. The range that is still open
        // is added when j reaches rangeEnd, also when it starts there.
        for (int j = rangeStart; j < allDays.size(); j++) {
            // Example with days [A, A, closed, B, B, closed]: j 2 adds (0..1, A) and moves
            // rangeStart to 3, then j 4 is rangeEnd and adds (3..4, B). With only index 0 open, j
            // 1 adds (0..0, A) and rangeStart jumps to the last index, so nothing more is added.
            if (j > rangeStart) {
                if (allDays.get(j) == null) {
                    displayRanges.add(new Pair<>(TextHelper.getDayRange(context, rangeStart, j - 1), allDays.get(rangeStart)));
                    // Searching from j skips the closed days that follow; no further range closes
                    // until j passes the new rangeStart.
                    rangeStart = findNextOpenDay(j, allDays);
                } else if (!allDays.get(j).equals(allDays.get(rangeStart))) {
                    displayRanges.add(new Pair<>(TextHelper.getDayRange(context, rangeStart, j - 1), allDays.get(rangeStart)));
                    rangeStart = findNextOpenDay(j, allDays);
                }
            }
            if (j == rangeEnd) {
                displayRanges.add(new Pair<>(TextHelper.getDayRange(context, rangeStart, j), allDays.get(rangeStart)));
                break;
            }
        }


        return displayRanges;
    }

    /**
     * Falls back to the last index when no open day remains, which keeps rangeStart a valid index
     * for allDays.get.
     */
    private static int findNextOpenDay(int index, List<Contact> allDays) {
        int size = allDays.size();
        for (int i = index; i< size; i++) {
            if (allDays.get(i) != null) {
                return i;
            }
        }
        return allDays.size()-1;
    }

    /**
     * Returns a resource id that can be passed to {@link android.content.res.Resources#getText(int)}
     * based on its string name.
     *
     * @param name the name of the desired string resource.
     * @return The associated resource id.
     * @throws RuntimeException when no resource is found with that name.
     */
    public static int getResourceId(String name, Class<?> resourceType) {
        try {
            Field idField = resourceType.getDeclaredField(name);
            // getInt ignores its argument for a static field; any failure, such as a missing or
            // non-int field, is rethrown as the RuntimeException below.
            return idField.getInt(idField);
        } catch (Exception e) {
            throw new RuntimeException("No resource ID found for: "
                    + name + " / " + resourceType, e);
        }
    }

    public static String getLanguageCode(Context context) {
        // Uses the first locale of the current configuration and falls back to "fr" when that
        // locale is null.
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        String language = locale != null ? locale.getLanguage() : null;
        if(language == null) {
            language = "fr";
        }
        return language;
    }

}
