/*
 * Supplies DiscoveryData to Dagger. Each get() fetches the activity from its provider and has the
 * module read the activity's launching Intent. The Intent is read again on every call.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideDiscoveryDataFactory implements Factory<DiscoveryData> {
    private final DiscoveryActivityModule module;

    /**
     * Resolved at get() time, so the activity must be available by the time DiscoveryData is first
     * requested.
     */
    private final Provider<DiscoveryActivity> activityProvider;

    public DiscoveryActivityModule_ProvideDiscoveryDataFactory(DiscoveryActivityModule androidMainActivityModule,
                                                   Provider<DiscoveryActivity> activityProvider) {
        this.module = androidMainActivityModule;
        this.activityProvider = activityProvider;
    }

    public static DiscoveryActivityModule_ProvideDiscoveryDataFactory create(DiscoveryActivityModule androidMainActivityModule, Provider<DiscoveryActivity> provider) {
        return new DiscoveryActivityModule_ProvideDiscoveryDataFactory(androidMainActivityModule, provider);
    }

    @Override
    public DiscoveryData get() {
        // When the Intent lacks a DiscoveryData extra, this yields an empty list at position 0
        // rather than failing.
        return proxyProvideDiscoveryData(this.module, this.activityProvider.get());
    }

    public static DiscoveryData proxyProvideDiscoveryData(DiscoveryActivityModule androidMainActivityModule, DiscoveryActivity discoveryActivity) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned; provideData itself never
        // returns null.
        return Preconditions.checkNotNullFromProvides(androidMainActivityModule.provideData(discoveryActivity));
    }

}
