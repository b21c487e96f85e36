package com.cylara.commonui.components.ui.showdetails.inject;

import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Provides the url alias read from the activity's intent.
 */
public final class ShowDetailsActivityModule_ProvideUrlAliasFactory implements c_2<String> {
  private final ShowDetailsActivityModule module;

  private final a_2<ShowDetailsActivity> activityProvider;

  public ShowDetailsActivityModule_ProvideUrlAliasFactory(ShowDetailsActivityModule module,
      a_2<ShowDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Because the activity is looked up on each get(), the alias reflects that activity's current
    // intent.
    return provideInstance(module, activityProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideUrlAliasFactory create(
      ShowDetailsActivityModule module, a_2<ShowDetailsActivity> activityProvider) {
    return new ShowDetailsActivityModule_ProvideUrlAliasFactory(module, activityProvider);
  }

  /**
   * Never yields null from provideUrlAlias itself, since a missing extra becomes "".
   */
  public static String provideInstance(ShowDetailsActivityModule module,
      ShowDetailsActivity activity) {
    return f_2.f(module.provideUrlAlias(activity));
  }
}
