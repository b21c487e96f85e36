/*
 * Supplies the HomePageType by passing a HomeFragment from fragmentProvider to
 * HomeFragmentModule.provideHomePageType. get() resolves the fragment, and the static method makes
 * the module call and the null check.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.view.HomeFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomePageTypeFactory implements Factory<HomePageType> {

    private final HomeFragmentModule module;

    private final Provider<HomeFragment> fragmentProvider;

    public HomeFragmentModule_ProvideHomePageTypeFactory(final HomeFragmentModule module,
                                                         final Provider<HomeFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * create() only wraps its arguments in a new factory. No provider is called yet.
     */
    public static HomeFragmentModule_ProvideHomePageTypeFactory create(final HomeFragmentModule module,
                                                                       final Provider<HomeFragment> fragmentProvider) {
        return new HomeFragmentModule_ProvideHomePageTypeFactory(module, fragmentProvider);
    }

    /**
     * A null HomePageType from the module makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static HomePageType provideHomePageType(final HomeFragmentModule instance,
                                                   final HomeFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.provideHomePageType(fragment));
    }

    @Override
    public HomePageType get() {
        // The fragment is fetched anew on every call, and no earlier HomePageType is reused by
        // this factory.
        return provideHomePageType(this.module, this.fragmentProvider.get());
    }

}
