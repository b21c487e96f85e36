/*
 * Builds CtaViewModel for Dagger from providers of ClosedCaptionControl, SessionManager2,
 * VodPlayerView and Logger. get() resolves all four at call time and passes them, in that order,
 * to newInstance, which constructs a new CtaViewModel.
 */
package factories;

import app.di2.VodPlayerView;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import playerapi.ClosedCaptionControl;
import dagger.internal.Factory;

public final class CtaViewModelFactory implements Factory<CtaViewModel> {
  private final Provider<ClosedCaptionControl> firstProvider;

  private final Provider<SessionManager2> secondProvider;

  private final Provider<VodPlayerView> thirdProvider;

  private final Provider<Logger> fourthProvider;

  public CtaViewModelFactory(Provider<ClosedCaptionControl> firstProvider,
      Provider<SessionManager2> secondProvider, Provider<VodPlayerView> thirdProvider,
      Provider<Logger> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static CtaViewModelFactory create(Provider<ClosedCaptionControl> firstProvider,
      Provider<SessionManager2> secondProvider, Provider<VodPlayerView> thirdProvider,
      Provider<Logger> fourthProvider) {
    return new CtaViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The first argument is a ClosedCaptionControl and SessionManager2 moves to second place, so
   * this order matches only the CtaViewModel constructor.
   */
  public static CtaViewModel newInstance(ClosedCaptionControl firstParam,
      SessionManager2 secondParam, VodPlayerView thirdParam, Logger fourthParam) {
    return new CtaViewModel(firstParam, secondParam, thirdParam, fourthParam);
  }

  @Override
  public CtaViewModel get() {
    // No instance is cached; a new CtaViewModel is returned on every call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
