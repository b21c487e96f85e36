/*
 * Supplies DiscoveryRouter to Dagger by delegating to the module's provideRouter. The factory has
 * no providers of its own and keeps no result between calls.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideRouterFactory implements Factory<DiscoveryRouter> {
    private final DiscoveryActivityModule module;

    public DiscoveryActivityModule_ProvideRouterFactory(DiscoveryActivityModule androidMainActivityModule) {
        this.module = androidMainActivityModule;
    }

    public static DiscoveryActivityModule_ProvideRouterFactory create(DiscoveryActivityModule androidMainActivityModule) {
        return new DiscoveryActivityModule_ProvideRouterFactory(androidMainActivityModule);
    }

    @Override
    public DiscoveryRouter get() {
        // Each call makes the module build a new DiscoveryRouterImpl.
        return proxyProvideRouter(this.module);
    }

    public static DiscoveryRouter proxyProvideRouter(DiscoveryActivityModule androidMainActivityModule) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(androidMainActivityModule.provideRouter());
    }

}
