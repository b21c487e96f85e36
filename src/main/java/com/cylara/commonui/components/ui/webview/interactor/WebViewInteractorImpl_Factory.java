package com.cylara.commonui.components.ui.webview.interactor;

import app.data.DataManager;

import kr.a_2;

import zp.c_2;

/**
 * Creates WebViewInteractorImpl from the DataManager supplied by sourceProvider.
 */
public final class WebViewInteractorImpl_Factory implements c_2<WebViewInteractorImpl> {
  private final a_2<DataManager> sourceProvider;

  public WebViewInteractorImpl_Factory(a_2<DataManager> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebViewInteractorImpl get() {
    // Each get() constructs a new interactor.
    return newInstance(sourceProvider.get());
  }

  public static WebViewInteractorImpl_Factory create(a_2<DataManager> sourceProvider) {
    return new WebViewInteractorImpl_Factory(sourceProvider);
  }

  public static WebViewInteractorImpl newInstance(DataManager source) {
    return new WebViewInteractorImpl(source);
  }
}
