/*
 * Supplies the BrandLandingRouter from the module's no-argument provideRouter, null-checking the
 * result on every get().
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.router.BrandLandingRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideRouterFactory implements Factory<BrandLandingRouter> {
  private final BrandLandingFragmentModule module;

  public BrandLandingFragmentModule_ProvideRouterFactory(BrandLandingFragmentModule module) {
    this.module = module;
  }

  public static BrandLandingFragmentModule_ProvideRouterFactory create(
      BrandLandingFragmentModule module) {
    return new BrandLandingFragmentModule_ProvideRouterFactory(module);
  }

  public static BrandLandingRouter provideRouter(BrandLandingFragmentModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }

  @Override
  public BrandLandingRouter get() {
    return provideRouter(module);
  }
}
