/*
 * Supplies the StillWatchingManager that LivePlayerFragmentModule assembles from four inputs: the
 * live player fragment, the router, the player data and the analytics. The constructor and
 * create() keep the module and the four providers. get() resolves each provider and forwards the
 * values to the static method. That method calls the module and rejects a null manager with a
 * NullPointerException.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter;
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingManager;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideStillWatchingManagerFactory implements Factory<StillWatchingManager> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  private final Provider<LivePlayerRouter> routerProvider;

  private final Provider<LivePlayerData> dataProvider;

  private final Provider<LivePlayerAnalytics> analyticsProvider;

  /**
   * The parameter order is fragment, router, data, analytics, the same order that the static
   * method and the module call use. A change to the module signature therefore needs matching
   * changes here, in create() and in get().
   */
  public LivePlayerFragmentModule_ProvideStillWatchingManagerFactory(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider,
      Provider<LivePlayerRouter> routerProvider, Provider<LivePlayerData> dataProvider,
      Provider<LivePlayerAnalytics> analyticsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.dataProvider = dataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StillWatchingManager get() {
    // The four providers are resolved left to right before the module runs. If any of them throws,
    // the later providers are skipped and the module is never called.
    return provideStillWatchingManager(module, fragmentProvider.get(), routerProvider.get(), dataProvider.get(), analyticsProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideStillWatchingManagerFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider,
      Provider<LivePlayerRouter> routerProvider, Provider<LivePlayerData> dataProvider,
      Provider<LivePlayerAnalytics> analyticsProvider) {
    return new LivePlayerFragmentModule_ProvideStillWatchingManagerFactory(module, fragmentProvider, routerProvider, dataProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the module method: fragment, router, data, analytics. The result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static StillWatchingManager provideStillWatchingManager(LivePlayerFragmentModule instance,
      LivePlayerFragment fragmentProvider, LivePlayerRouter routerProvider,
      LivePlayerData dataProvider, LivePlayerAnalytics analyticsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStillWatchingManager(fragmentProvider, routerProvider, dataProvider, analyticsProvider));
  }
}
