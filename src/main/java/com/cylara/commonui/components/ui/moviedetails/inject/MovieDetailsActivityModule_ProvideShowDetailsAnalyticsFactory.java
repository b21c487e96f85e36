/*
 * Dagger factory producing MovieDetailsAnalytics: get() takes the Application from its provider
 * and passes it, with the stored module, to newInstance. newInstance calls the module's
 * provideShowDetailsAnalytics and null-checks the result.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory implements Factory<MovieDetailsAnalytics> {
    private final MovieDetailsActivityModule module;

    /**
     * Read only inside get(), so creating the factory does not request the Application.
     */
    private final Provider<Application> applicationProvider;

    public MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(
            MovieDetailsActivityModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call yields a new MovieDetailsAnalyticsImpl, since the module builds one per call.
     */
    @Override
    public MovieDetailsAnalytics get() {
        return newInstance(module, applicationProvider.get());
    }

    public static MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory create(
            MovieDetailsActivityModule module, Provider<Application> applicationProvider) {
        return new MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory(module, applicationProvider);
    }

    public static MovieDetailsAnalytics newInstance(MovieDetailsActivityModule instance,
                                                    Application application) {
        // The module's value goes through Preconditions.checkNotNullFromProvides before it is handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideShowDetailsAnalytics(application));
    }
}
