package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory that reads discovery data from the activity that its provider supplies.
 */
public final class DiscoveryActivityModule_ProvideDiscoveryDataFactory implements c_2<DiscoveryData> {
    private final DiscoveryActivityModule module;

    private final a_2<DiscoveryActivity> activityProvider;

    public DiscoveryActivityModule_ProvideDiscoveryDataFactory(DiscoveryActivityModule androidMainActivityModule,
                                                   a_2<DiscoveryActivity> activityProvider) {
        this.module = androidMainActivityModule;
        this.activityProvider = activityProvider;
    }

    public static DiscoveryActivityModule_ProvideDiscoveryDataFactory create(DiscoveryActivityModule androidMainActivityModule, a_2<DiscoveryActivity> provider) {
        return new DiscoveryActivityModule_ProvideDiscoveryDataFactory(androidMainActivityModule, provider);
    }

    @Override
    public DiscoveryData get() {
        // The activity is resolved at get time, so the data comes from that activity's current
        // intent.
        return proxyProvideDiscoveryData(this.module, this.activityProvider.get());
    }

    public static DiscoveryData proxyProvideDiscoveryData(DiscoveryActivityModule androidMainActivityModule, DiscoveryActivity discoveryActivity) {
        // The module's result passes through f_2.f before it is returned; provideData itself never
        // returns null.
        return f_2.f(androidMainActivityModule.provideData(discoveryActivity));
    }

}
