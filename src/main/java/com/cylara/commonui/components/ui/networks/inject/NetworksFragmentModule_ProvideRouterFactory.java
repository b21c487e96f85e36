/*
 * Factory that produces NetworksRouter by calling the module's provideRouter method. That method
 * needs no dependencies and builds a new NetworksRouterImpl on each get call.
 */
package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.router.NetworksRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideRouterFactory implements Factory<NetworksRouter> {
  private final NetworksFragmentModule module;

  public NetworksFragmentModule_ProvideRouterFactory(NetworksFragmentModule module) {
    this.module = module;
  }

  public static NetworksFragmentModule_ProvideRouterFactory create(NetworksFragmentModule module) {
    return new NetworksFragmentModule_ProvideRouterFactory(module);
  }

  public static NetworksRouter proxyProvideRouter(NetworksFragmentModule instance) {
    // Throws NullPointerException rather than returning a null router.
    return Preconditions.checkNotNull(instance.provideRouter());
  }

  @Override
  public NetworksRouter get() {
    return proxyProvideRouter(module);
  }
}
