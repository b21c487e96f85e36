/*
 * Writes injected values straight into three fields of a WebViewActivityKt, with one static method
 * per field, each a single assignment with no null check. Those fields must stay non-private and
 * non-final for these writes to compile.
 */
package com.cylara.app.feature.webview.ui.common;

import dagger.android.DispatchingAndroidInjector;

import z9.EventTracker;

public final class WebViewActivityMembersInjector {
  public static void injectAndroidInjector(WebViewActivityKt instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(WebViewActivityKt instance,
      WebViewPresenter.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventTracker(WebViewActivityKt instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
