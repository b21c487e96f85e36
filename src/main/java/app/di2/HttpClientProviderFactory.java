package app.di2;

import ec.ApiClient;
import zp.Factory;
import zp.Preconditions;

/**
 * Supplies an ApiClient from the module's provideVodPlaybackMetrics, passed through
 * Preconditions.f. It has no dependencies besides the module.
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
    return Preconditions.f(instance.provideVodPlaybackMetrics());
  }

  @Override
  public ApiClient get() {
    return provide(module);
  }
}
