package app.provider;

import api.ValidationApi;
import app.http.PlaybackModel;
import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for ValidationApi instances.
 */
public final class ValidationApiFactory implements c_2<ValidationApi> {
  private final ProviderComponent component;

  private final a_2<PlaybackModel> playbackModelProvider;

  private final a_2<EnvConfig> envProvider;

  public ValidationApiFactory(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
  }

  public static ValidationApiFactory create(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider) {
    return new ValidationApiFactory(component, playbackModelProvider, envProvider);
  }

  /**
   * Built from the model and environment only, with no JsonStore.
   */
  public static ValidationApi provideInstance(ProviderComponent component,
      PlaybackModel playbackModel, EnvConfig env) {
    return f_2.f(component.validationApi(playbackModel, env));
  }

  @Override
  public ValidationApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get());
  }
}
