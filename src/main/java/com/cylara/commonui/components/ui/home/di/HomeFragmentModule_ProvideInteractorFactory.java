/*
 * Supplies HomeInteractor by resolving five providers and passing their values, in the same order,
 * to HomeFragmentModule.provideInteractor. get() gathers the values, and the static
 * provideInteractor makes the module call and the null check. The factory holds only the module
 * and the providers, so each get() asks every provider again and builds through the module again.
 * Two inputs share no type with the others, but pageKeyProvider is a plain Provider<String>, so
 * only its position in the constructor identifies it.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideInteractorFactory implements Factory<HomeInteractor> {

    private final HomeFragmentModule module;

    /**
     * The doubled suffix reads as written: this is a Provider whose values are MockPageProvider
     * instances.
     */
    private final Provider<MockPageProvider> mockPageProviderProvider;

    private final Provider<DataManager> dataSourceProvider;

    private final Provider<InteractorService> repositoryProvider;

    private final Provider<HomePageType> pageTypeProvider;

    /**
     * Typed only as String, so any String binding passed in the pageKey position compiles. The
     * key's meaning is left to the module.
     */
    private final Provider<String> pageKeyProvider;

    public HomeFragmentModule_ProvideInteractorFactory(final HomeFragmentModule module,
                                                       final Provider<MockPageProvider> mockPageProviderProvider,
                                                       final Provider<DataManager> dataSourceProvider,
                                                       final Provider<InteractorService> repositoryProvider,
                                                       final Provider<HomePageType> pageTypeProvider,
                                                       final Provider<String> pageKeyProvider) {
        this.module = module;
        this.mockPageProviderProvider = mockPageProviderProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.pageTypeProvider = pageTypeProvider;
        this.pageKeyProvider = pageKeyProvider;
    }

    /**
     * create() forwards all five providers to the constructor unchanged and in the same order.
     * Swapping two arguments of the same type would still compile.
     */
    public static HomeFragmentModule_ProvideInteractorFactory create(final HomeFragmentModule module,
                                                                     final Provider<MockPageProvider> mockPageProviderProvider,
                                                                     final Provider<DataManager> dataSourceProvider,
                                                                     final Provider<InteractorService> repositoryProvider,
                                                                     final Provider<HomePageType> pageTypeProvider,
                                                                     final Provider<String> pageKeyProvider) {
        return new HomeFragmentModule_ProvideInteractorFactory(module, mockPageProviderProvider,
                dataSourceProvider, repositoryProvider, pageTypeProvider, pageKeyProvider);
    }

    /**
     * The static form lets callers pass resolved values directly without going through providers.
     */
    public static HomeInteractor provideInteractor(final HomeFragmentModule instance,
                                                   final MockPageProvider pageProvider,
                                                   final DataManager dataSource,
                                                   final InteractorService repository,
                                                   final HomePageType pageType,
                                                   final String pageKey) {
        // Result is checked by Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(pageProvider, dataSource, repository, pageType, pageKey));
    }

    @Override
    public HomeInteractor get() {
        // Arguments are evaluated left to right, so the mock page provider is resolved first and
        // the page key last. An exception from any provider stops the later ones and the module
        // call.
        return provideInteractor(this.module, this.mockPageProviderProvider.get(),
                this.dataSourceProvider.get(), this.repositoryProvider.get(),
                this.pageTypeProvider.get(), this.pageKeyProvider.get());
    }

}
