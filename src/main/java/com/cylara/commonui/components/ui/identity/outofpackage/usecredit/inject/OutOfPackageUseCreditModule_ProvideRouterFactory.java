/*
 * Supplies the spend-a-credit router: with no dependencies it keeps only the module, and each
 * get() asks it for a new router. The static provideRouter throws if the module returns null.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageUseCreditModule_ProvideRouterFactory implements Factory<OutOfPackageUseCreditRouter> {
  private final OutOfPackageUseCreditModule module;

  public OutOfPackageUseCreditModule_ProvideRouterFactory(OutOfPackageUseCreditModule module) {
    this.module = module;
  }

  @Override
  public OutOfPackageUseCreditRouter get() {
    // Every call reaches the module, which returns a new router.
    return provideRouter(module);
  }

  public static OutOfPackageUseCreditModule_ProvideRouterFactory create(OutOfPackageUseCreditModule module) {
    return new OutOfPackageUseCreditModule_ProvideRouterFactory(module);
  }

  public static OutOfPackageUseCreditRouter provideRouter(OutOfPackageUseCreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
