/*
 * Dagger factory that builds a LaboratoryListPresenter from two providers. get asks each provider
 * for an instance on every call and returns a new presenter each time, so presenters share no
 * state through this factory; create is a static shortcut for the constructor.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.service.LocationService;
import com.belnelor.patient.service.data.LaboratoriesDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaboratoryListPresenterFactory implements Factory<LaboratoryListPresenter> {
  private final Provider<LaboratoriesDataService> laboratoriesDataServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  public LaboratoryListPresenterFactory(
      Provider<LaboratoriesDataService> laboratoriesDataServiceProvider,
      Provider<LocationService> locationServiceProvider) {
    this.laboratoriesDataServiceProvider = laboratoriesDataServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  /**
   * The services are fetched only when get runs, not when the factory is constructed.
   */
  @Override
  public LaboratoryListPresenter get() {
    return new LaboratoryListPresenter(
        laboratoriesDataServiceProvider.get(), locationServiceProvider.get());
  }

  public static LaboratoryListPresenterFactory create(
      Provider<LaboratoriesDataService> laboratoriesDataServiceProvider,
      Provider<LocationService> locationServiceProvider) {
    return new LaboratoryListPresenterFactory(
        laboratoriesDataServiceProvider, locationServiceProvider);
  }
}
