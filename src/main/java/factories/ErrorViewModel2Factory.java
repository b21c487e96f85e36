/*
 * Builds ErrorViewModel2 for Dagger from six providers: SessionManager2, ResourceStrings, Logger,
 * VodPlayerView, PreferenceStore and ApiClient. The constructor and create() only keep the
 * providers. get() resolves all six at call time and hands the values to newInstance, which
 * constructs a new ErrorViewModel2.
 */
package factories;

import app.di2.ResourceStrings;
import app.di2.VodPlayerView;
import app.vod.player.PreferenceStore;
import app.vod.player.SessionManager2;
import app.identity.ApiClient;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class ErrorViewModel2Factory implements Factory<ErrorViewModel2> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<ResourceStrings> secondProvider;

  private final Provider<Logger> thirdProvider;

  private final Provider<VodPlayerView> fourthProvider;

  private final Provider<PreferenceStore> fifthProvider;

  private final Provider<ApiClient> sixthProvider;

  public ErrorViewModel2Factory(Provider<SessionManager2> firstProvider,
      Provider<ResourceStrings> secondProvider, Provider<Logger> thirdProvider,
      Provider<VodPlayerView> fourthProvider, Provider<PreferenceStore> fifthProvider,
      Provider<ApiClient> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static ErrorViewModel2Factory create(Provider<SessionManager2> firstProvider,
      Provider<ResourceStrings> secondProvider, Provider<Logger> thirdProvider,
      Provider<VodPlayerView> fourthProvider, Provider<PreferenceStore> fifthProvider,
      Provider<ApiClient> sixthProvider) {
    return new ErrorViewModel2Factory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Logger sits third here, between ResourceStrings and VodPlayerView, while every other factory
   * shown takes it last. The order must match the ErrorViewModel2 constructor exactly.
   */
  public static ErrorViewModel2 newInstance(SessionManager2 firstParam, ResourceStrings secondParam,
      Logger thirdParam, VodPlayerView fourthParam, PreferenceStore fifthParam,
      ApiClient sixthParam) {
    return new ErrorViewModel2(firstParam, secondParam, thirdParam, fourthParam, fifthParam, sixthParam);
  }

  @Override
  public ErrorViewModel2 get() {
    // Providers are called left to right in constructor order, so a provider that throws stops the
    // call before later ones are resolved, and no model is built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
