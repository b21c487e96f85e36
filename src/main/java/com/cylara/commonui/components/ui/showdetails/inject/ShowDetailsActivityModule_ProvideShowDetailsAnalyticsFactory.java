package com.cylara.commonui.components.ui.showdetails.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory for analytics that need the Application.
 */
public final class ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory implements c_2<ShowDetailsAnalytics> {
  private final ShowDetailsActivityModule module;

  private final a_2<Application> applicationProvider;

  public ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(
      ShowDetailsActivityModule module, a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowDetailsAnalytics get() {
    // The Application is fetched from its provider on each get() rather than being cached here.
    return provideInstance(module, applicationProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory create(
      ShowDetailsActivityModule module, a_2<Application> applicationProvider) {
    return new ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(module, applicationProvider);
  }

  /**
   * The argument is handed straight to provideShowDetailsAnalytics, and the result goes through
   * f_2.f.
   */
  public static ShowDetailsAnalytics provideInstance(ShowDetailsActivityModule module,
      Application application) {
    return f_2.f(module.provideShowDetailsAnalytics(application));
  }
}
