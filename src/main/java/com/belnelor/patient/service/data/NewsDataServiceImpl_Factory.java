/*
 * Dagger factory for NewsDataServiceImpl, holding providers for the news API service and the local
 * HTML service. get resolves both and passes them to the constructor in that order, producing a
 * new instance per call. create only wraps the providers without resolving them.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.service.local.HtmlLocalService;
import com.belnelor.patient.service.network.NewsAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDataServiceImpl_Factory implements Factory<NewsDataServiceImpl> {
  private final Provider<NewsAPIService> newsAPIServiceProvider;

  private final Provider<HtmlLocalService> htmlLocalServiceProvider;

  public NewsDataServiceImpl_Factory(Provider<NewsAPIService> newsAPIServiceProvider,
      Provider<HtmlLocalService> htmlLocalServiceProvider) {
    this.newsAPIServiceProvider = newsAPIServiceProvider;
    this.htmlLocalServiceProvider = htmlLocalServiceProvider;
  }

  @Override
  public NewsDataServiceImpl get() {
    return new NewsDataServiceImpl(newsAPIServiceProvider.get(), htmlLocalServiceProvider.get());
  }

  public static NewsDataServiceImpl_Factory create(Provider<NewsAPIService> newsAPIServiceProvider,
      Provider<HtmlLocalService> htmlLocalServiceProvider) {
    return new NewsDataServiceImpl_Factory(newsAPIServiceProvider, htmlLocalServiceProvider);
  }
}
