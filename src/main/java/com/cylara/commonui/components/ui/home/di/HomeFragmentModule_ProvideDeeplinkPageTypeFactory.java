/*
 * Supplies the deeplink page type String by asking HomeFragmentModule.provideDeeplinkPageType for
 * it, using a HomeFragment taken from a provider. get() is the instance entry point, and the
 * static provideDeeplinkPageType does the actual call.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.view.HomeFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideDeeplinkPageTypeFactory implements Factory<String> {

    private final HomeFragmentModule module;

    private final Provider<HomeFragment> fragmentProvider;

    public HomeFragmentModule_ProvideDeeplinkPageTypeFactory(final HomeFragmentModule module,
                                                             final Provider<HomeFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * create() only calls the constructor. No factory instance is shared or cached between calls.
     */
    public static HomeFragmentModule_ProvideDeeplinkPageTypeFactory create(final HomeFragmentModule module,
                                                                           final Provider<HomeFragment> fragmentProvider) {
        return new HomeFragmentModule_ProvideDeeplinkPageTypeFactory(module, fragmentProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
     * never receive null.
     */
    public static String provideDeeplinkPageType(final HomeFragmentModule instance, final HomeFragment fragment) {
        // Preconditions.checkNotNullFromProvides wraps the module's return value before it is handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkPageType(fragment));
    }

    @Override
    public String get() {
        // Each get() fetches the fragment from its provider again and calls the module again. This
        // factory keeps no earlier result.
        return provideDeeplinkPageType(this.module, this.fragmentProvider.get());
    }

}
