/*
 * Supplies FacebookNbcAuthHandler. On each get() it resolves the Application, AuthAnalytics,
 * AuthRouter and AppPreferences providers in that order and passes them to the module, which
 * constructs a new FacebookNbcAuthHandlerImpl. Unlike the Google handler factory, it also needs
 * the Application and the router. The static proxy applies the null check and can be called
 * directly with resolved values.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.AppPreferences;

public final class AuthActivityModule_ProvideFacebookAuthHandlerFactory implements Factory<FacebookNbcAuthHandler> {
  private final AuthActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthAnalytics> analyticsProvider;

  private final Provider<AuthRouter> routerProvider;

  /**
   * Resolved again on every get(), like the other three providers.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public AuthActivityModule_ProvideFacebookAuthHandlerFactory(AuthActivityModule module,
      Provider<Application> applicationProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<AuthRouter> routerProvider, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FacebookNbcAuthHandler get() {
    // A null handler from the module makes proxyProvideFacebookAuthHandler throw a
    // NullPointerException rather than return null.
    return proxyProvideFacebookAuthHandler(module, applicationProvider.get(), analyticsProvider.get(), routerProvider.get(), preferencesProvider.get());
  }

  /**
   * create only stores the five arguments; no provider is resolved until get() runs.
   */
  public static AuthActivityModule_ProvideFacebookAuthHandlerFactory create(AuthActivityModule module,
      Provider<Application> applicationProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<AuthRouter> routerProvider, Provider<AppPreferences> preferencesProvider) {
    return new AuthActivityModule_ProvideFacebookAuthHandlerFactory(module, applicationProvider, analyticsProvider, routerProvider, preferencesProvider);
  }

  public static FacebookNbcAuthHandler proxyProvideFacebookAuthHandler(AuthActivityModule instance,
      Application application, AuthAnalytics analytics, AuthRouter router,
      AppPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthHandler(application, analytics, router, preferences));
  }
}
