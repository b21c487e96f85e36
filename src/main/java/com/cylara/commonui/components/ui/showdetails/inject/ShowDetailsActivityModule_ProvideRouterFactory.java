/*
 * Dagger Factory for ShowDetailsRouter, with no inputs besides the module; get and the static
 * provideInstance both call provideRouter.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailsActivityModule_ProvideRouterFactory implements Factory<ShowDetailsRouter> {
  private final ShowDetailsActivityModule module;

  public ShowDetailsActivityModule_ProvideRouterFactory(ShowDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public ShowDetailsRouter get() {
    // Nothing is cached, so each get returns whatever provideRouter builds on that call.
    return provideInstance(module);
  }

  public static ShowDetailsActivityModule_ProvideRouterFactory create(
      ShowDetailsActivityModule module) {
    return new ShowDetailsActivityModule_ProvideRouterFactory(module);
  }

  /**
   * Returns whatever provideRouter builds, after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static ShowDetailsRouter provideInstance(ShowDetailsActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }
}
