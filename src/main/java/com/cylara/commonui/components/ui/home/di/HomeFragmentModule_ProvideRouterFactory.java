/*
 * Supplies the HomeRouter interface by passing a HomeRouterImpl from routerImplProvider to
 * HomeFragmentModule.provideRouter. Callers get the HomeRouter type, while the concrete
 * HomeRouterImpl comes only through this factory's provider.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideRouterFactory implements Factory<HomeRouter> {

    private final HomeFragmentModule module;

    private final Provider<HomeRouterImpl> routerImplProvider;

    public HomeFragmentModule_ProvideRouterFactory(final HomeFragmentModule module,
                                                   final Provider<HomeRouterImpl> routerImplProvider) {
        this.module = module;
        this.routerImplProvider = routerImplProvider;
    }

    /**
     * create() only wraps the module and the provider in a new factory. The router implementation
     * is not resolved here.
     */
    public static HomeFragmentModule_ProvideRouterFactory create(final HomeFragmentModule module,
                                                                 final Provider<HomeRouterImpl> routerImplProvider) {
        return new HomeFragmentModule_ProvideRouterFactory(module, routerImplProvider);
    }

    /**
     * A null from provideRouter makes checkNotNullFromProvides throw NullPointerException, so a
     * HomeRouter is always returned or an exception is thrown.
     */
    public static HomeRouter provideRouter(final HomeFragmentModule instance,
                                           final HomeRouterImpl routerImpl) {
        // The module's return value is passed through Preconditions.checkNotNullFromProvides before it reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerImpl));
    }

    @Override
    public HomeRouter get() {
        // Each call pulls a HomeRouterImpl from the provider again. Whether that is the same
        // object each time depends on the provider, not on this factory.
        return provideRouter(this.module, this.routerImplProvider.get());
    }

}
