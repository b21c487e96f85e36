/*
 * Hands out one shared factory instance because it holds no state; each get() still builds a new
 * HomeRouterImpl.
 */
package com.cylara.commonui.components.ui.home.router;

import dagger.internal.Factory;

public final class HomeRouterImpl_Factory implements Factory<HomeRouterImpl> {
  private static final HomeRouterImpl_Factory INSTANCE = new HomeRouterImpl_Factory();

  @Override
  public HomeRouterImpl get() {
    return new HomeRouterImpl();
  }

  public static HomeRouterImpl_Factory create() {
    return INSTANCE;
  }
}
