/*
 * Supplies HomeAnalytics by passing an Application and a HomePageType, each taken from its own
 * provider, to HomeFragmentModule.provideHomeAnalytics. The static method does the module call and
 * null check, and get() only gathers the two inputs. Nothing is cached, so each get() builds
 * through the module again.
 */
package com.cylara.commonui.components.ui.home.di;

import android.app.Application;

import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.helper.HomePageType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeAnalyticsFactory implements Factory<HomeAnalytics> {

    private final HomeFragmentModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<HomePageType> pageTypeProvider;

    /**
     * The constructor only stores the providers. None is called until get().
     */
    public HomeFragmentModule_ProvideHomeAnalyticsFactory(final HomeFragmentModule module,
                                                          final Provider<Application> applicationProvider,
                                                          final Provider<HomePageType> pageTypeProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.pageTypeProvider = pageTypeProvider;
    }

    public static HomeFragmentModule_ProvideHomeAnalyticsFactory create(final HomeFragmentModule module,
                                                                        final Provider<Application> applicationProvider,
                                                                        final Provider<HomePageType> pageTypeProvider) {
        return new HomeFragmentModule_ProvideHomeAnalyticsFactory(module, applicationProvider,
                pageTypeProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
     * handing null to the caller.
     */
    public static HomeAnalytics provideHomeAnalytics(final HomeFragmentModule instance,
                                                     final Application application, final HomePageType pageType) {
        return Preconditions.checkNotNullFromProvides(instance.provideHomeAnalytics(application, pageType));
    }

    @Override
    public HomeAnalytics get() {
        // Java evaluates arguments left to right, so the application is resolved before the page
        // type. If the application provider throws, the page type provider is never called.
        return provideHomeAnalytics(this.module, this.applicationProvider.get(),
                this.pageTypeProvider.get());
    }

}
