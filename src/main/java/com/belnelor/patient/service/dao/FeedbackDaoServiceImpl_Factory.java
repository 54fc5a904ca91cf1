/*
 * Supplies FeedbackDaoServiceImpl objects to Dagger: create() returns one shared factory, and each
 * get() call builds a new, dependency-free service.
 */
package com.belnelor.patient.service.dao;

import dagger.internal.Factory;

public final class FeedbackDaoServiceImpl_Factory implements Factory<FeedbackDaoServiceImpl> {
  private static final FeedbackDaoServiceImpl_Factory INSTANCE = new FeedbackDaoServiceImpl_Factory();

  public static FeedbackDaoServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public FeedbackDaoServiceImpl get() {
    return new FeedbackDaoServiceImpl();
  }
}
