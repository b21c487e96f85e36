/*
 * Dagger factory that hands out the MovieDetailsRouter built by
 * MovieDetailsActivityModule.provideRouter, which takes no dependencies, so the factory stores
 * only the module instance.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideRouterFactory implements Factory<MovieDetailsRouter> {
    private final MovieDetailsActivityModule module;

    public MovieDetailsActivityModule_ProvideRouterFactory(MovieDetailsActivityModule module) {
        this.module = module;
    }

    /**
     * Each call builds a new MovieDetailsRouterImpl through the module; nothing is cached.
     */
    @Override
    public MovieDetailsRouter get() {
        return newInstance(module);
    }

    public static MovieDetailsActivityModule_ProvideRouterFactory create(
            MovieDetailsActivityModule module) {
        return new MovieDetailsActivityModule_ProvideRouterFactory(module);
    }

    public static MovieDetailsRouter newInstance(MovieDetailsActivityModule instance) {
        // Only the module's return value passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter());
    }
}
