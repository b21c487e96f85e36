package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the announcer; it needs only the module.
 */
public final class DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory implements c_2<DiscoveryAnnouncer> {
    private final DiscoveryActivityModule module;

    public DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory(DiscoveryActivityModule discoveryActivityModule) {
        this.module = discoveryActivityModule;
    }

    public static DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory create(DiscoveryActivityModule discoveryActivityModule) {
        return new DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory(discoveryActivityModule);
    }

    @Override
    public DiscoveryAnnouncer get() {
        // Every call to get returns a new announcer instance.
        return proxyProvideDiscoveryAnnouncer(this.module);
    }

    public static DiscoveryAnnouncer proxyProvideDiscoveryAnnouncer(DiscoveryActivityModule discoveryActivityModule) {
        // The module's result passes through f_2.f before it is returned.
        return f_2.f(discoveryActivityModule.provideAnnouncer());
    }

}
