/*
 * Builds PlaybackModel for Dagger from six providers: SessionManager2, PlaybackLifecycle,
 * VodPlayerView, PreferenceStore, ContextStore and Logger. create() and the constructor store
 * them. get() resolves all six when called and passes the values to newInstance, which invokes the
 * PlaybackModel constructor and returns a new instance.
 */
package factories;

import app.di2.VodPlayerView;
import app.vod.player.ContextStore;
import app.vod.player.PlaybackLifecycle;
import app.vod.player.PreferenceStore;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class PlaybackModelFactory implements Factory<PlaybackModel> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<PlaybackLifecycle> secondProvider;

  private final Provider<VodPlayerView> thirdProvider;

  private final Provider<PreferenceStore> fourthProvider;

  private final Provider<ContextStore> fifthProvider;

  private final Provider<Logger> sixthProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PlaybackModelFactory(Provider<SessionManager2> firstProvider,
      Provider<PlaybackLifecycle> secondProvider, Provider<VodPlayerView> thirdProvider,
      Provider<PreferenceStore> fourthProvider, Provider<ContextStore> fifthProvider,
      Provider<Logger> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static PlaybackModelFactory create(Provider<SessionManager2> firstProvider,
      Provider<PlaybackLifecycle> secondProvider, Provider<VodPlayerView> thirdProvider,
      Provider<PreferenceStore> fourthProvider, Provider<ContextStore> fifthProvider,
      Provider<Logger> sixthProvider) {
    return new PlaybackModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Argument order must match the PlaybackModel constructor. The method is static so callers
   * holding all six values can build the model without providers.
   */
  public static PlaybackModel newInstance(SessionManager2 firstParam,
      PlaybackLifecycle secondParam, VodPlayerView thirdParam, PreferenceStore fourthParam,
      ContextStore fifthParam, Logger sixthParam) {
    return new PlaybackModel(firstParam, secondParam, thirdParam, fourthParam, fifthParam, sixthParam);
  }

  @Override
  public PlaybackModel get() {
    // Each provider is called once per get(), in constructor order, so a provider that throws
    // aborts the call before later ones run, and nothing is returned.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
