/*
 * Dagger factory for the no-credits router. The router takes no inputs, so the factory keeps only
 * the module.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNoCreditsModule_ProvideRouterFactory implements Factory<OutOfPackageNoCreditsRouter> {
  private final OutOfPackageNoCreditsModule module;

  public OutOfPackageNoCreditsModule_ProvideRouterFactory(OutOfPackageNoCreditsModule module) {
    this.module = module;
  }

  @Override
  public OutOfPackageNoCreditsRouter get() {
    // Each call builds a new OutOfPackageNoCreditsRouterImpl through the module, so separate calls
    // never share a router.
    return provideRouter(module);
  }

  public static OutOfPackageNoCreditsModule_ProvideRouterFactory create(OutOfPackageNoCreditsModule module) {
    return new OutOfPackageNoCreditsModule_ProvideRouterFactory(module);
  }

  public static OutOfPackageNoCreditsRouter provideRouter(OutOfPackageNoCreditsModule instance) {
    // A null router from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
