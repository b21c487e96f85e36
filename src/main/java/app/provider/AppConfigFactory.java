/*
 * Builds AppConfigData from Android Resources through AppModule.provideAppConfigData. Each get()
 * first resolves Resources from its provider and then lets the module read the config values. A
 * null result from the module throws NullPointerException rather than being passed on.
 */
package app.provider;

import android.content.res.Resources;

import com.cylara.config.AppConfigData;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppConfigData instances.
 */
public final class AppConfigFactory implements Factory<AppConfigData> {
  private final AppModule module;

  /**
   * Resolved on every get(); no Resources are held between calls.
   */
  private final Provider<Resources> resourcesProvider;

  public AppConfigFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static AppConfigFactory create(AppModule module, Provider<Resources> resourcesProvider) {
    return new AppConfigFactory(module, resourcesProvider);
  }

  public static AppConfigData provideInstance(AppModule module, Resources resources) {
    return Preconditions.checkNotNullFromProvides(module.provideAppConfigData(resources));
  }

  @Override
  public AppConfigData get() {
    return provideInstance(module, resourcesProvider.get());
  }
}
