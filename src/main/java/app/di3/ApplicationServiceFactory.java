/*
 * Supplies a ThemeConfig to Dagger from AppModule.applicationService, fed by an Application, a
 * Logger and a ContextService. Providers are stored at construction and read only inside get(),
 * which forwards their values to the static provide method. The ContextService may come from
 * ContextServiceFactory, which supplies that type.
 */
package app.di3;

import android.app.Application;

import logging.Logger;

import app.services.ContextService;

import app.vod.player.ThemeConfig;

public final class ApplicationServiceFactory implements dagger.internal.Factory<ThemeConfig> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<Logger> configProvider;

  private final javax.inject.Provider<ContextService> serviceProvider;

  public ApplicationServiceFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Logger> configProvider,
      javax.inject.Provider<ContextService> serviceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ApplicationServiceFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Logger> configProvider,
      javax.inject.Provider<ContextService> serviceProvider) {
    return new ApplicationServiceFactory(module, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Static so a component can call it with resolved arguments; a null from the module throws a
   * NullPointerException here.
   */
  public static ThemeConfig provideApplicationService(AppModule instance, Application application,
      Logger config, ContextService service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.applicationService(application, config, service));
  }

  @Override
  public ThemeConfig get() {
    // Each call asks all three providers again and calls the module again, because this factory
    // keeps no result.
    return provideApplicationService(module, applicationProvider.get(), configProvider.get(), serviceProvider.get());
  }
}
