package app.provider;

import api.ProfileApi;
import app.http.PlaybackModel;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProfileApi instances.
 */
public final class ProfileApiFactory implements Factory<ProfileApi> {
  private final ProviderComponent component;

  private final Provider<PlaybackModel> playbackModelProvider;

  private final Provider<EnvConfig> envProvider;

  public ProfileApiFactory(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider) {
    this.component = component;
    this.playbackModelProvider = playbackModelProvider;
    this.envProvider = envProvider;
  }

  public static ProfileApiFactory create(ProviderComponent component,
      Provider<PlaybackModel> playbackModelProvider, Provider<EnvConfig> envProvider) {
    return new ProfileApiFactory(component, playbackModelProvider, envProvider);
  }

  /**
   * Unlike the store-backed APIs, ProfileApi takes only the model and the environment.
   */
  public static ProfileApi provideInstance(ProviderComponent component,
      PlaybackModel playbackModel, EnvConfig env) {
    return Preconditions.checkNotNullFromProvides(component.profileApi(playbackModel, env));
  }

  @Override
  public ProfileApi get() {
    return provideInstance(component, playbackModelProvider.get(), envProvider.get());
  }
}
