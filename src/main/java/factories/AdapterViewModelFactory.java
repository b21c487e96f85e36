/*
 * Builds AdapterViewModel for Dagger from five providers: a NetworkHandle, a SessionManager2,
 * ResourceStrings, a VodPlayerView and a Logger. create() and the constructor only store the
 * providers. get() resolves each one and passes the values to newInstance, which calls the
 * AdapterViewModel constructor.
 */
package factories;

import app.di2.ResourceStrings;
import app.di2.VodPlayerView;
import app.vod.player.NetworkHandle;
import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class AdapterViewModelFactory implements Factory<AdapterViewModel> {
  private final Provider<NetworkHandle> firstProvider;

  private final Provider<SessionManager2> secondProvider;

  private final Provider<ResourceStrings> thirdProvider;

  private final Provider<VodPlayerView> fourthProvider;

  private final Provider<Logger> fifthProvider;

  public AdapterViewModelFactory(Provider<NetworkHandle> firstProvider,
      Provider<SessionManager2> secondProvider, Provider<ResourceStrings> thirdProvider,
      Provider<VodPlayerView> fourthProvider, Provider<Logger> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static AdapterViewModelFactory create(Provider<NetworkHandle> firstProvider,
      Provider<SessionManager2> secondProvider, Provider<ResourceStrings> thirdProvider,
      Provider<VodPlayerView> fourthProvider, Provider<Logger> fifthProvider) {
    return new AdapterViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Arguments must stay in the same order as the AdapterViewModel constructor, since Java matches
   * them by position. newInstance also lets callers build the model from values they already hold,
   * without providers.
   */
  public static AdapterViewModel newInstance(NetworkHandle firstParam, SessionManager2 secondParam,
      ResourceStrings thirdParam, VodPlayerView fourthParam, Logger fifthParam) {
    return new AdapterViewModel(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
  }

  @Override
  public AdapterViewModel get() {
    // Providers are resolved in constructor order on every call, and each call returns a new
    // AdapterViewModel.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
