package app.di2;

import ec.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an ApiClient from the module's provideVodPlaybackMetrics, passed through
 * Preconditions.checkNotNullFromProvides. It has no dependencies besides the module.
 */
public final class HttpClientProviderFactory implements Factory<ApiClient> {
  private final VodPlayerModule module;

  public HttpClientProviderFactory(VodPlayerModule module) {
    this.module = module;
  }

  public static HttpClientProviderFactory create(VodPlayerModule module) {
    return new HttpClientProviderFactory(module);
  }

  /**
   * Each call asks the module again. Any reuse of the result depends on the module.
   */
  public static ApiClient provide(VodPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodPlaybackMetrics());
  }

  @Override
  public ApiClient get() {
    return provide(module);
  }
}
