/*
 * Supplies an AppleNbcAuthHandler built from AuthAnalytics and AppPreferences. get pulls both from
 * their providers and passes them to the module's provideappleAuthHandler, whose result must be
 * non-null. get goes through the static provideAppleAuthHandler, which can also be called with
 * arguments that are already resolved.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandler;

import javax.inject.Provider;

import preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideappleAuthHandlerFactory implements Factory<AppleNbcAuthHandler> {
  private final AuthActivityModule module;

  private final Provider<AuthAnalytics> analyticsProvider;

  /**
   * Yields the AppPreferences that reach the module as its second argument.
   */
  private final Provider<AppPreferences> authProvider;

  public AuthActivityModule_ProvideappleAuthHandlerFactory(AuthActivityModule module,
      Provider<AuthAnalytics> analyticsProvider, Provider<AppPreferences> authProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.authProvider = authProvider;
  }

  @Override
  public AppleNbcAuthHandler get() {
    // analyticsProvider is resolved before authProvider because Java evaluates arguments left to
    // right.
    return provideAppleAuthHandler(module, analyticsProvider.get(), authProvider.get());
  }

  public static AuthActivityModule_ProvideappleAuthHandlerFactory create(AuthActivityModule module,
      Provider<AuthAnalytics> analyticsProvider, Provider<AppPreferences> authProvider) {
    return new AuthActivityModule_ProvideappleAuthHandlerFactory(module, analyticsProvider, authProvider);
  }

  public static AppleNbcAuthHandler provideAppleAuthHandler(AuthActivityModule instance,
      AuthAnalytics analytics, AppPreferences auth) {
    // checkNotNull turns a null from the module into a NullPointerException, so get never hands
    // back a null handler.
    return Preconditions.checkNotNull(instance.provideappleAuthHandler(analytics, auth));
  }
}
