/*
 * Supplies MockPageProvider from HomeFragmentModule.provideMockPageProvider, given a Context, an
 * InteractorService and a Gson, each drawn from its own provider. get() resolves the three inputs
 * in order, and the static method makes the module call and checks the result. No result is kept,
 * so every get() yields whatever the module builds on that call.
 */
package com.cylara.commonui.components.ui.home.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideMockPageProviderFactory implements Factory<MockPageProvider> {

    private final HomeFragmentModule module;

    private final Provider<Context> contextProvider;

    private final Provider<InteractorService> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Only stores the module and the three providers. Nothing is resolved at construction.
     */
    public HomeFragmentModule_ProvideMockPageProviderFactory(final HomeFragmentModule module,
                                                             final Provider<Context> contextProvider,
                                                             final Provider<InteractorService> repositoryProvider,
                                                             final Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point: it builds a new factory from the same four arguments, with no caching.
     */
    public static HomeFragmentModule_ProvideMockPageProviderFactory create(final HomeFragmentModule module,
                                                                           final Provider<Context> contextProvider,
                                                                           final Provider<InteractorService> repositoryProvider,
                                                                           final Provider<Gson> gsonProvider) {
        return new HomeFragmentModule_ProvideMockPageProviderFactory(module, contextProvider,
                repositoryProvider, gsonProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
     * returning it.
     */
    public static MockPageProvider provideMockPageProvider(final HomeFragmentModule instance,
                                                           final Context context,
                                                           final InteractorService repository,
                                                           final Gson gson) {
        // Arguments are passed straight through to the module, and Preconditions.checkNotNullFromProvides processes the result.
        return Preconditions.checkNotNullFromProvides(instance.provideMockPageProvider(context, repository, gson));
    }

    @Override
    public MockPageProvider get() {
        // The context is resolved first, then the repository, then Gson, because Java evaluates
        // arguments left to right. If one provider throws, the rest are skipped.
        return provideMockPageProvider(this.module, this.contextProvider.get(),
                this.repositoryProvider.get(), this.gsonProvider.get());
    }

}
