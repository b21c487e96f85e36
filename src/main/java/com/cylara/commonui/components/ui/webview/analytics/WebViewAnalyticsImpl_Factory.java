package com.cylara.commonui.components.ui.webview.analytics;

import android.app.Application;

import kr.a_2;

import zp.c_2;

/**
 * Creates WebViewAnalyticsImpl directly through its constructor, without any module.
 */
public final class WebViewAnalyticsImpl_Factory implements c_2<WebViewAnalyticsImpl> {
  private final a_2<Application> applicationProvider;

  public WebViewAnalyticsImpl_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebViewAnalyticsImpl get() {
    // Reads the Application on each call, so every get() returns a new WebViewAnalyticsImpl.
    return newInstance(applicationProvider.get());
  }

  public static WebViewAnalyticsImpl_Factory create(a_2<Application> applicationProvider) {
    return new WebViewAnalyticsImpl_Factory(applicationProvider);
  }

  public static WebViewAnalyticsImpl newInstance(Application application) {
    return new WebViewAnalyticsImpl(application);
  }
}
