/*
 * Creates WebViewInteractorImpl straight from its constructor with a DataManager. create() stores
 * the DataManager provider. Each get() reads the provider and hands off to newInstance.
 */
package com.cylara.commonui.components.ui.webview.interactor;

import app.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebViewInteractorImpl_Factory implements Factory<WebViewInteractorImpl> {
  private final Provider<DataManager> sourceProvider;

  public WebViewInteractorImpl_Factory(Provider<DataManager> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WebViewInteractorImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static WebViewInteractorImpl_Factory create(Provider<DataManager> sourceProvider) {
    return new WebViewInteractorImpl_Factory(sourceProvider);
  }

  public static WebViewInteractorImpl newInstance(DataManager source) {
    // Unlike the module-backed factories, there is no null check, because a constructor cannot
    // return null.
    return new WebViewInteractorImpl(source);
  }
}
