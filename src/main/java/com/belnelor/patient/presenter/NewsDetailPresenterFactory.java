package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.NewsDataService;

import d.d.c_2;

import e.a.a_2;

/**
 * Builds a new presenter on each get(), pulling the service from the provider each time.
 */
public final class NewsDetailPresenterFactory implements c_2<NewsDetailPresenter> {
  private final a_2<NewsDataService> newsDataServiceProvider;

  public NewsDetailPresenterFactory(a_2<NewsDataService> newsDataServiceProvider) {
    this.newsDataServiceProvider = newsDataServiceProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // Each call asks the provider again, so sharing depends on its scope.
    return new NewsDetailPresenter(newsDataServiceProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static NewsDetailPresenterFactory create(a_2<NewsDataService> newsDataServiceProvider) {
    return new NewsDetailPresenterFactory(newsDataServiceProvider);
  }
}
