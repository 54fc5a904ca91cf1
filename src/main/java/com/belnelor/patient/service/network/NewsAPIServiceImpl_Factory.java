/*
 * Dagger factory: create() gives back the one static instance, and get() builds a fresh
 * NewsAPIServiceImpl every time it is called.
 */
package com.belnelor.patient.service.network;

import dagger.internal.Factory;

public final class NewsAPIServiceImpl_Factory implements Factory<NewsAPIServiceImpl> {
  private static final NewsAPIServiceImpl_Factory INSTANCE = new NewsAPIServiceImpl_Factory();

  @Override
  public NewsAPIServiceImpl get() {
    return new NewsAPIServiceImpl();
  }

  public static NewsAPIServiceImpl_Factory create() {
    return INSTANCE;
  }
}
