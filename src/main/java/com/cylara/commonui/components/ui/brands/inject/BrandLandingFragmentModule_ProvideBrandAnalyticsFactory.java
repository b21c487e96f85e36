/*
 * Hands BrandLandingAnalytics objects to the dependency graph by delegating to
 * BrandLandingFragmentModule.provideBrandAnalytics. Each get() fetches an Application and a brand
 * name from the two providers. It passes them and the held module to the static
 * provideBrandAnalytics, which returns the module's result only after a null check.
 */
package com.cylara.commonui.components.ui.brands.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideBrandAnalyticsFactory implements Factory<BrandLandingAnalytics> {
  private final BrandLandingFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> brandNameProvider;

  public BrandLandingFragmentModule_ProvideBrandAnalyticsFactory(BrandLandingFragmentModule module,
      Provider<Application> applicationProvider, Provider<String> brandNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.brandNameProvider = brandNameProvider;
  }

  public static BrandLandingFragmentModule_ProvideBrandAnalyticsFactory create(
      BrandLandingFragmentModule module, Provider<Application> applicationProvider,
      Provider<String> brandNameProvider) {
    return new BrandLandingFragmentModule_ProvideBrandAnalyticsFactory(module, applicationProvider, brandNameProvider);
  }

  public static BrandLandingAnalytics provideBrandAnalytics(BrandLandingFragmentModule instance,
      Application application, String brandName) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandAnalytics(application, brandName));
  }

  @Override
  public BrandLandingAnalytics get() {
    // Java evaluates arguments left to right, so the application provider is asked before the
    // brand-name provider. Nothing is cached here, so every call reaches the module again.
    return provideBrandAnalytics(module, applicationProvider.get(), brandNameProvider.get());
  }
}
