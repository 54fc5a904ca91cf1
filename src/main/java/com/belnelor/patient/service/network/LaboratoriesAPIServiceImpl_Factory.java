/*
 * Dagger factory for LaboratoriesAPIServiceImpl: create() returns one static instance, and each
 * get() call constructs a new service, so no service instance is shared through this factory.
 */
package com.belnelor.patient.service.network;

import dagger.internal.Factory;

public final class LaboratoriesAPIServiceImpl_Factory implements Factory<LaboratoriesAPIServiceImpl> {
  private static final LaboratoriesAPIServiceImpl_Factory INSTANCE = new LaboratoriesAPIServiceImpl_Factory();

  @Override
  public LaboratoriesAPIServiceImpl get() {
    return new LaboratoriesAPIServiceImpl();
  }

  public static LaboratoriesAPIServiceImpl_Factory create() {
    return INSTANCE;
  }
}
