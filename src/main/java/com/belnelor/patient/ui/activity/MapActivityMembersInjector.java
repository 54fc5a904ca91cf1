/*
 * Sets a MapActivity's presenter field to the supplied NearbyLaboratoriesPresenter, with no other
 * side effects.
 */
package com.belnelor.patient.ui.activity;

import com.belnelor.patient.presenter.NearbyLaboratoriesPresenter;

public final class MapActivityMembersInjector {
  public static void injectMembers(MapActivity instance, NearbyLaboratoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
