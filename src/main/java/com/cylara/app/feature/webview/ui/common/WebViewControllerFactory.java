/*
 * Implements WebViewController.Factory by forwarding each createController call to a
 * WebViewControllerFactoryProvider, which adds the remaining dependency. create wraps one instance
 * in an InstanceFactory, so every get on the returned Provider yields that same factory object.
 */
package com.cylara.app.feature.webview.ui.common;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class WebViewControllerFactory implements WebViewController.Factory {
  private final WebViewControllerFactoryProvider controllerFactory;

  WebViewControllerFactory(WebViewControllerFactoryProvider controllerFactory) {
    this.controllerFactory = controllerFactory;
  }

  public static Provider<WebViewController.Factory> create(
      WebViewControllerFactoryProvider controllerFactory) {
    return InstanceFactory.create(new WebViewControllerFactory(controllerFactory));
  }

  @Override
  public WebViewController createController(WebViewController.Config config) {
    return controllerFactory.createController(config);
  }
}
