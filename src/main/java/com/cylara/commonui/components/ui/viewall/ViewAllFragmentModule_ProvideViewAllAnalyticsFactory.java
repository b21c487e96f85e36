/*
 * Supplies ViewAllAnalytics by passing an Application to the module's createAnalytics. create()
 * only pairs the module with an Application provider. Each get() asks that provider for the
 * Application and then hands off to the static provideViewAllAnalytics, which callers holding an
 * Application can also call directly.
 */
package com.cylara.commonui.components.ui.viewall;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAllFragmentModule_ProvideViewAllAnalyticsFactory implements Factory<ViewAllAnalytics> {
  private final ViewAllFragmentModule module;

  private final Provider<Application> applicationProvider;

  public ViewAllFragmentModule_ProvideViewAllAnalyticsFactory(ViewAllFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewAllAnalytics get() {
    // The provider is read only here, so the Application is resolved on each get() call and not
    // when the factory is built.
    return provideViewAllAnalytics(module, applicationProvider.get());
  }

  public static ViewAllFragmentModule_ProvideViewAllAnalyticsFactory create(
      ViewAllFragmentModule module, Provider<Application> applicationProvider) {
    return new ViewAllFragmentModule_ProvideViewAllAnalyticsFactory(module, applicationProvider);
  }

  public static ViewAllAnalytics provideViewAllAnalytics(ViewAllFragmentModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if createAnalytics returns null, so
    // no null analytics reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.createAnalytics(application));
  }
}
