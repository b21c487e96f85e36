/*
 * Supplies ShowsAnalytics on demand. get() takes the Application from its provider and passes it,
 * through the static provideAnalytics, to ShowsFragmentModule.createAnalytics. A null from the
 * module is rejected by Preconditions.checkNotNullFromProvides. The static create method builds
 * the factory from a module instance and an Application provider.
 */
package com.cylara.commonui.components.ui.allshows.di;

import android.app.Application;

import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFragmentModule_ProvideHomeAnalyticsFactory implements Factory<ShowsAnalytics> {
  private final ShowsFragmentModule module;

  private final Provider<Application> applicationProvider;

  public ShowsFragmentModule_ProvideHomeAnalyticsFactory(ShowsFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowsAnalytics get() {
    // Each call builds a new analytics object, because createAnalytics always calls new; nothing
    // is cached here.
    return provideAnalytics(module, applicationProvider.get());
  }

  public static ShowsFragmentModule_ProvideHomeAnalyticsFactory create(ShowsFragmentModule module,
      Provider<Application> applicationProvider) {
    return new ShowsFragmentModule_ProvideHomeAnalyticsFactory(module, applicationProvider);
  }

  public static ShowsAnalytics provideAnalytics(ShowsFragmentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.createAnalytics(application));
  }
}
