/*
 * Builds WebViewPresenter objects from a caller-supplied Config plus a WebViewState and a
 * WebViewNavigator drawn from two injected providers. createPresenter queries both providers on
 * every call, so any sharing between presenters depends on those providers rather than on this
 * class. newInstance takes all three values directly and passes them to the constructor in the
 * order state, navigator, config.
 */
package com.cylara.app.feature.webview.ui.common;

import javax.inject.Provider;

public final class WebViewPresenterFactoryProvider {
  private final Provider<WebViewState> dependencyProvider;

  private final Provider<WebViewNavigator> stateProvider;

  public WebViewPresenterFactoryProvider(Provider<WebViewState> dependencyProvider,
      Provider<WebViewNavigator> stateProvider) {
    this.dependencyProvider = dependencyProvider;
    this.stateProvider = stateProvider;
  }

  public static WebViewPresenterFactoryProvider create(Provider<WebViewState> dependencyProvider,
      Provider<WebViewNavigator> stateProvider) {
    return new WebViewPresenterFactoryProvider(dependencyProvider, stateProvider);
  }

  public static WebViewPresenter newInstance(WebViewState dependency, WebViewNavigator state,
      WebViewPresenter.Config config) {
    return new WebViewPresenter(dependency, state, config);
  }

  public WebViewPresenter createPresenter(WebViewPresenter.Config config) {
    return newInstance(dependencyProvider.get(), stateProvider.get(), config);
  }
}
