package app.provider;

import api.IdmApi;
import app.http.PlaybackModel;
import app.storage.JsonStore;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for IdmApi instances from the provider component.
 * Passes PlaybackModel, EnvConfig and JsonStore to the component.
 */
public final class IdmApiFactory implements Factory<IdmApi> {
  private final ProviderComponent component;

  private final Provider<PlaybackModel> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  private final Provider<JsonStore> jsonStoreProvider;

  public IdmApiFactory(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<JsonStore> jsonStoreProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
    this.jsonStoreProvider = jsonStoreProvider;
  }

  public static IdmApiFactory create(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider,
      Provider<JsonStore> jsonStoreProvider) {
    return new IdmApiFactory(component, playbackModelProvider, envProvider, jsonStoreProvider);
  }

  /**
   * The three dependencies are passed in the order the component's idmApi expects: model,
   * environment, store.
   */
  public static IdmApi provideInstance(ProviderComponent component, PlaybackModel playbackModel,
      EnvConfig env, JsonStore jsonStore) {
    return Preconditions.checkNotNullFromProvides(component.idmApi(playbackModel, env, jsonStore));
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
