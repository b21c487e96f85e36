/*
 * Builds MainAnalytics by passing the application from the provider to
 * MainActivityModule.provideMainAnalytics. The application is read from the provider only when get
 * runs, and each get returns a new MainAnalytics. create and the constructor do the same thing.
 * The static proxy serves callers that already hold an application. A null result from the module
 * throws NullPointerException.
 */
package com.cylara.commonui.components.ui.main.di;

import android.app.Application;

import com.cylara.commonui.components.ui.main.analytics.MainAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that builds the main analytics from the application supplied by a provider.
 */
public final class MainActivityModule_ProvideMainAnalyticsFactory implements Factory<MainAnalytics> {
  private final MainActivityModule module;

  private final Provider<Application> applicationProvider;

  public MainActivityModule_ProvideMainAnalyticsFactory(MainActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static MainActivityModule_ProvideMainAnalyticsFactory create(MainActivityModule module, Provider<Application> applicationProvider) {
    return new MainActivityModule_ProvideMainAnalyticsFactory(module, applicationProvider);
  }

  public static MainAnalytics proxyProvideMainAnalytics(MainActivityModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainAnalytics(application));
  }

  @Override
  public MainAnalytics get() {
    return proxyProvideMainAnalytics(module, applicationProvider.get());
  }
}
