/*
 * Builds WebViewController objects by pairing a caller-supplied Config with a WebViewState taken
 * from the injected provider. createController asks that provider on every call, so whether
 * controllers share a WebViewState depends on the provider, not on this class; newInstance takes
 * both values directly.
 */
package com.cylara.app.feature.webview.ui.common;

import javax.inject.Provider;

public final class WebViewControllerFactoryProvider {
  private final Provider<WebViewState> dependencyProvider;

  public WebViewControllerFactoryProvider(Provider<WebViewState> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static WebViewControllerFactoryProvider create(
      Provider<WebViewState> dependencyProvider) {
    return new WebViewControllerFactoryProvider(dependencyProvider);
  }

  public static WebViewController newInstance(WebViewController.Config config,
      WebViewState dependency) {
    return new WebViewController(config, dependency);
  }

  public WebViewController createController(WebViewController.Config config) {
    return newInstance(config, dependencyProvider.get());
  }
}
