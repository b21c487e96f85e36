/*
 * Exposes a PlaybackPrefs object as PlaybackPrefsApi. Each get() takes a PlaybackPrefs from its
 * provider and passes it through AppModule.bindPlaybackPrefsApi, which returns the same object.
 * Both types therefore refer to one instance per provider result.
 */
package app.provider;

import app.prefs.PlaybackPrefs;
import app.prefs.PlaybackPrefsApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlaybackPrefsApi instances.
 */
public final class PlaybackPrefsApiFactory implements Factory<PlaybackPrefsApi> {
  private final AppModule module;

  /**
   * Only source of the returned object; how it is scoped decides whether get() repeats an
   * instance.
   */
  private final Provider<PlaybackPrefs> playbackPrefsProvider;

  public PlaybackPrefsApiFactory(AppModule module, Provider<PlaybackPrefs> playbackPrefsProvider) {
    this.module = module;
    this.playbackPrefsProvider = playbackPrefsProvider;
  }

  public static PlaybackPrefsApiFactory create(AppModule module,
      Provider<PlaybackPrefs> playbackPrefsProvider) {
    return new PlaybackPrefsApiFactory(module, playbackPrefsProvider);
  }

  public static PlaybackPrefsApi provideInstance(AppModule module,
      PlaybackPrefs playbackPrefs) {
    return Preconditions.checkNotNullFromProvides(module.bindPlaybackPrefsApi(playbackPrefs));
  }

  @Override
  public PlaybackPrefsApi get() {
    return provideInstance(module, playbackPrefsProvider.get());
  }
}
