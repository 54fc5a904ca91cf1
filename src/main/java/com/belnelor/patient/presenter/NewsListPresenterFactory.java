/*
 * Dagger factory that returns a new NewsListPresenter on each get, built with a NewsDataService
 * taken from the provider at that moment; create wraps the constructor.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.NewsDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenterFactory implements Factory<NewsListPresenter> {
  private final Provider<NewsDataService> newsDataServiceProvider;

  public NewsListPresenterFactory(Provider<NewsDataService> newsDataServiceProvider) {
    this.newsDataServiceProvider = newsDataServiceProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Nothing is cached between calls.
    return new NewsListPresenter(newsDataServiceProvider.get());
  }

  public static NewsListPresenterFactory create(Provider<NewsDataService> newsDataServiceProvider) {
    return new NewsListPresenterFactory(newsDataServiceProvider);
  }
}
