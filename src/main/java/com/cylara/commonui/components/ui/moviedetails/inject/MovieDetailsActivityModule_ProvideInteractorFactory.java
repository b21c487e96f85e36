package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;

import app.data.DataManager;

import kr.a_2;

import service.InteractorService;

import zp.c_2;
import zp.f_2;

/**
 * Builds the movie details interactor from the module, its two service dependencies and the url
 * alias.
 */
public final class MovieDetailsActivityModule_ProvideInteractorFactory implements c_2<MovieDetailsInteractor> {
    private final MovieDetailsActivityModule module;

    /**
     * Despite the names, this supplies the DataManager and the next field supplies the
     * InteractorService.
     */
    private final a_2<DataManager> dependencyProvider;

    private final a_2<InteractorService> repositoryProvider;

    private final a_2<String> urlAliasProvider;

    public MovieDetailsActivityModule_ProvideInteractorFactory(MovieDetailsActivityModule module,
                                                               a_2<DataManager> dependencyProvider,
                                                               a_2<InteractorService> repositoryProvider, a_2<String> urlAliasProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.repositoryProvider = repositoryProvider;
        this.urlAliasProvider = urlAliasProvider;
    }

    @Override
    public MovieDetailsInteractor get() {
        // The url alias is read from its provider each time, so every interactor uses the alias of
        // the activity being provided then.
        return newInstance(module, dependencyProvider.get(), repositoryProvider.get(), urlAliasProvider.get());
    }

    public static MovieDetailsActivityModule_ProvideInteractorFactory create(
            MovieDetailsActivityModule module, a_2<DataManager> dependencyProvider,
            a_2<InteractorService> repositoryProvider, a_2<String> urlAliasProvider) {
        return new MovieDetailsActivityModule_ProvideInteractorFactory(module, dependencyProvider, repositoryProvider, urlAliasProvider);
    }

    public static MovieDetailsInteractor newInstance(MovieDetailsActivityModule instance,
                                                     DataManager dependency, InteractorService repository, String urlAlias) {
        // f_2.f wraps every value the module returns; the module method itself decides what is
        // built.
        return f_2.f(instance.provideInteractor(dependency, repository, urlAlias));
    }
}
