package app.provider;

import api.ProfileApi;
import app.http.PlaybackModel;
import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for ProfileApi instances.
 */
public final class ProfileApiFactory implements c_2<ProfileApi> {
  private final ProviderComponent component;

  private final a_2<PlaybackModel> playbackModelProvider;

  private final a_2<EnvConfig> envProvider;

  public ProfileApiFactory(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
  }

  public static ProfileApiFactory create(ProviderComponent component,
      a_2<PlaybackModel> playbackModelProvider, a_2<EnvConfig> envProvider) {
    return new ProfileApiFactory(component, playbackModelProvider, envProvider);
  }

  /**
   * Unlike the store-backed APIs, ProfileApi takes only the model and the environment.
   */
  public static ProfileApi provideInstance(ProviderComponent component,
      PlaybackModel playbackModel, EnvConfig env) {
    return f_2.f(component.profileApi(playbackModel, env));
  }

  @Override
  public ProfileApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get());
  }
}
