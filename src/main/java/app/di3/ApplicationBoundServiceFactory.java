package app.di3;

import android.app.Application;

import app.data.DataManager;

import logging.Logger;

import app.playback.PlaybackModel;

import app.vod.player.ConsentState;

/**
 * Supplies a ConsentState from AppModule.applicationBoundService, which needs the Application, a
 * DataManager, a PlaybackModel and a Logger.
 */
public final class ApplicationBoundServiceFactory implements zp.c_2<ConsentState> {
  private final AppModule module;

  private final kr.a_2<Application> applicationProvider;

  private final kr.a_2<DataManager> authProvider;

  private final kr.a_2<PlaybackModel> analyticsProvider;

  private final kr.a_2<Logger> configProvider;

  public ApplicationBoundServiceFactory(AppModule module,
      kr.a_2<Application> applicationProvider, kr.a_2<DataManager> authProvider,
      kr.a_2<PlaybackModel> analyticsProvider, kr.a_2<Logger> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static ApplicationBoundServiceFactory create(AppModule module,
      kr.a_2<Application> applicationProvider, kr.a_2<DataManager> authProvider,
      kr.a_2<PlaybackModel> analyticsProvider, kr.a_2<Logger> configProvider) {
    return new ApplicationBoundServiceFactory(module, applicationProvider, authProvider, analyticsProvider, configProvider);
  }

  /**
   * Argument order must match AppModule.applicationBoundService: application, auth, analytics,
   * config.
   */
  public static ConsentState provideApplicationBoundService(AppModule instance,
      Application application, DataManager auth, PlaybackModel analytics, Logger config) {
    return zp.f_2.f(instance.applicationBoundService(application, auth, analytics, config));
  }

  @Override
  public ConsentState get() {
    // All four providers are queried afresh on each get().
    return provideApplicationBoundService(module, applicationProvider.get(), authProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
