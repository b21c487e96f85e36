/*
 * Builds ControlsViewModel2 for Dagger from providers of SessionManager2, VodPlayerView,
 * ResourceStrings and Logger. get() resolves all four and passes them to newInstance, which calls
 * the constructor, giving a new model on each call.
 */
package factories;

import app.di2.ResourceStrings;
import app.di2.VodPlayerView;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class ControlsViewModel2Factory implements Factory<ControlsViewModel2> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<VodPlayerView> secondProvider;

  private final Provider<ResourceStrings> thirdProvider;

  private final Provider<Logger> fourthProvider;

  public ControlsViewModel2Factory(Provider<SessionManager2> firstProvider,
      Provider<VodPlayerView> secondProvider, Provider<ResourceStrings> thirdProvider,
      Provider<Logger> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ControlsViewModel2Factory create(Provider<SessionManager2> firstProvider,
      Provider<VodPlayerView> secondProvider, Provider<ResourceStrings> thirdProvider,
      Provider<Logger> fourthProvider) {
    return new ControlsViewModel2Factory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * VodPlayerView comes second and ResourceStrings third here, the reverse of
   * ControlsViewModelFactory, so argument lists copied between the two factories must be
   * reordered.
   */
  public static ControlsViewModel2 newInstance(SessionManager2 firstParam,
      VodPlayerView secondParam, ResourceStrings thirdParam, Logger fourthParam) {
    return new ControlsViewModel2(firstParam, secondParam, thirdParam, fourthParam);
  }

  @Override
  public ControlsViewModel2 get() {
    // Values are fetched from the providers at call time, so the scoping of those bindings decides
    // whether instances are shared.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
