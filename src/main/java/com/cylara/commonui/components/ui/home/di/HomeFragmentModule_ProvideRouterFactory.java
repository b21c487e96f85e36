package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Exposes HomeRouterImpl as the HomeRouter interface through the module's provideRouter.
 */
public final class HomeFragmentModule_ProvideRouterFactory implements c_2<HomeRouter> {

    private final HomeFragmentModule module;

    private final a_2<HomeRouterImpl> routerImplProvider;

    public HomeFragmentModule_ProvideRouterFactory(final HomeFragmentModule module,
                                                   final a_2<HomeRouterImpl> routerImplProvider) {
        this.module = module;
        this.routerImplProvider = routerImplProvider;
    }

    public static HomeFragmentModule_ProvideRouterFactory create(final HomeFragmentModule module,
                                                                 final a_2<HomeRouterImpl> routerImplProvider) {
        return new HomeFragmentModule_ProvideRouterFactory(module, routerImplProvider);
    }

    public static HomeRouter provideRouter(final HomeFragmentModule instance,
                                           final HomeRouterImpl routerImpl) {
        // The module's return value is passed through f_2.f before it reaches the caller.
        return f_2.f(instance.provideRouter(routerImpl));
    }

    @Override
    public HomeRouter get() {
        // The implementation is obtained from its own provider, so its scope comes from that
        // binding.
        return provideRouter(this.module, this.routerImplProvider.get());
    }

}
