package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.view.HomeFragment;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory that gets the fragment from its provider and asks the module for the deeplink page value
 * on each get().
 */
public final class HomeFragmentModule_ProvideDeeplinkPageValueFactory implements c_2<String> {

    private final HomeFragmentModule module;

    private final a_2<HomeFragment> fragmentProvider;

    public HomeFragmentModule_ProvideDeeplinkPageValueFactory(final HomeFragmentModule module,
                                                              final a_2<HomeFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static HomeFragmentModule_ProvideDeeplinkPageValueFactory create(final HomeFragmentModule module,
                                                                            final a_2<HomeFragment> fragmentProvider) {
        return new HomeFragmentModule_ProvideDeeplinkPageValueFactory(module, fragmentProvider);
    }

    public static String provideDeeplinkPageValue(final HomeFragmentModule instance, final HomeFragment fragment) {
        // The module result passes through f_2.f, the same as every provide method in these
        // factories.
        return f_2.f(instance.provideDeeplinkPageValue(fragment));
    }

    @Override
    public String get() {
        // The fragment is pulled from its provider on every call.
        return provideDeeplinkPageValue(this.module, this.fragmentProvider.get());
    }

}
