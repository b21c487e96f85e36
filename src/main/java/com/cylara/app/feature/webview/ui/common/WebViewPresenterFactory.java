/*
 * Implements WebViewPresenter.Factory by delegating createPresenter to a
 * WebViewPresenterFactoryProvider. create wraps a single instance in an InstanceFactory, so the
 * returned Provider always yields that same factory object.
 */
package com.cylara.app.feature.webview.ui.common;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class WebViewPresenterFactory implements WebViewPresenter.Factory {
  private final WebViewPresenterFactoryProvider presenterFactory;

  WebViewPresenterFactory(WebViewPresenterFactoryProvider presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<WebViewPresenter.Factory> create(
      WebViewPresenterFactoryProvider presenterFactory) {
    return InstanceFactory.create(new WebViewPresenterFactory(presenterFactory));
  }

  @Override
  public WebViewPresenter createPresenter(WebViewPresenter.Config config) {
    return presenterFactory.createPresenter(config);
  }
}
