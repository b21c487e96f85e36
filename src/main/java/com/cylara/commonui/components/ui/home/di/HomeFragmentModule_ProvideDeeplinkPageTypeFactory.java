package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.view.HomeFragment;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory that gets the fragment from its provider and asks the module for the deeplink page type
 * on each get().
 */
public final class HomeFragmentModule_ProvideDeeplinkPageTypeFactory implements c_2<String> {

    private final HomeFragmentModule module;

    private final a_2<HomeFragment> fragmentProvider;

    public HomeFragmentModule_ProvideDeeplinkPageTypeFactory(final HomeFragmentModule module,
                                                             final a_2<HomeFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static HomeFragmentModule_ProvideDeeplinkPageTypeFactory create(final HomeFragmentModule module,
                                                                           final a_2<HomeFragment> fragmentProvider) {
        return new HomeFragmentModule_ProvideDeeplinkPageTypeFactory(module, fragmentProvider);
    }

    public static String provideDeeplinkPageType(final HomeFragmentModule instance, final HomeFragment fragment) {
        // f_2.f wraps the module's return value before it is handed out.
        return f_2.f(instance.provideDeeplinkPageType(fragment));
    }

    @Override
    public String get() {
        // Nothing is cached here, so each get() calls the module again.
        return provideDeeplinkPageType(this.module, this.fragmentProvider.get());
    }

}
