/*
 * Exposes LivePlayerAnalyticsImpl as the LivePlayerAnalytics interface. get() fetches the
 * implementation from its provider and lets LivePlayerFragmentModule.provideLivePlayerAnalytics
 * return it under the interface type, with a null check on the result.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalyticsImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory implements Factory<LivePlayerAnalytics> {
  private final LivePlayerFragmentModule module;

  /**
   * This provider is typed to the concrete implementation, so consumers can depend on the
   * interface while this provider decides which object backs it.
   */
  private final Provider<LivePlayerAnalyticsImpl> livePlayerAnalyticsImplProvider;

  public LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory(
      LivePlayerFragmentModule module,
      Provider<LivePlayerAnalyticsImpl> livePlayerAnalyticsImplProvider) {
    this.module = module;
    this.livePlayerAnalyticsImplProvider = livePlayerAnalyticsImplProvider;
  }

  @Override
  public LivePlayerAnalytics get() {
    return provideLivePlayerAnalytics(module, livePlayerAnalyticsImplProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory create(
      LivePlayerFragmentModule module,
      Provider<LivePlayerAnalyticsImpl> livePlayerAnalyticsImplProvider) {
    return new LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory(module, livePlayerAnalyticsImplProvider);
  }

  public static LivePlayerAnalytics provideLivePlayerAnalytics(LivePlayerFragmentModule instance,
      LivePlayerAnalyticsImpl livePlayerAnalytics) {
    // Nothing is stored here, so whether the same implementation instance is returned across calls
    // depends on its provider. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePlayerAnalytics(livePlayerAnalytics));
  }
}
