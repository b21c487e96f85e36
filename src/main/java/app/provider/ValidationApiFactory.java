/*
 * Builds ValidationApi through NetworkModule.provideStreamApi. get() resolves the OkHttpClient
 * provider and then the EnvConfig provider and passes both on each call. A null result throws
 * NullPointerException, and the factory itself keeps no API instance.
 */
package app.provider;

import api.ValidationApi;
import okhttp3.OkHttpClient;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ValidationApi instances.
 */
public final class ValidationApiFactory implements Factory<ValidationApi> {
  private final NetworkModule component;

  /**
   * Supplies the OkHttpClient handed first to provideStreamApi.
   */
  private final Provider<OkHttpClient> playbackModelProvider;

  /**
   * Resolved after the client on each get().
   */
  private final Provider<EnvConfig> envProvider;

  public ValidationApiFactory(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
  }

  /**
   * Equivalent to the constructor; arguments are not checked, so a null provider fails only when
   * get() runs.
   */
  public static ValidationApiFactory create(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider) {
    return new ValidationApiFactory(component, playbackModelProvider, envProvider);
  }

  /**
   * Built from the model and environment only, with no GsonConverterFactory.
   */
  public static ValidationApi provideInstance(NetworkModule component,
      OkHttpClient playbackModel, EnvConfig env) {
    return Preconditions.checkNotNullFromProvides(component.provideStreamApi(playbackModel, env));
  }

  @Override
  public ValidationApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get());
  }
}
