/*
 * Supplies GardatixPreviewAnalytics from HomeFragmentModule, handing the module a dagger.Lazy over
 * the HomeAnalytics provider instead of an instance. Whatever the module builds decides when, or
 * whether, HomeAnalytics is actually created.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;

import javax.inject.Provider;

import app.analytics.GardatixPreviewAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for GardatixPreviewAnalytics that passes HomeAnalytics on as a dagger.Lazy handle, not a
 * resolved instance.
 */
public final class HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory implements Factory<GardatixPreviewAnalytics> {

    private final HomeFragmentModule module;

    private final Provider<HomeAnalytics> analyticsProvider;

    public HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory(final HomeFragmentModule module,
                                                                   final Provider<HomeAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * create() just constructs a factory. The analytics provider is stored untouched until a Lazy
     * is built in get().
     */
    public static HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory create(
            final HomeFragmentModule module, final Provider<HomeAnalytics> analyticsProvider) {
        return new HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory(module, analyticsProvider);
    }

    /**
     * The module receives the Lazy itself, and a null result makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static GardatixPreviewAnalytics provideGardatixPreviewAnalytics(final HomeFragmentModule instance,
                                                                       final dagger.Lazy<HomeAnalytics> analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideGardatixPreviewAnalytics(analytics));
    }

    /**
     * Each get() builds a new Lazy. That handle calls analyticsProvider only on its first get()
     * and returns the same HomeAnalytics on every later call, so separate get() results do not
     * share one handle.
     */
    @Override
    public GardatixPreviewAnalytics get() {
        // DoubleCheck.lazy wraps the provider, so HomeAnalytics is not fetched at this point.
        return provideGardatixPreviewAnalytics(this.module, DoubleCheck.lazy(this.analyticsProvider));
    }

}
