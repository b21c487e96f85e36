/*
 * Creates IdmApi by calling NetworkModule.provideEnvApi. get() resolves the OkHttpClient,
 * EnvConfig and GsonConverterFactory providers in that order on every call, and provideEnvApi is
 * invoked anew each time. No API instance is kept here.
 */
package app.provider;

import api.IdmApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for IdmApi instances from the provider component.
 * Passes OkHttpClient, EnvConfig and GsonConverterFactory to the component.
 */
public final class IdmApiFactory implements Factory<IdmApi> {
  private final NetworkModule component;

  /**
   * Provides the OkHttpClient given to provideEnvApi as its first argument.
   */
  private final Provider<OkHttpClient> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  /**
   * Provides the GsonConverterFactory passed last; no Gson is chosen in this class.
   */
  private final Provider<GsonConverterFactory> jsonStoreProvider;

  public IdmApiFactory(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<GsonConverterFactory> jsonStoreProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
    this.jsonStoreProvider = jsonStoreProvider;
  }

  public static IdmApiFactory create(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<GsonConverterFactory> jsonStoreProvider) {
    return new IdmApiFactory(component, playbackModelProvider, envProvider, jsonStoreProvider);
  }

  /**
   * Callable without a factory instance when all three inputs are already built; a null from
   * provideEnvApi throws NullPointerException.
   */
  public static IdmApi provideInstance(NetworkModule component, OkHttpClient playbackModel,
      EnvConfig env, GsonConverterFactory jsonStore) {
    return Preconditions.checkNotNullFromProvides(component.provideEnvApi(playbackModel, env, jsonStore));
  }

  @Override
  public IdmApi get() {
    return provideInstance(component, playbackModelProvider.get(),
        envProvider.get(), jsonStoreProvider.get());
  }
}
