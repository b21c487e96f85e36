/*
 * Dagger Factory for the String URL alias: each get takes the ShowDetailsActivity from its
 * provider and asks the module to read the alias from that activity's intent.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailsActivityModule_ProvideUrlAliasFactory implements Factory<String> {
  private final ShowDetailsActivityModule module;

  private final Provider<ShowDetailsActivity> activityProvider;

  public ShowDetailsActivityModule_ProvideUrlAliasFactory(ShowDetailsActivityModule module,
      Provider<ShowDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideUrlAliasFactory create(
      ShowDetailsActivityModule module, Provider<ShowDetailsActivity> activityProvider) {
    return new ShowDetailsActivityModule_ProvideUrlAliasFactory(module, activityProvider);
  }

  public static String provideInstance(ShowDetailsActivityModule module,
      ShowDetailsActivity activity) {
    // checkNotNullFromProvides throws if provideUrlAlias returns null, so the interactor never
    // receives a null alias from this path.
    return Preconditions.checkNotNullFromProvides(module.provideUrlAlias(activity));
  }
}
