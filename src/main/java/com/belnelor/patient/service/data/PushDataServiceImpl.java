/*
 * Collects push tags from stored preferences and favourite laboratories, then submits them with
 * the user's email through c.g.a.b_2.d().a. The tags come from the app language, a fixed build tag
 * and the two notification opt-ins. One lab tag is added per favourite once LaboratoriesDaoService
 * answers. Submission therefore happens asynchronously after the favourites lookup, and its result
 * callbacks do nothing.
 */
package com.belnelor.patient.service.data;

import c.g.a.c.e_2;
import c.g.a.e.b_2;
import c.g.a.f.c_2;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.service.dao.LaboratoriesDaoService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.OpeningHoursHelper;

import java.util.ArrayList;
import java.util.List;

public class PushDataServiceImpl extends AbstractDataServiceImpl implements PushDataService {

    private LaboratoriesDaoService laboratoriesDaoService;

    public PushDataServiceImpl(LaboratoriesDaoService laboratoriesDaoService) {
        this.laboratoriesDaoService = laboratoriesDaoService;
    }

    @Override
    public void registerOrUpdate() {

        CerbaLuxApplication app = CerbaLuxApplication.getInstance();

        // Read before the asynchronous lookup, so the submission uses the email stored at call
        // time.
        String email = AppPreferences.instance.getUserEmail();
        // Final so the anonymous callback below can keep appending lab tags to this same list.
        final List<String> tags = new ArrayList<>();

        tags.add("lang-" + OpeningHoursHelper.getLanguageCode(app));
        tags.add("build-3015");

        if (AppPreferences.instance.isNotificationResults()) {
            tags.add("result-subscribe");
        }

        if (AppPreferences.instance.isNotificationCalendar()) {
            // The calendar notification setting maps to the news-subscribe tag.
            tags.add("news-subscribe");
        }

        laboratoriesDaoService.getFavoritesLaboratoriesList(new AsyncServiceCallBack<List<Patient>>() {
            @Override
            public void asyncResult(List<Patient> favorites) {
                // A null favourites result adds no lab tags, but the remaining tags are still
                // submitted.
                if (favorites != null) {
                    for (Patient favorite : favorites) {
                        // Example: favourites with ids 4 and 9 add "lab-4" and "lab-9".
                        tags.add("lab-" + favorite.getId());
                    }
                }

                c_2 preferences = new c_2(email);
                // quiet period from 22:00 to 07:00
                preferences.a(new c.g.a.f.b_2(22, 0, 7, 0));
                preferences.a(tags);

                c.g.a.b_2.d().a(preferences, new b_2() {
                    @Override
                    public void onUserPreferencesUpdate(String caller, c_2 userPreferences) {
                    }

                    @Override
                    public void onUserPreferencesError(c_2 userPreferences, e_2 error) {
                    }
                });
            }
        });

    }

    @Override
    public void unregister() {

        // Does not touch AppPreferences, so the stored notification settings survive
        // unregistering.
        c.g.a.b_2.d().c();
    }
}
