/*
 * Dagger factory that returns the module's createRouter result on every get call and throws
 * NullPointerException if that result is null.
 */
package com.cylara.commonui.components.ui.search.di;

import com.cylara.commonui.components.ui.search.router.SearchRouter;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SearchFragmentModule_ProvideRouterFactory implements Factory<SearchRouter> {
    private final SearchFragmentModule module;

    public SearchFragmentModule_ProvideRouterFactory(SearchFragmentModule module) {
        this.module = module;
    }

    @Override
    public SearchRouter get() {
        return provideRouter(module);
    }

    public static SearchFragmentModule_ProvideRouterFactory create(SearchFragmentModule module) {
        return new SearchFragmentModule_ProvideRouterFactory(module);
    }

    /**
     * Static so it can be called with just a module instance and no factory object.
     */
    public static SearchRouter provideRouter(SearchFragmentModule instance) {
        return checkNotNull(instance.createRouter());
    }
}
