/*
 * Dagger factory that yields the settings analytics object by having the module build it from an
 * Application. The module and the Application provider are fixed at construction, and each get()
 * pulls an Application from the provider and forwards both to the public static provideAnalytics,
 * which can also be called without a factory instance.
 */
package com.cylara.commonui.components.ui.settings.injection;

import android.app.Application;

import com.cylara.commonui.components.ui.settings.analytics.SettingsAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFragmentModule_ProvideAnalyticsFactory implements Factory<SettingsAnalytics> {
  private final SettingsFragmentModule module;

  private final Provider<Application> applicationProvider;

  public SettingsFragmentModule_ProvideAnalyticsFactory(SettingsFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SettingsFragmentModule_ProvideAnalyticsFactory create(SettingsFragmentModule module,
      Provider<Application> applicationProvider) {
    return new SettingsFragmentModule_ProvideAnalyticsFactory(module, applicationProvider);
  }

  public static SettingsAnalytics provideAnalytics(SettingsFragmentModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException when createAnalytics returns null, so
    // no caller ever receives a null analytics object.
    return Preconditions.checkNotNullFromProvides(instance.createAnalytics(application));
  }

  @Override
  public SettingsAnalytics get() {
    return provideAnalytics(module, applicationProvider.get());
  }
}
