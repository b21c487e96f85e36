/*
 * Dagger factory for the screen analytics. Each get() fetches the Application from its provider
 * and passes it through the static provideMainAnalytics to the module.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import android.app.Application;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics.OutOfPackageNbcAuthAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory implements Factory<OutOfPackageNbcAuthAnalytics> {
  private final OutOfPackageNbcAuthModule module;

  private final Provider<Application> applicationProvider;

  public OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory(OutOfPackageNbcAuthModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutOfPackageNbcAuthAnalytics get() {
    // Nothing is cached, so every call asks the module for a new analytics object.
    return provideMainAnalytics(module, applicationProvider.get());
  }

  public static OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory create(OutOfPackageNbcAuthModule module, Provider<Application> applicationProvider) {
    return new OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory(module, applicationProvider);
  }

  public static OutOfPackageNbcAuthAnalytics provideMainAnalytics(OutOfPackageNbcAuthModule instance, Application application) {
    // A null from the module would throw, but the module always constructs one.
    return Preconditions.checkNotNullFromProvides(instance.provideMainAnalytics(application));
  }
}
