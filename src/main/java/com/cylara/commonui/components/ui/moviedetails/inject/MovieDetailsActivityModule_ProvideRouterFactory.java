package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;

import zp.c_2;
import zp.f_2;

/**
 * Has no providers, since the router is built with no inputs.
 */
public final class MovieDetailsActivityModule_ProvideRouterFactory implements c_2<MovieDetailsRouter> {
    private final MovieDetailsActivityModule module;

    public MovieDetailsActivityModule_ProvideRouterFactory(MovieDetailsActivityModule module) {
        this.module = module;
    }

    @Override
    public MovieDetailsRouter get() {
        // Each call builds a new router unless the caller's scoping caches it.
        return newInstance(module);
    }

    public static MovieDetailsActivityModule_ProvideRouterFactory create(
            MovieDetailsActivityModule module) {
        return new MovieDetailsActivityModule_ProvideRouterFactory(module);
    }

    public static MovieDetailsRouter newInstance(MovieDetailsActivityModule instance) {
        // Only the module's return value passes through f_2.f.
        return f_2.f(instance.provideRouter());
    }
}
