/*
 * Supplies BffApi instances for dependency injection. It takes an OkHttpClient, an EnvConfig and a
 * GsonConverterFactory from their providers and hands them to NetworkModule.provideBffApi. Nothing
 * is cached here, so each get() fetches fresh dependencies and calls the module again. The static
 * create and provideBffApi methods let callers build or use the binding without an instance.
 */
package app.provider;

import api.BffApi;
import config.EnvConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BffApiFactory implements Factory<BffApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<EnvConfig> appConfigProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  public BffApiFactory(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EnvConfig> appConfigProvider,
      Provider<GsonConverterFactory> converterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.appConfigProvider = appConfigProvider;
    this.converterProvider = converterProvider;
  }

  public static BffApiFactory create(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EnvConfig> appConfigProvider,
      Provider<GsonConverterFactory> converterProvider) {
    return new BffApiFactory(module, httpClientProvider, appConfigProvider, converterProvider);
  }

  public static BffApi provideBffApi(NetworkModule instance, OkHttpClient httpClient,
      EnvConfig appConfig, GsonConverterFactory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // BffApi never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideBffApi(httpClient, appConfig, converterFactory));
  }

  @Override
  public BffApi get() {
    return provideBffApi(
        module, httpClientProvider.get(), appConfigProvider.get(), converterProvider.get());
  }
}
