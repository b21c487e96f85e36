/*
 * Dagger factory that builds the network-not-included analytics through the module's
 * provideMainAnalytics, using the Application that its provider supplies.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import android.app.Application;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkNotIncludedModule_ProvideMainAnalyticsFactory implements Factory<NetworkNotIncludedAnalytics> {
  private final NetworkNotIncludedModule module;

  private final Provider<Application> applicationProvider;

  public NetworkNotIncludedModule_ProvideMainAnalyticsFactory(NetworkNotIncludedModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkNotIncludedAnalytics get() {
    // Each get() asks the application provider again and yields a new
    // NetworkNotIncludedAnalyticsImpl, and nothing is cached.
    return provideMainAnalytics(module, applicationProvider.get());
  }

  public static NetworkNotIncludedModule_ProvideMainAnalyticsFactory create(NetworkNotIncludedModule module, Provider<Application> applicationProvider) {
    return new NetworkNotIncludedModule_ProvideMainAnalyticsFactory(module, applicationProvider);
  }

  public static NetworkNotIncludedAnalytics provideMainAnalytics(NetworkNotIncludedModule instance, Application application) {
    // Throws NullPointerException if the module method returns null, so the factory's result is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainAnalytics(application));
  }
}
