/*
 * Supplies a ConsentState to Dagger by calling AppModule.applicationBoundService with an
 * Application, a DataManager, a PlaybackModel and a Logger. The constructor and create only store
 * the module and the four providers. Each get() pulls one value from every provider and passes
 * them to the static provide method, which calls the module and rejects a null result.
 */
package app.di3;

import android.app.Application;

import app.data.DataManager;

import logging.Logger;

import app.playback.PlaybackModel;

import app.vod.player.ConsentState;

public final class ApplicationBoundServiceFactory implements dagger.internal.Factory<ConsentState> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<DataManager> authProvider;

  private final javax.inject.Provider<PlaybackModel> analyticsProvider;

  private final javax.inject.Provider<Logger> configProvider;

  /**
   * Only stores references, so no provider is asked for a value until get() runs.
   */
  public ApplicationBoundServiceFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<DataManager> authProvider,
      javax.inject.Provider<PlaybackModel> analyticsProvider, javax.inject.Provider<Logger> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static ApplicationBoundServiceFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<DataManager> authProvider,
      javax.inject.Provider<PlaybackModel> analyticsProvider, javax.inject.Provider<Logger> configProvider) {
    return new ApplicationBoundServiceFactory(module, applicationProvider, authProvider, analyticsProvider, configProvider);
  }

  /**
   * Static so a component can call the module directly with arguments it has already resolved. A
   * null from the module makes checkNotNullFromProvides throw a NullPointerException, so null is
   * never injected.
   */
  public static ConsentState provideApplicationBoundService(AppModule instance,
      Application application, DataManager auth, PlaybackModel analytics, Logger config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.applicationBoundService(application, auth, analytics, config));
  }

  @Override
  public ConsentState get() {
    // Nothing is cached here. Every call asks all four providers again, in parameter order, and
    // calls the module again.
    return provideApplicationBoundService(module, applicationProvider.get(), authProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
