/*
 * Builds ControlsViewModel for Dagger from providers of SessionManager2, ResourceStrings,
 * VodPlayerView and Logger. create() stores them, and get() resolves each and forwards the values
 * to newInstance, which returns a new ControlsViewModel.
 */
package factories;

import app.di2.ResourceStrings;
import app.di2.VodPlayerView;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class ControlsViewModelFactory implements Factory<ControlsViewModel> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<ResourceStrings> secondProvider;

  private final Provider<VodPlayerView> thirdProvider;

  private final Provider<Logger> fourthProvider;

  public ControlsViewModelFactory(Provider<SessionManager2> firstProvider,
      Provider<ResourceStrings> secondProvider, Provider<VodPlayerView> thirdProvider,
      Provider<Logger> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ControlsViewModelFactory create(Provider<SessionManager2> firstProvider,
      Provider<ResourceStrings> secondProvider, Provider<VodPlayerView> thirdProvider,
      Provider<Logger> fourthProvider) {
    return new ControlsViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * ResourceStrings precedes VodPlayerView here, matching the ControlsViewModel constructor and
   * the reverse of ControlsViewModel2Factory, so edits copied between the two factories must keep
   * each one's order.
   */
  public static ControlsViewModel newInstance(SessionManager2 firstParam,
      ResourceStrings secondParam, VodPlayerView thirdParam, Logger fourthParam) {
    return new ControlsViewModel(firstParam, secondParam, thirdParam, fourthParam);
  }

  @Override
  public ControlsViewModel get() {
    // Each get() asks every provider again and builds a fresh ControlsViewModel.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
