/*
 * Dagger Factory for ShowDetailsAnalytics: get takes the Application from its provider and passes
 * it to provideShowDetailsAnalytics on the module, while the static provideInstance accepts an
 * Application directly for callers that already hold one.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory implements Factory<ShowDetailsAnalytics> {
  private final ShowDetailsActivityModule module;

  private final Provider<Application> applicationProvider;

  public ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(
      ShowDetailsActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowDetailsAnalytics get() {
    // The Application is fetched at each get, not at construction, so the provider is consulted
    // once per call.
    return provideInstance(module, applicationProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory create(
      ShowDetailsActivityModule module, Provider<Application> applicationProvider) {
    return new ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(module, applicationProvider);
  }

  /**
   * The argument is handed straight to provideShowDetailsAnalytics, and the result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ShowDetailsAnalytics provideInstance(ShowDetailsActivityModule module,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideShowDetailsAnalytics(application));
  }
}
