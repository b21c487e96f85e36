package app.provider;

import api.FavoriteApi;
import app.http.PlaybackModel;
import app.storage.JsonStore;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FavoriteApi instances from the provider component.
 * Passes PlaybackModel, EnvConfig and JsonStore to the component.
 */
public final class FavoriteApiFactory implements Factory<FavoriteApi> {
  private final ProviderComponent component;

  private final Provider<PlaybackModel> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  private final Provider<JsonStore> jsonStoreProvider;

  public FavoriteApiFactory(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<JsonStore> jsonStoreProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
    this.jsonStoreProvider = jsonStoreProvider;
  }

  public static FavoriteApiFactory create(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<JsonStore> jsonStoreProvider) {
    return new FavoriteApiFactory(component, playbackModelProvider, envProvider, jsonStoreProvider);
  }

  /**
   * Arguments follow the component's order: model, environment, store. Which JsonStore arrives
   * depends on the provider wired in, since two store factories exist.
   */
  public static FavoriteApi provideInstance(ProviderComponent component,
      PlaybackModel playbackModel, EnvConfig env, JsonStore jsonStore) {
    return Preconditions.checkNotNullFromProvides(component.favoriteApi(playbackModel, env, jsonStore));
  }

  @Override
  public FavoriteApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get(),
        jsonStoreProvider.get());
  }
}
