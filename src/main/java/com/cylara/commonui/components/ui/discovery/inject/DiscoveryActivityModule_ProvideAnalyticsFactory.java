package com.cylara.commonui.components.ui.discovery.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory that builds discovery analytics from the application supplied by a provider.
 */
public final class DiscoveryActivityModule_ProvideAnalyticsFactory implements c_2<DiscoveryAnalytics> {
    private final DiscoveryActivityModule module;

    private final a_2<Application> applicationProvider;

    public DiscoveryActivityModule_ProvideAnalyticsFactory(DiscoveryActivityModule discoveryActivityModule,
                                                   a_2<Application> applicationProvider) {
        this.module = discoveryActivityModule;
        this.applicationProvider = applicationProvider;
    }

    public static DiscoveryActivityModule_ProvideAnalyticsFactory create(DiscoveryActivityModule discoveryActivityModule, a_2<Application> provider) {
        return new DiscoveryActivityModule_ProvideAnalyticsFactory(discoveryActivityModule, provider);
    }

    @Override
    public DiscoveryAnalytics get() {
        // The application is fetched from its provider on every get, and a new analytics object is
        // made each time.
        return proxyProvideAnalytics(this.module, this.applicationProvider.get());
    }

    public static DiscoveryAnalytics proxyProvideAnalytics(DiscoveryActivityModule discoveryActivityModule, Application application) {
        // The module's result passes through f_2.f before it is returned.
        return f_2.f(discoveryActivityModule.provideAnalytics(application));
    }

}
