/*
 * Dagger factory for the screen router. It needs only the module because provideRouter takes no
 * arguments, and each get() yields a new router.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router.OutOfPackageNbcAuthRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNbcAuthModule_ProvideRouterFactory implements Factory<OutOfPackageNbcAuthRouter> {
  private final OutOfPackageNbcAuthModule module;

  public OutOfPackageNbcAuthModule_ProvideRouterFactory(OutOfPackageNbcAuthModule module) {
    this.module = module;
  }

  @Override
  public OutOfPackageNbcAuthRouter get() {
    return provideRouter(module);
  }

  public static OutOfPackageNbcAuthModule_ProvideRouterFactory create(OutOfPackageNbcAuthModule module) {
    return new OutOfPackageNbcAuthModule_ProvideRouterFactory(module);
  }

  public static OutOfPackageNbcAuthRouter provideRouter(OutOfPackageNbcAuthModule instance) {
    // Rejects a null router with a NullPointerException; the module always constructs one, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
