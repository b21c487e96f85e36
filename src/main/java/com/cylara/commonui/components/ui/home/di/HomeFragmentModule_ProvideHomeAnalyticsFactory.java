package com.cylara.commonui.components.ui.home.di;

import android.app.Application;

import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.helper.HomePageType;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory for HomeAnalytics, built from the Application and the HomePageType.
 */
public final class HomeFragmentModule_ProvideHomeAnalyticsFactory implements c_2<HomeAnalytics> {

    private final HomeFragmentModule module;

    private final a_2<Application> applicationProvider;

    private final a_2<HomePageType> pageTypeProvider;

    public HomeFragmentModule_ProvideHomeAnalyticsFactory(final HomeFragmentModule module,
                                                          final a_2<Application> applicationProvider,
                                                          final a_2<HomePageType> pageTypeProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.pageTypeProvider = pageTypeProvider;
    }

    public static HomeFragmentModule_ProvideHomeAnalyticsFactory create(final HomeFragmentModule module,
                                                                        final a_2<Application> applicationProvider,
                                                                        final a_2<HomePageType> pageTypeProvider) {
        return new HomeFragmentModule_ProvideHomeAnalyticsFactory(module, applicationProvider,
                pageTypeProvider);
    }

    public static HomeAnalytics provideHomeAnalytics(final HomeFragmentModule instance,
                                                     final Application application, final HomePageType pageType) {
        // Static entry point, so a caller holding the values can build analytics without provider
        // objects.
        return f_2.f(instance.provideHomeAnalytics(application, pageType));
    }

    @Override
    public HomeAnalytics get() {
        // Both providers are read on every get(), so a scoped pageTypeProvider decides whether
        // each analytics instance sees the same page type.
        return provideHomeAnalytics(this.module, this.applicationProvider.get(),
                this.pageTypeProvider.get());
    }

}
