/*
 * Dagger factory that builds a new NewsDetailPresenter on every get, asking the provider for a
 * NewsDataService each time; create is a static shortcut for the constructor.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.service.data.NewsDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenterFactory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDataService> newsDataServiceProvider;

  public NewsDetailPresenterFactory(Provider<NewsDataService> newsDataServiceProvider) {
    this.newsDataServiceProvider = newsDataServiceProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // No instance is cached, so two calls give two independent presenters.
    return new NewsDetailPresenter(newsDataServiceProvider.get());
  }

  public static NewsDetailPresenterFactory create(Provider<NewsDataService> newsDataServiceProvider) {
    return new NewsDetailPresenterFactory(newsDataServiceProvider);
  }
}
