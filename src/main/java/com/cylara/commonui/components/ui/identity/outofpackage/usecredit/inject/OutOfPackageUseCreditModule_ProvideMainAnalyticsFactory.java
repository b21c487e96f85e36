/*
 * Supplies the spend-a-credit analytics: get() takes the Application from its provider and asks
 * the module for a new analytics object built on it. The static provideMainAnalytics makes the
 * same module call for a caller that already has the application, and throws if the module returns
 * null.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import android.app.Application;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory implements Factory<OutOfPackageUseCreditAnalytics> {
  private final OutOfPackageUseCreditModule module;

  private final Provider<Application> applicationProvider;

  public OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory(OutOfPackageUseCreditModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutOfPackageUseCreditAnalytics get() {
    // No instance is kept, so each get() yields new analytics from the module.
    return provideMainAnalytics(module, applicationProvider.get());
  }

  public static OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory create(OutOfPackageUseCreditModule module, Provider<Application> applicationProvider) {
    return new OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory(module, applicationProvider);
  }

  public static OutOfPackageUseCreditAnalytics provideMainAnalytics(OutOfPackageUseCreditModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainAnalytics(application));
  }
}
