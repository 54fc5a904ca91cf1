/*
 * Dagger factory: get() makes a fresh AnalysisAPIServiceImpl on every call with its no-argument
 * constructor, and create() always returns the single shared factory instance.
 */
package com.belnelor.patient.service.network;

import dagger.internal.Factory;

public final class AnalysisAPIServiceImpl_Factory implements Factory<AnalysisAPIServiceImpl> {
  private static final AnalysisAPIServiceImpl_Factory INSTANCE = new AnalysisAPIServiceImpl_Factory();

  @Override
  public AnalysisAPIServiceImpl get() {
    return new AnalysisAPIServiceImpl();
  }

  public static AnalysisAPIServiceImpl_Factory create() {
    return INSTANCE;
  }
}
