/*
 * Supplies AnalysisDaoServiceImpl objects to Dagger: create() returns one shared stateless
 * factory, and each get() call builds a new service, since its constructor takes no dependencies.
 */
package com.belnelor.patient.service.dao;

import dagger.internal.Factory;

public final class AnalysisDaoServiceImpl_Factory implements Factory<AnalysisDaoServiceImpl> {
  private static final AnalysisDaoServiceImpl_Factory INSTANCE = new AnalysisDaoServiceImpl_Factory();

  public static AnalysisDaoServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public AnalysisDaoServiceImpl get() {
    return new AnalysisDaoServiceImpl();
  }
}
