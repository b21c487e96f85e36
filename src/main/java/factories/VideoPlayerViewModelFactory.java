/*
 * Builds VideoPlayerViewModel for Dagger from providers of SessionManager2, PrefsManager,
 * ResourceStrings, VodPlayerView and Logger. create() and the constructor only store the
 * providers. get() resolves all five at call time and hands them to newInstance, which constructs
 * a new VideoPlayerViewModel.
 */
package factories;

import app.di2.ResourceStrings;
import app.di2.VodPlayerView;
import app.vod.player.PrefsManager;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class VideoPlayerViewModelFactory implements Factory<VideoPlayerViewModel> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<PrefsManager> secondProvider;

  private final Provider<ResourceStrings> thirdProvider;

  private final Provider<VodPlayerView> fourthProvider;

  private final Provider<Logger> fifthProvider;

  /**
   * Only keeps the providers; none is called until get().
   */
  public VideoPlayerViewModelFactory(Provider<SessionManager2> firstProvider,
      Provider<PrefsManager> secondProvider, Provider<ResourceStrings> thirdProvider,
      Provider<VodPlayerView> fourthProvider, Provider<Logger> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static VideoPlayerViewModelFactory create(Provider<SessionManager2> firstProvider,
      Provider<PrefsManager> secondProvider, Provider<ResourceStrings> thirdProvider,
      Provider<VodPlayerView> fourthProvider, Provider<Logger> fifthProvider) {
    return new VideoPlayerViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Argument order must match the VideoPlayerViewModel constructor. This method takes a
   * PrefsManager where PlaybackModelFactory and ErrorViewModel2Factory take a PreferenceStore.
   */
  public static VideoPlayerViewModel newInstance(SessionManager2 firstParam,
      PrefsManager secondParam, ResourceStrings thirdParam, VodPlayerView fourthParam,
      Logger fifthParam) {
    return new VideoPlayerViewModel(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
  }

  @Override
  public VideoPlayerViewModel get() {
    // No instance is kept between calls; every get() asks each provider again and returns a new
    // model.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
