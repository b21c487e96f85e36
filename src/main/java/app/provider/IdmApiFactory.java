package app.provider;

import api.IdmApi;
import app.http.PlaybackModel;
import app.storage.JsonStore;
import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for IdmApi instances from the provider component.
 * Passes PlaybackModel, EnvConfig and JsonStore to the component.
 */
public final class IdmApiFactory implements c_2<IdmApi> {
  private final ProviderComponent component;

  private final a_2<PlaybackModel> playbackModelProvider;

  private final a_2<EnvConfig> envProvider;

  private final a_2<JsonStore> jsonStoreProvider;

  public IdmApiFactory(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider,
      a_2<JsonStore> jsonStoreProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
    this.jsonStoreProvider = jsonStoreProvider;
  }

  public static IdmApiFactory create(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider,
      a_2<JsonStore> jsonStoreProvider) {
    return new IdmApiFactory(component, playbackModelProvider, envProvider, jsonStoreProvider);
  }

  /**
   * The three dependencies are passed in the order the component's idmApi expects: model,
   * environment, store.
   */
  public static IdmApi provideInstance(ProviderComponent component, PlaybackModel playbackModel,
      EnvConfig env, JsonStore jsonStore) {
    return f_2.f(component.idmApi(playbackModel, env, jsonStore));
  }

  /**
   * Each get resolves all three providers anew, so any scoping must come from those providers or
   * from the component.
   */
  @Override
  public IdmApi get() {
    return provideInstance(component, playbackModelProvider.get(),
        envProvider.get(), jsonStoreProvider.get());
  }
}
