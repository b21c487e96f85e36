/*
 * Builds ProfileApi by calling NetworkModule.provideMediaApi with an OkHttpClient and an
 * EnvConfig, both resolved in that order on each get(). Unlike IdmApiFactory, no
 * GsonConverterFactory is passed in.
 */
package app.provider;

import api.ProfileApi;
import okhttp3.OkHttpClient;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProfileApi instances.
 */
public final class ProfileApiFactory implements Factory<ProfileApi> {
  private final NetworkModule component;

  /**
   * Supplies the OkHttpClient passed first to provideMediaApi.
   */
  private final Provider<OkHttpClient> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  public ProfileApiFactory(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
  }

  public static ProfileApiFactory create(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider) {
    return new ProfileApiFactory(component, playbackModelProvider, envProvider);
  }

  /**
   * Usable without a factory instance; a null from provideMediaApi throws NullPointerException.
   */
  public static ProfileApi provideInstance(NetworkModule component,
      OkHttpClient playbackModel, EnvConfig env) {
    return Preconditions.checkNotNullFromProvides(component.provideMediaApi(playbackModel, env));
  }

  @Override
  public ProfileApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get());
  }
}
