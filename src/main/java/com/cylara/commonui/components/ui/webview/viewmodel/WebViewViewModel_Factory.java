package com.cylara.commonui.components.ui.webview.viewmodel;

import app.data.DataManager;

import com.cylara.commonui.components.ui.webview.analytics.WebViewAnalyticsImpl;
import com.cylara.commonui.components.ui.webview.interactor.WebViewInteractorImpl;
import com.cylara.commonui.components.ui.webview.router.WebViewRouterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a WebViewViewModel by calling its constructor with an interactor, a router, an analytics
 * object and a DataManager. The constructor and create() store one provider for each of the four
 * dependencies. On each get(), the providers are read and the results go to the static
 * newInstance, which does the construction. The interactor, router and analytics types are the
 * concrete Impl classes, so this factory needs providers for those exact classes and not for any
 * interfaces they might implement.
 */
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<WebViewInteractorImpl> interactorProvider;

  private final Provider<WebViewRouterImpl> routerProvider;

  private final Provider<WebViewAnalyticsImpl> analyticsProvider;

  private final Provider<DataManager> sourceProvider;

  public WebViewViewModel_Factory(Provider<WebViewInteractorImpl> interactorProvider,
      Provider<WebViewRouterImpl> routerProvider, Provider<WebViewAnalyticsImpl> analyticsProvider,
      Provider<DataManager> sourceProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Arguments are evaluated left to right, so the providers are read in the order interactor,
    // router, analytics, source, on every call.
    return newInstance(interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), sourceProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<WebViewInteractorImpl> interactorProvider,
      Provider<WebViewRouterImpl> routerProvider, Provider<WebViewAnalyticsImpl> analyticsProvider,
      Provider<DataManager> sourceProvider) {
    return new WebViewViewModel_Factory(interactorProvider, routerProvider, analyticsProvider, sourceProvider);
  }

  public static WebViewViewModel newInstance(WebViewInteractorImpl interactor,
      WebViewRouterImpl router, WebViewAnalyticsImpl analytics, DataManager source) {
    // No null check is needed because the constructor always returns a new object or throws.
    return new WebViewViewModel(interactor, router, analytics, source);
  }
}
