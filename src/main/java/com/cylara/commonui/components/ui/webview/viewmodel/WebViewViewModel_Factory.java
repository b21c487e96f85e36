package com.cylara.commonui.components.ui.webview.viewmodel;

import app.data.DataManager;

import com.cylara.commonui.components.ui.webview.analytics.WebViewAnalyticsImpl;
import com.cylara.commonui.components.ui.webview.interactor.WebViewInteractorImpl;
import com.cylara.commonui.components.ui.webview.router.WebViewRouterImpl;

import kr.a_2;

import zp.c_2;

/**
 * Wires four providers into the WebViewViewModel constructor. Argument order matters because the
 * parameters are of different types.
 */
public final class WebViewViewModel_Factory implements c_2<WebViewViewModel> {
  private final a_2<WebViewInteractorImpl> interactorProvider;

  private final a_2<WebViewRouterImpl> routerProvider;

  private final a_2<WebViewAnalyticsImpl> analyticsProvider;

  private final a_2<DataManager> sourceProvider;

  public WebViewViewModel_Factory(a_2<WebViewInteractorImpl> interactorProvider,
      a_2<WebViewRouterImpl> routerProvider, a_2<WebViewAnalyticsImpl> analyticsProvider,
      a_2<DataManager> sourceProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The providers are read in the order interactor, router, analytics, source, so they are built
    // in that order.
    return newInstance(interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), sourceProvider.get());
  }

  public static WebViewViewModel_Factory create(a_2<WebViewInteractorImpl> interactorProvider,
      a_2<WebViewRouterImpl> routerProvider, a_2<WebViewAnalyticsImpl> analyticsProvider,
      a_2<DataManager> sourceProvider) {
    return new WebViewViewModel_Factory(interactorProvider, routerProvider, analyticsProvider, sourceProvider);
  }

  /**
   * Static form that takes already built dependencies.
   */
  public static WebViewViewModel newInstance(WebViewInteractorImpl interactor,
      WebViewRouterImpl router, WebViewAnalyticsImpl analytics, DataManager source) {
    return new WebViewViewModel(interactor, router, analytics, source);
  }
}
