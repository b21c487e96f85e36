package com.cylara.commonui.components.ui.home.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;

import kr.a_2;

import service.InteractorService;

import zp.c_2;
import zp.f_2;

/**
 * Factory for MockPageProvider, built from a Context, the InteractorService and a Gson instance.
 */
public final class HomeFragmentModule_ProvideMockPageProviderFactory implements c_2<MockPageProvider> {

    private final HomeFragmentModule module;

    private final a_2<Context> contextProvider;

    private final a_2<InteractorService> repositoryProvider;

    private final a_2<Gson> gsonProvider;

    public HomeFragmentModule_ProvideMockPageProviderFactory(final HomeFragmentModule module,
                                                             final a_2<Context> contextProvider,
                                                             final a_2<InteractorService> repositoryProvider,
                                                             final a_2<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static HomeFragmentModule_ProvideMockPageProviderFactory create(final HomeFragmentModule module,
                                                                           final a_2<Context> contextProvider,
                                                                           final a_2<InteractorService> repositoryProvider,
                                                                           final a_2<Gson> gsonProvider) {
        return new HomeFragmentModule_ProvideMockPageProviderFactory(module, contextProvider,
                repositoryProvider, gsonProvider);
    }

    public static MockPageProvider provideMockPageProvider(final HomeFragmentModule instance,
                                                           final Context context,
                                                           final InteractorService repository,
                                                           final Gson gson) {
        // Arguments are passed straight through to the module, and f_2.f processes the result.
        return f_2.f(instance.provideMockPageProvider(context, repository, gson));
    }

    @Override
    public MockPageProvider get() {
        // Each get() reads all three providers again and builds through the module, with no
        // caching here.
        return provideMockPageProvider(this.module, this.contextProvider.get(),
                this.repositoryProvider.get(), this.gsonProvider.get());
    }

}
