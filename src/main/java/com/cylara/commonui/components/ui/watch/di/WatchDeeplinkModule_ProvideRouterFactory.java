package com.cylara.commonui.components.ui.watch.di;

import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter;

import zp.c_2;
import zp.f_2;

/**
 * Needs no providers, because the module's createRouter takes no arguments.
 */
public final class WatchDeeplinkModule_ProvideRouterFactory implements c_2<WatchDeeplinkRouter> {
  private final WatchDeeplinkModule module;

  public WatchDeeplinkModule_ProvideRouterFactory(WatchDeeplinkModule module) {
    this.module = module;
  }

  @Override
  public WatchDeeplinkRouter get() {
    // Calls createRouter once for every get().
    return provideRouter(module);
  }

  public static WatchDeeplinkModule_ProvideRouterFactory create(WatchDeeplinkModule module) {
    return new WatchDeeplinkModule_ProvideRouterFactory(module);
  }

  /**
   * Static form that takes only the module.
   */
  public static WatchDeeplinkRouter provideRouter(WatchDeeplinkModule instance) {
    return f_2.f(instance.createRouter());
  }
}
