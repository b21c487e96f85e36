package app.provider;

import api.FavoriteApi;
import app.http.PlaybackModel;
import app.storage.JsonStore;
import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for FavoriteApi instances from the provider component.
 * Passes PlaybackModel, EnvConfig and JsonStore to the component.
 */
public final class FavoriteApiFactory implements c_2<FavoriteApi> {
  private final ProviderComponent component;

  private final a_2<PlaybackModel> playbackModelProvider;

  private final a_2<EnvConfig> envProvider;

  private final a_2<JsonStore> jsonStoreProvider;

  public FavoriteApiFactory(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider,
      a_2<JsonStore> jsonStoreProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
    this.jsonStoreProvider = jsonStoreProvider;
  }

  public static FavoriteApiFactory create(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider,
      a_2<JsonStore> jsonStoreProvider) {
    return new FavoriteApiFactory(component, playbackModelProvider, envProvider, jsonStoreProvider);
  }

  /**
   * Arguments follow the component's order: model, environment, store. Which JsonStore arrives
   * depends on the provider wired in, since two store factories exist.
   */
  public static FavoriteApi provideInstance(ProviderComponent component,
      PlaybackModel playbackModel, EnvConfig env, JsonStore jsonStore) {
    return f_2.f(component.favoriteApi(playbackModel, env, jsonStore));
  }

  @Override
  public FavoriteApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get(),
        jsonStoreProvider.get());
  }
}
