package app.di3;

import android.app.Application;

import logging.Logger;

import app.services.ContextService;

import app.vod.player.ThemeConfig;

/**
 * Supplies a ThemeConfig from AppModule.applicationService, which needs the Application, a Logger
 * and a ContextService.
 */
public final class ApplicationServiceFactory implements zp.c_2<ThemeConfig> {
  private final AppModule module;

  private final kr.a_2<Application> applicationProvider;

  private final kr.a_2<Logger> configProvider;

  private final kr.a_2<ContextService> serviceProvider;

  public ApplicationServiceFactory(AppModule module,
      kr.a_2<Application> applicationProvider, kr.a_2<Logger> configProvider,
      kr.a_2<ContextService> serviceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ApplicationServiceFactory create(AppModule module,
      kr.a_2<Application> applicationProvider, kr.a_2<Logger> configProvider,
      kr.a_2<ContextService> serviceProvider) {
    return new ApplicationServiceFactory(module, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Argument order must match AppModule.applicationService: application, config, service.
   */
  public static ThemeConfig provideApplicationService(AppModule instance, Application application,
      Logger config, ContextService service) {
    return zp.f_2.f(instance.applicationService(application, config, service));
  }

  @Override
  public ThemeConfig get() {
    // All three providers are queried afresh on each get().
    return provideApplicationService(module, applicationProvider.get(), configProvider.get(), serviceProvider.get());
  }
}
