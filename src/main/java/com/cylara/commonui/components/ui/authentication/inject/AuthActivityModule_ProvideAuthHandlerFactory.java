/*
 * Supplies AuthHandler by resolving the Application, AuthAnalytics and AuthRouter providers in
 * that order on every get() and passing them to the module, which builds a new AuthHandlerImpl
 * each time. The providers are stored, not their values, so nothing is resolved at construction,
 * and create only wraps the four arguments.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideAuthHandlerFactory implements Factory<AuthHandler> {
  private final AuthActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthAnalytics> analyticsProvider;

  private final Provider<AuthRouter> routerProvider;

  public AuthActivityModule_ProvideAuthHandlerFactory(AuthActivityModule module,
      Provider<Application> applicationProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<AuthRouter> routerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthHandler get() {
    // The provider order here follows the module method's parameter order: application, analytics,
    // router.
    return proxyProvideAuthHandler(module, applicationProvider.get(), analyticsProvider.get(), routerProvider.get());
  }

  public static AuthActivityModule_ProvideAuthHandlerFactory create(AuthActivityModule module,
      Provider<Application> applicationProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<AuthRouter> routerProvider) {
    return new AuthActivityModule_ProvideAuthHandlerFactory(module, applicationProvider, analyticsProvider, routerProvider);
  }

  public static AuthHandler proxyProvideAuthHandler(AuthActivityModule instance,
      Application application, AuthAnalytics analytics, AuthRouter router) {
    // Rejects a null handler with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHandler(application, analytics, router));
  }
}
