/*
 * Dagger factory that builds the no-credits analytics through the module's provideMainAnalytics,
 * using the Application its provider supplies.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import android.app.Application;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory implements Factory<OutOfPackageNoCreditsAnalytics> {
  private final OutOfPackageNoCreditsModule module;

  private final Provider<Application> applicationProvider;

  public OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory(OutOfPackageNoCreditsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutOfPackageNoCreditsAnalytics get() {
    // Each get() asks the application provider again and returns a new
    // OutOfPackageNoCreditsAnalyticsImpl, with no caching.
    return provideMainAnalytics(module, applicationProvider.get());
  }

  public static OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory create(OutOfPackageNoCreditsModule module, Provider<Application> applicationProvider) {
    return new OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory(module, applicationProvider);
  }

  public static OutOfPackageNoCreditsAnalytics provideMainAnalytics(OutOfPackageNoCreditsModule instance, Application application) {
    // Throws NullPointerException if the module method returns null, so this factory never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainAnalytics(application));
  }
}
