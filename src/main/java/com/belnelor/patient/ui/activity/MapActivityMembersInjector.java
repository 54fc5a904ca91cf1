package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.NearbyLaboratoriesPresenter;

/**
 * Assigns the field directly, so MapActivity.presenter must not be private.
 */
public final class MapActivityMembersInjector implements d.b_2<MapActivity> {
  public static void injectMembers(MapActivity instance, NearbyLaboratoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
