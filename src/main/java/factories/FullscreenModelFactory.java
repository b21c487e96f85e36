/*
 * Builds FullscreenModel for Dagger from providers of SessionManager2, VodPlayerView and Logger.
 * get() resolves the three at call time and forwards them to newInstance, which constructs the
 * model.
 */
package factories;

import app.di2.VodPlayerView;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class FullscreenModelFactory implements Factory<FullscreenModel> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<VodPlayerView> secondProvider;

  private final Provider<Logger> thirdProvider;

  public FullscreenModelFactory(Provider<SessionManager2> firstProvider,
      Provider<VodPlayerView> secondProvider, Provider<Logger> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static FullscreenModelFactory create(Provider<SessionManager2> firstProvider,
      Provider<VodPlayerView> secondProvider, Provider<Logger> thirdProvider) {
    return new FullscreenModelFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Argument order must match the FullscreenModel constructor. Callers that already hold the three
   * values can use this method directly.
   */
  public static FullscreenModel newInstance(SessionManager2 firstParam, VodPlayerView secondParam,
      Logger thirdParam) {
    return new FullscreenModel(firstParam, secondParam, thirdParam);
  }

  @Override
  public FullscreenModel get() {
    // A new FullscreenModel is created on every call, with no caching in this factory.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
