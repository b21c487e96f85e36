/*
 * Creates WebViewAnalyticsImpl by calling its constructor with an Application, with no module
 * involved. create() stores the Application provider. Each get() reads that provider and calls the
 * static newInstance, which code holding an Application can also call without a provider.
 */
package com.cylara.commonui.components.ui.webview.analytics;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebViewAnalyticsImpl_Factory implements Factory<WebViewAnalyticsImpl> {
  private final Provider<Application> applicationProvider;

  public WebViewAnalyticsImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebViewAnalyticsImpl get() {
    // The Application is taken from the provider on every call, and each call builds a new
    // WebViewAnalyticsImpl.
    return newInstance(applicationProvider.get());
  }

  public static WebViewAnalyticsImpl_Factory create(Provider<Application> applicationProvider) {
    return new WebViewAnalyticsImpl_Factory(applicationProvider);
  }

  public static WebViewAnalyticsImpl newInstance(Application application) {
    return new WebViewAnalyticsImpl(application);
  }
}
