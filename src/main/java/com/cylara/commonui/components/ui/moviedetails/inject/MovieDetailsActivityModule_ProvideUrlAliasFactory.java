/*
 * Dagger factory for the movie details alias String: get() takes the current MovieDetailsActivity
 * from its provider and passes it to the module's provideUrlAlias, which reads the "urlAlias"
 * intent extra.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideUrlAliasFactory implements Factory<String> {
    private final MovieDetailsActivityModule module;

    private final Provider<MovieDetailsActivity> activityProvider;

    public MovieDetailsActivityModule_ProvideUrlAliasFactory(MovieDetailsActivityModule module,
                                                             Provider<MovieDetailsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        // The alias is read from the intent again on every call; the factory stores no value.
        return newInstance(module, activityProvider.get());
    }

    public static MovieDetailsActivityModule_ProvideUrlAliasFactory create(
            MovieDetailsActivityModule module, Provider<MovieDetailsActivity> activityProvider) {
        return new MovieDetailsActivityModule_ProvideUrlAliasFactory(module, activityProvider);
    }

    public static String newInstance(MovieDetailsActivityModule instance,
                                     MovieDetailsActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException if provideUrlAlias returns null,
        // so code that takes the alias from this factory never receives null.
        return Preconditions.checkNotNullFromProvides(instance.provideUrlAlias(activity));
    }
}
