/*
 * Supplies a WatchDeeplinkRouter by calling the module's createRouter, which takes no arguments.
 * The factory holds nothing but the module, so create() needs no providers. Each get() goes
 * through the static provideRouter.
 */
package com.cylara.commonui.components.ui.watch.di;

import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchDeeplinkModule_ProvideRouterFactory implements Factory<WatchDeeplinkRouter> {
  private final WatchDeeplinkModule module;

  public WatchDeeplinkModule_ProvideRouterFactory(WatchDeeplinkModule module) {
    this.module = module;
  }

  @Override
  public WatchDeeplinkRouter get() {
    // Every call reaches createRouter again; this class keeps no cached router.
    return provideRouter(module);
  }

  public static WatchDeeplinkModule_ProvideRouterFactory create(WatchDeeplinkModule module) {
    return new WatchDeeplinkModule_ProvideRouterFactory(module);
  }

  public static WatchDeeplinkRouter provideRouter(WatchDeeplinkModule instance) {
    // A null router from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createRouter());
  }
}
