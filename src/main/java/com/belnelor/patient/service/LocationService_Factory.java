/*
 * Dagger factory for LocationService. It holds a Context provider and builds a new LocationService
 * from a fresh provider lookup on every get call; create is the static way to make the factory.
 */
package com.belnelor.patient.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationService_Factory implements Factory<LocationService> {
  private final Provider<Context> contextProvider;

  public LocationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // No caching here: each call constructs another LocationService and another fused client.
    return new LocationService(contextProvider.get());
  }

  public static LocationService_Factory create(Provider<Context> contextProvider) {
    return new LocationService_Factory(contextProvider);
  }
}
