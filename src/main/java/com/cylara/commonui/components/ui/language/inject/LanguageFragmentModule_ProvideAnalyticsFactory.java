/*
 * Supplies the language analytics: get() takes the Application from its provider and asks the
 * module for new analytics built on it. The static provideAnalytics makes the module call directly
 * and throws if the module returns null, so callers never receive a null LanguageAnalytics.
 */
package com.cylara.commonui.components.ui.language.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.language.analytics.LanguageAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFragmentModule_ProvideAnalyticsFactory implements Factory<LanguageAnalytics> {
  private final LanguageFragmentModule module;

  private final Provider<Application> applicationProvider;

  public LanguageFragmentModule_ProvideAnalyticsFactory(LanguageFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LanguageAnalytics get() {
    // Nothing is stored between calls; each get() yields a new object.
    return provideAnalytics(module, applicationProvider.get());
  }

  public static LanguageFragmentModule_ProvideAnalyticsFactory create(LanguageFragmentModule module,
      Provider<Application> applicationProvider) {
    return new LanguageFragmentModule_ProvideAnalyticsFactory(module, applicationProvider);
  }

  public static LanguageAnalytics provideAnalytics(LanguageFragmentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(application));
  }
}
