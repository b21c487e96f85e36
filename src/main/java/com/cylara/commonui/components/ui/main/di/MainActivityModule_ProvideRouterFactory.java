/*
 * Wraps MainActivityModule.provideRouter and needs nothing but the module. Each get returns a new
 * MainRouterImpl, because the module constructs one per call. A null return from the module throws
 * NullPointerException in checkNotNullFromProvides.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.commonui.components.ui.main.router.MainRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the main router; it needs only the module.
 */
public final class MainActivityModule_ProvideRouterFactory implements Factory<MainRouter> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideRouterFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideRouterFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideRouterFactory(module);
  }

  public static MainRouter proxyProvideRouter(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }

  @Override
  public MainRouter get() {
    return proxyProvideRouter(module);
  }
}
