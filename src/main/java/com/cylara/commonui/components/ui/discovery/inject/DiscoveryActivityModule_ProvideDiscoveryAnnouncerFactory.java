/*
 * Supplies DiscoveryAnnouncer to Dagger by delegating to the module's provideAnnouncer. The
 * factory keeps only the module and has no providers of its own.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory implements Factory<DiscoveryAnnouncer> {
    private final DiscoveryActivityModule module;

    public DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory(DiscoveryActivityModule discoveryActivityModule) {
        this.module = discoveryActivityModule;
    }

    public static DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory create(DiscoveryActivityModule discoveryActivityModule) {
        return new DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory(discoveryActivityModule);
    }

    @Override
    public DiscoveryAnnouncer get() {
        // Each call reaches the module, which builds a new DiscoveryAnnouncerImpl, so instances
        // are never shared through this factory.
        return proxyProvideDiscoveryAnnouncer(this.module);
    }

    public static DiscoveryAnnouncer proxyProvideDiscoveryAnnouncer(DiscoveryActivityModule discoveryActivityModule) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(discoveryActivityModule.provideAnnouncer());
    }

}
