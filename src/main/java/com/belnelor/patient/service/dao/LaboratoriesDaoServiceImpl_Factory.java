/*
 * Dagger factory whose shared instance, obtained from create(), builds a new
 * LaboratoriesDaoServiceImpl on every get() call, using its no-argument constructor.
 */
package com.belnelor.patient.service.dao;

import dagger.internal.Factory;

public final class LaboratoriesDaoServiceImpl_Factory
    implements Factory<LaboratoriesDaoServiceImpl> {

  private static final LaboratoriesDaoServiceImpl_Factory INSTANCE = new LaboratoriesDaoServiceImpl_Factory();

  public static LaboratoriesDaoServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public LaboratoriesDaoServiceImpl get() {
    return new LaboratoriesDaoServiceImpl();
  }
}
