/*
 * Supplies a ShowsRouter with no dependencies: get() calls ShowsFragmentModule.createRouter
 * through the static provideRouter, and a null result is rejected.
 */
package com.cylara.commonui.components.ui.allshows.di;

import com.cylara.commonui.components.ui.allshows.router.ShowsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFragmentModule_ProvideRouterFactory implements Factory<ShowsRouter> {
  private final ShowsFragmentModule module;

  public ShowsFragmentModule_ProvideRouterFactory(ShowsFragmentModule module) {
    this.module = module;
  }

  @Override
  public ShowsRouter get() {
    // A new ShowsRouterImpl is returned on every call, so separate requests do not share a router.
    return provideRouter(module);
  }

  public static ShowsFragmentModule_ProvideRouterFactory create(ShowsFragmentModule module) {
    return new ShowsFragmentModule_ProvideRouterFactory(module);
  }

  public static ShowsRouter provideRouter(ShowsFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRouter());
  }
}
