package app.di2;

import ec.HttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an HttpClient from the module's providePlaybackAnnouncer. The ResourceStrings argument
 * is fetched from its provider on each get().
 */
public final class ConfigProviderFactory implements Factory<HttpClient> {
  private final VodPlayerModule module;

  private final Provider<ResourceStrings> configSourceProvider;

  public ConfigProviderFactory(VodPlayerModule module,
      Provider<ResourceStrings> configSourceProvider) {
    this.module = module;
    this.configSourceProvider = configSourceProvider;
  }

  public static ConfigProviderFactory create(VodPlayerModule module,
      Provider<ResourceStrings> configSourceProvider) {
    return new ConfigProviderFactory(module, configSourceProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned. Callers of the
   * static method get the same handling as get().
   */
  public static HttpClient provide(VodPlayerModule instance,
      ResourceStrings configSource) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackAnnouncer(configSource));
  }

  @Override
  public HttpClient get() {
    return provide(module, configSourceProvider.get());
  }
}
