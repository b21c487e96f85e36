package app.provider;

import api.ValidationApi;
import app.http.PlaybackModel;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ValidationApi instances.
 */
public final class ValidationApiFactory implements Factory<ValidationApi> {
  private final ProviderComponent component;

  private final Provider<PlaybackModel> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  public ValidationApiFactory(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
  }

  public static ValidationApiFactory create(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider) {
    return new ValidationApiFactory(component, playbackModelProvider, envProvider);
  }

  /**
   * Built from the model and environment only, with no JsonStore.
   */
  public static ValidationApi provideInstance(ProviderComponent component,
      PlaybackModel playbackModel, EnvConfig env) {
    return Preconditions.checkNotNullFromProvides(component.validationApi(playbackModel, env));
  }

  @Override
  public ValidationApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get());
  }
}
