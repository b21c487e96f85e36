/*
 * Dagger factory that produces a MovieDetailsInteractor by delegating to
 * MovieDetailsActivityModule.provideInteractor. It holds the module plus providers for the
 * DataManager, the InteractorService and the alias String. get() resolves all three and passes
 * them with the module to newInstance, which returns the module's result after a null check.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideInteractorFactory implements Factory<MovieDetailsInteractor> {
    private final MovieDetailsActivityModule module;

    /**
     * Supplies the DataManager argument, while repositoryProvider supplies the InteractorService.
     */
    private final Provider<DataManager> dependencyProvider;

    private final Provider<InteractorService> repositoryProvider;

    private final Provider<String> urlAliasProvider;

    public MovieDetailsActivityModule_ProvideInteractorFactory(MovieDetailsActivityModule module,
                                                               Provider<DataManager> dependencyProvider,
                                                               Provider<InteractorService> repositoryProvider, Provider<String> urlAliasProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.repositoryProvider = repositoryProvider;
        this.urlAliasProvider = urlAliasProvider;
    }

    /**
     * Every call resolves the three providers again and asks the module again, so each get()
     * yields a new MovieDetailsInteractorImpl.
     */
    @Override
    public MovieDetailsInteractor get() {
        return newInstance(module, dependencyProvider.get(), repositoryProvider.get(), urlAliasProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor; no provider is read until get().
     */
    public static MovieDetailsActivityModule_ProvideInteractorFactory create(
            MovieDetailsActivityModule module, Provider<DataManager> dependencyProvider,
            Provider<InteractorService> repositoryProvider, Provider<String> urlAliasProvider) {
        return new MovieDetailsActivityModule_ProvideInteractorFactory(module, dependencyProvider, repositoryProvider, urlAliasProvider);
    }

    public static MovieDetailsInteractor newInstance(MovieDetailsActivityModule instance,
                                                     DataManager dependency, InteractorService repository, String urlAlias) {
        // Preconditions.checkNotNullFromProvides wraps every value the module returns; the module method itself decides what is
        // built.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dependency, repository, urlAlias));
    }
}
