/*
 * Supplies ExamsDaoServiceImpl objects to Dagger: create() returns one shared factory, and each
 * get() call builds a new service with no dependencies.
 */
package com.belnelor.patient.service.dao;

import dagger.internal.Factory;

public final class ExamsDaoServiceImpl_Factory implements Factory<ExamsDaoServiceImpl> {
  private static final ExamsDaoServiceImpl_Factory INSTANCE = new ExamsDaoServiceImpl_Factory();

  public static ExamsDaoServiceImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public ExamsDaoServiceImpl get() {
    return new ExamsDaoServiceImpl();
  }
}
