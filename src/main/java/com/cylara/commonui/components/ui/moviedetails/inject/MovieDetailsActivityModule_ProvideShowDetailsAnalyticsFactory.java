package com.cylara.commonui.components.ui.moviedetails.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds the movie details analytics from the Application provider.
 */
public final class MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory implements c_2<MovieDetailsAnalytics> {
    private final MovieDetailsActivityModule module;

    private final a_2<Application> applicationProvider;

    public MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(
            MovieDetailsActivityModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MovieDetailsAnalytics get() {
        // The Application is read from its provider on every get().
        return newInstance(module, applicationProvider.get());
    }

    public static MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory create(
            MovieDetailsActivityModule module, a_2<Application> applicationProvider) {
        return new MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(module, applicationProvider);
    }

    public static MovieDetailsAnalytics newInstance(MovieDetailsActivityModule instance,
                                                    Application application) {
        // The module's value goes through f_2.f before it is handed out.
        return f_2.f(instance.provideShowDetailsAnalytics(application));
    }
}
