package com.cylara.commonui.components.ui.webview.router;

import dagger.internal.Factory;

/**
 * Makes WebViewRouterImpl instances through its no-argument constructor.
 */
public final class WebViewRouterImpl_Factory implements Factory<WebViewRouterImpl> {
  @Override
  public WebViewRouterImpl get() {
    return newInstance();
  }

  public static WebViewRouterImpl_Factory create() {
    // Because the holder class is loaded on first use, the one shared factory is only built when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewRouterImpl newInstance() {
    // A new router is returned on every call even though the factory itself is shared.
    return new WebViewRouterImpl();
  }

  private static final class InstanceHolder {
    private static final WebViewRouterImpl_Factory INSTANCE = new WebViewRouterImpl_Factory();
  }
}
