/*
 * Supplies DiscoveryAnalytics to Dagger. Each get() fetches the Application from its provider and
 * passes it with the module to proxyProvideAnalytics, which calls provideAnalytics. Nothing is
 * cached, so every get() yields a new analytics object.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideAnalyticsFactory implements Factory<DiscoveryAnalytics> {
    private final DiscoveryActivityModule module;

    /**
     * The Application is resolved at each get() call, not when the factory is built.
     */
    private final Provider<Application> applicationProvider;

    public DiscoveryActivityModule_ProvideAnalyticsFactory(DiscoveryActivityModule discoveryActivityModule,
                                                   Provider<Application> applicationProvider) {
        this.module = discoveryActivityModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as calling the constructor; it exists so generated code can build the factory
     * statically.
     */
    public static DiscoveryActivityModule_ProvideAnalyticsFactory create(DiscoveryActivityModule discoveryActivityModule, Provider<Application> provider) {
        return new DiscoveryActivityModule_ProvideAnalyticsFactory(discoveryActivityModule, provider);
    }

    @Override
    public DiscoveryAnalytics get() {
        return proxyProvideAnalytics(this.module, this.applicationProvider.get());
    }

    public static DiscoveryAnalytics proxyProvideAnalytics(DiscoveryActivityModule discoveryActivityModule, Application application) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(discoveryActivityModule.provideAnalytics(application));
    }

}
