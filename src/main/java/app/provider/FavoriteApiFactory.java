package app.provider;

import api.FavoriteApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FavoriteApi instances from the provider component.
 * Passes OkHttpClient, EnvConfig and GsonConverterFactory to the component.
 */
public final class FavoriteApiFactory implements Factory<FavoriteApi> {
  private final NetworkModule component;

  private final Provider<OkHttpClient> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  private final Provider<GsonConverterFactory> jsonStoreProvider;

  public FavoriteApiFactory(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<GsonConverterFactory> jsonStoreProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
    this.jsonStoreProvider = jsonStoreProvider;
  }

  public static FavoriteApiFactory create(NetworkModule component,
      Provider<OkHttpClient> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<GsonConverterFactory> jsonStoreProvider) {
    return new FavoriteApiFactory(component, playbackModelProvider, envProvider, jsonStoreProvider);
  }

  /**
   * Arguments follow the component's order: model, environment, store. Which GsonConverterFactory arrives
   * depends on the provider wired in, since two store factories exist.
   */
  public static FavoriteApi provideInstance(NetworkModule component,
      OkHttpClient playbackModel, EnvConfig env, GsonConverterFactory jsonStore) {
    return Preconditions.checkNotNullFromProvides(component.provideSecondaryApi(playbackModel, env, jsonStore));
  }

  @Override
  public FavoriteApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get(),
        jsonStoreProvider.get());
  }
}
