/*
 * Dagger factory for SearchAnalytics. Each get asks the provider for an Application and hands it
 * to the module's createAnalytics, so every call builds a new analytics object. A null result
 * makes checkNotNull throw NullPointerException.
 */
package com.cylara.commonui.components.ui.search.di;

import android.app.Application;

import com.cylara.commonui.components.ui.search.analytics.SearchAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SearchFragmentModule_ProvideSearchAnalyticsFactory implements Factory<SearchAnalytics> {
  private final SearchFragmentModule module;

  private final Provider<Application> applicationProvider;

  public SearchFragmentModule_ProvideSearchAnalyticsFactory(SearchFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAnalytics get() {
    // The Application is read from the provider at get time, not when the factory is created.
    return provideSearchAnalytics(module, applicationProvider.get());
  }

  public static SearchFragmentModule_ProvideSearchAnalyticsFactory create(
      SearchFragmentModule module, Provider<Application> applicationProvider) {
    return new SearchFragmentModule_ProvideSearchAnalyticsFactory(module, applicationProvider);
  }

  public static SearchAnalytics provideSearchAnalytics(SearchFragmentModule instance,
      Application application) {
    return checkNotNull(instance.createAnalytics(application));
  }
}
