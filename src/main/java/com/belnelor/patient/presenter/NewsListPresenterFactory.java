package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.NewsDataService;

import d.d.c_2;

import e.a.a_2;

/**
 * Builds a new presenter on each get(), with a service taken from the provider each time.
 */
public final class NewsListPresenterFactory implements c_2<NewsListPresenter> {
  private final a_2<NewsDataService> newsDataServiceProvider;

  public NewsListPresenterFactory(a_2<NewsDataService> newsDataServiceProvider) {
    this.newsDataServiceProvider = newsDataServiceProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Each call asks the provider again, so sharing depends on its scope.
    return new NewsListPresenter(newsDataServiceProvider.get());
  }

  public static NewsListPresenterFactory create(a_2<NewsDataService> newsDataServiceProvider) {
    return new NewsListPresenterFactory(newsDataServiceProvider);
  }
}
