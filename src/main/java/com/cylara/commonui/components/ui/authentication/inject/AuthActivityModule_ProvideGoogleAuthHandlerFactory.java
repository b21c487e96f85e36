/*
 * Supplies GoogleNbcAuthHandler by resolving AuthAnalytics and AppPreferences on each get() and
 * passing them to the module, which builds a new GoogleNbcAuthHandlerImpl with its own loading
 * flag and event streams.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.AppPreferences;

public final class AuthActivityModule_ProvideGoogleAuthHandlerFactory implements Factory<GoogleNbcAuthHandler> {
  private final AuthActivityModule module;

  private final Provider<AuthAnalytics> analyticsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public AuthActivityModule_ProvideGoogleAuthHandlerFactory(AuthActivityModule module,
      Provider<AuthAnalytics> analyticsProvider, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GoogleNbcAuthHandler get() {
    // Because each get() builds a new handler, state such as the loading flag, the stored token or
    // the posted scenes is not shared between handlers from separate get() calls.
    return proxyProvideGoogleAuthHandler(module, analyticsProvider.get(), preferencesProvider.get());
  }

  public static AuthActivityModule_ProvideGoogleAuthHandlerFactory create(AuthActivityModule module,
      Provider<AuthAnalytics> analyticsProvider, Provider<AppPreferences> preferencesProvider) {
    return new AuthActivityModule_ProvideGoogleAuthHandlerFactory(module, analyticsProvider, preferencesProvider);
  }

  public static GoogleNbcAuthHandler proxyProvideGoogleAuthHandler(AuthActivityModule instance,
      AuthAnalytics analytics, AppPreferences preferences) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthHandler(analytics, preferences));
  }
}
