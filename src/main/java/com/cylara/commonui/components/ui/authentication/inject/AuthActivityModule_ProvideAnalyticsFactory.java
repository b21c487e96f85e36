/*
 * Supplies AuthAnalytics. get() fetches the Application from its provider, hands it to the
 * module's provideAnalytics and returns the result, so each call yields a new AuthAnalyticsImpl.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideAnalyticsFactory implements Factory<AuthAnalytics> {
  private final AuthActivityModule module;

  private final Provider<Application> applicationProvider;

  public AuthActivityModule_ProvideAnalyticsFactory(AuthActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthAnalytics get() {
    // The Application is resolved only here, at each get() call, never when the factory is
    // created.
    return proxyProvideAnalytics(module, applicationProvider.get());
  }

  public static AuthActivityModule_ProvideAnalyticsFactory create(AuthActivityModule module,
      Provider<Application> applicationProvider) {
    return new AuthActivityModule_ProvideAnalyticsFactory(module, applicationProvider);
  }

  public static AuthAnalytics proxyProvideAnalytics(AuthActivityModule instance,
      Application application) {
    // Fails with a NullPointerException instead of returning null, so consumers of AuthAnalytics
    // never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(application));
  }
}
