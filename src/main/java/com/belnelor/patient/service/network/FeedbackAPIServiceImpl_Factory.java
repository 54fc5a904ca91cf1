/*
 * Dagger factory that hands out one shared instance via create() and builds a new
 * FeedbackAPIServiceImpl each time get() is called.
 */
package com.belnelor.patient.service.network;

import dagger.internal.Factory;

public final class FeedbackAPIServiceImpl_Factory implements Factory<FeedbackAPIServiceImpl> {
  private static final FeedbackAPIServiceImpl_Factory INSTANCE = new FeedbackAPIServiceImpl_Factory();

  @Override
  public FeedbackAPIServiceImpl get() {
    return new FeedbackAPIServiceImpl();
  }

  public static FeedbackAPIServiceImpl_Factory create() {
    return INSTANCE;
  }
}
