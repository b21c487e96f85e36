/*
 * Factory that produces NetworksAnalytics by passing the Application from its provider to the
 * module's provideAnalytics method. Every get call asks the provider again and builds a new
 * NetworksAnalyticsImpl.
 */
package com.cylara.commonui.components.ui.networks.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideAnalyticsFactory implements Factory<NetworksAnalytics> {
  private final NetworksFragmentModule module;

  private final Provider<Application> applicationProvider;

  public NetworksFragmentModule_ProvideAnalyticsFactory(
      NetworksFragmentModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetworksFragmentModule_ProvideAnalyticsFactory create(
      NetworksFragmentModule module, Provider<Application> applicationProvider) {
    return new NetworksFragmentModule_ProvideAnalyticsFactory(module, applicationProvider);
  }

  public static NetworksAnalytics proxyProvideAnalytics(
      NetworksFragmentModule instance, Application application) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // analytics object.
    return Preconditions.checkNotNull(instance.provideAnalytics(application));
  }

  @Override
  public NetworksAnalytics get() {
    // The Application is resolved at call time, not when the factory is created.
    return proxyProvideAnalytics(module, applicationProvider.get());
  }
}
