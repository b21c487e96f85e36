package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;

import kr.a_2;

import preview.VilynxPreviewAnalytics;

import zp.b_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for VilynxPreviewAnalytics that passes HomeAnalytics on as a wp.a_2 handle, not a
 * resolved instance.
 */
public final class HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory implements c_2<VilynxPreviewAnalytics> {

    private final HomeFragmentModule module;

    private final a_2<HomeAnalytics> analyticsProvider;

    public HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory(final HomeFragmentModule module,
                                                                   final a_2<HomeAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory create(
            final HomeFragmentModule module, final a_2<HomeAnalytics> analyticsProvider) {
        return new HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory(module, analyticsProvider);
    }

    public static VilynxPreviewAnalytics provideGardatixPreviewAnalytics(final HomeFragmentModule instance,
                                                                       final wp.a_2<HomeAnalytics> analytics) {
        // The module receives the wrapper, so when HomeAnalytics is resolved depends on the
        // module.
        return f_2.f(instance.provideGardatixPreviewAnalytics(analytics));
    }

    @Override
    public VilynxPreviewAnalytics get() {
        // b_2.a wraps the provider, so HomeAnalytics is not fetched at this point.
        return provideGardatixPreviewAnalytics(this.module, b_2.a(this.analyticsProvider));
    }

}
