/*
 * Dagger factory for the network-not-included router. The router needs no inputs, so the factory
 * holds only the module.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkNotIncludedModule_ProvideRouterFactory implements Factory<NetworkNotIncludedRouter> {
  private final NetworkNotIncludedModule module;

  public NetworkNotIncludedModule_ProvideRouterFactory(NetworkNotIncludedModule module) {
    this.module = module;
  }

  @Override
  public NetworkNotIncludedRouter get() {
    // Every call builds a new NetworkNotIncludedRouterImpl through the module, and calls share no
    // router.
    return provideRouter(module);
  }

  public static NetworkNotIncludedModule_ProvideRouterFactory create(NetworkNotIncludedModule module) {
    return new NetworkNotIncludedModule_ProvideRouterFactory(module);
  }

  public static NetworkNotIncludedRouter provideRouter(NetworkNotIncludedModule instance) {
    // A null router from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
