/*
 * Dagger factory for SearchInteractor. On each get it reads a DataManager and an InteractorService
 * from its two providers and passes them, in that order, to the module's createInteractor, which
 * builds a new interactor each time. A null result from the module makes checkNotNull throw
 * NullPointerException instead of returning it.
 */
package com.cylara.commonui.components.ui.search.di;

import com.cylara.commonui.components.ui.search.interactor.SearchInteractor;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SearchFragmentModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
    private final SearchFragmentModule module;

    /**
     * Supplies the DataManager, which is the first argument to createInteractor.
     */
    private final Provider<DataManager> dependencyProvider;

    /**
     * Supplies the InteractorService, which is the second argument.
     */
    private final Provider<InteractorService> repositoryProvider;

    public SearchFragmentModule_ProvideSearchInteractorFactory(SearchFragmentModule module,
                                                               Provider<DataManager> dependencyProvider,
                                                               Provider<InteractorService> repositoryProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchInteractor get() {
        // Both providers are resolved on every call, left to right, so they are never cached here.
        return provideSearchInteractor(module, dependencyProvider.get(), repositoryProvider.get());
    }

    public static SearchFragmentModule_ProvideSearchInteractorFactory create(SearchFragmentModule module,
                                                                             Provider<DataManager> dependencyProvider,
                                                                             Provider<InteractorService> repositoryProvider) {
        return new SearchFragmentModule_ProvideSearchInteractorFactory(module, dependencyProvider, repositoryProvider);
    }

    /**
     * Static, so a caller that already holds the dependencies can build an interactor without
     * creating a factory.
     */
    public static SearchInteractor provideSearchInteractor(SearchFragmentModule instance,
                                                           DataManager dependency, InteractorService repository) {
        return checkNotNull(instance.createInteractor(dependency, repository));
    }
}
