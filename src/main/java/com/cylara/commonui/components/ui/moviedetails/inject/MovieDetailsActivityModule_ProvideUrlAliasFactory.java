package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Provides the url alias read from the launching activity's intent.
 */
public final class MovieDetailsActivityModule_ProvideUrlAliasFactory implements c_2<String> {
    private final MovieDetailsActivityModule module;

    private final a_2<MovieDetailsActivity> activityProvider;

    public MovieDetailsActivityModule_ProvideUrlAliasFactory(MovieDetailsActivityModule module,
                                                             a_2<MovieDetailsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        // The activity is fetched on every call, so the alias follows whichever activity the
        // provider gives back.
        return newInstance(module, activityProvider.get());
    }

    public static MovieDetailsActivityModule_ProvideUrlAliasFactory create(
            MovieDetailsActivityModule module, a_2<MovieDetailsActivity> activityProvider) {
        return new MovieDetailsActivityModule_ProvideUrlAliasFactory(module, activityProvider);
    }

    public static String newInstance(MovieDetailsActivityModule instance,
                                     MovieDetailsActivity activity) {
        // The module already returns a fallback rather than null for a missing extra.
        return f_2.f(instance.provideUrlAlias(activity));
    }
}
