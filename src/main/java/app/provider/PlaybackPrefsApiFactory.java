package app.provider;

import app.prefs.PlaybackPrefs;
import app.prefs.PlaybackPrefsApi;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for PlaybackPrefsApi instances.
 */
public final class PlaybackPrefsApiFactory implements c_2<PlaybackPrefsApi> {
  private final AppModule module;

  private final a_2<PlaybackPrefs> playbackPrefsProvider;

  public PlaybackPrefsApiFactory(AppModule module, a_2<PlaybackPrefs> playbackPrefsProvider) {
    this.module = module;
    this.playbackPrefsProvider = playbackPrefsProvider;
  }

  public static PlaybackPrefsApiFactory create(AppModule module,
      a_2<PlaybackPrefs> playbackPrefsProvider) {
    return new PlaybackPrefsApiFactory(module, playbackPrefsProvider);
  }

  /**
   * Returns the given PlaybackPrefs typed as PlaybackPrefsApi.
   */
  public static PlaybackPrefsApi provideInstance(AppModule module,
      PlaybackPrefs playbackPrefs) {
    return f_2.f(module.bindPlaybackPrefsApi(playbackPrefs));
  }

  @Override
  public PlaybackPrefsApi get() {
    return provideInstance(module, playbackPrefsProvider.get());
  }
}
