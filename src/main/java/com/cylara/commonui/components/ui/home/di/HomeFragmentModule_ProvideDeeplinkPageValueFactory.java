/*
 * Supplies the deeplink page value String from HomeFragmentModule.provideDeeplinkPageValue,
 * feeding it a HomeFragment obtained through fragmentProvider. The static method holds the logic
 * so it can also be called without a factory instance.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.view.HomeFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideDeeplinkPageValueFactory implements Factory<String> {

    private final HomeFragmentModule module;

    private final Provider<HomeFragment> fragmentProvider;

    public HomeFragmentModule_ProvideDeeplinkPageValueFactory(final HomeFragmentModule module,
                                                              final Provider<HomeFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Static entry point that wraps the given module and provider in a new factory. Nothing is
     * resolved until get().
     */
    public static HomeFragmentModule_ProvideDeeplinkPageValueFactory create(final HomeFragmentModule module,
                                                                            final Provider<HomeFragment> fragmentProvider) {
        return new HomeFragmentModule_ProvideDeeplinkPageValueFactory(module, fragmentProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null, rather
     * than passing null along.
     */
    public static String provideDeeplinkPageValue(final HomeFragmentModule instance, final HomeFragment fragment) {
        // The module result passes through Preconditions.checkNotNullFromProvides, the same as every provide method in these
        // factories.
        return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkPageValue(fragment));
    }

    @Override
    public String get() {
        // Every call resolves the fragment afresh and asks the module again, so the value reflects
        // the module's answer at call time.
        return provideDeeplinkPageValue(this.module, this.fragmentProvider.get());
    }

}
