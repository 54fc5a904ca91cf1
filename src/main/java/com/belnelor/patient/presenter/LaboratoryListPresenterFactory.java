package com.belnelor.patient.presenter;

import com.belnelor.patient.service.LocationService;
import com.belnelor.patient.service.data.LaboratoriesDataService;

import d.d.c_2;

import e.a.a_2;

/**
 * Builds a new presenter on each get(), taking the services from the providers at that moment.
 */
public final class LaboratoryListPresenterFactory implements c_2<LaboratoryListPresenter> {
  private final a_2<LaboratoriesDataService> laboratoriesDataServiceProvider;

  private final a_2<LocationService> locationServiceProvider;

  public LaboratoryListPresenterFactory(
      a_2<LaboratoriesDataService> laboratoriesDataServiceProvider,
      a_2<LocationService> locationServiceProvider) {
    this.laboratoriesDataServiceProvider = laboratoriesDataServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LaboratoryListPresenter get() {
    // Each call asks both providers again, so the services follow whatever scoping the providers
    // apply.
    return new LaboratoryListPresenter(
        laboratoriesDataServiceProvider.get(), locationServiceProvider.get());
  }

  /**
   * A static helper equivalent to calling the constructor.
   */
  public static LaboratoryListPresenterFactory create(
      a_2<LaboratoriesDataService> laboratoriesDataServiceProvider,
      a_2<LocationService> locationServiceProvider) {
    return new LaboratoryListPresenterFactory(
        laboratoriesDataServiceProvider, locationServiceProvider);
  }
}
