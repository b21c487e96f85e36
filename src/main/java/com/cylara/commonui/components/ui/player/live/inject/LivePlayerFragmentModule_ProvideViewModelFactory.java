/*
 * Supplies the LivePlayerViewModel by passing twelve resolved dependencies to
 * LivePlayerFragmentModule. Each dependency is held as a Provider, so nothing is built when the
 * factory itself is created. get() resolves all twelve providers and hands the values to the
 * static provideViewModel, which calls the module and rejects a null view model. Several inputs,
 * namely the router, StillWatchingManager, PlaybackTracker and SleBingeJitter, have the same types
 * that other factories in this package produce.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.PlaybackTracker;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer;
import com.cylara.commonui.components.ui.player.live.callback.LivePlayerCallbacksHandler;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor;
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter;
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingManager;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;

import javax.inject.Provider;

import binge.SleBingeJitter;

import announcement.Announcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideViewModelFactory implements Factory<LivePlayerViewModel> {
  private final LivePlayerFragmentModule module;

  /**
   * The twelve providers are kept in the same order as the module's provideViewModel parameters.
   * That order runs alike through the constructor, create(), get() and the static method, so a new
   * dependency must be added at the same position in all four.
   */
  private final Provider<LivePlayerInteractor> interactorProvider;

  private final Provider<LivePlayerRouter> routerProvider;

  private final Provider<LivePlayerAnalytics> analyticsProvider;

  private final Provider<LivePlayerData> dataProvider;

  private final Provider<LivePlayerEventsSubject> eventsSubjectProvider;

  private final Provider<LiveGuideEventsSubject> guideEventsSubjectProvider;

  private final Provider<LivePlayerCallbacksHandler> callbacksHandlerProvider;

  /**
   * Typed as PlaybackTracker, the same type that the video analytics factory produces.
   */
  private final Provider<PlaybackTracker> videoAnalyticsProvider;

  private final Provider<StillWatchingManager> stillWatchingManagerProvider;

  /**
   * There are two announcer inputs: a LiveAnnouncer here and a plain Announcer in helperProvider.
   * They are distinct types and reach the module as separate arguments.
   */
  private final Provider<LiveAnnouncer> announcerProvider;

  private final Provider<Announcer> helperProvider;

  private final Provider<SleBingeJitter> sleBingeJitterProvider;

  /**
   * Only stores references; no provider is resolved until get() is called.
   */
  public LivePlayerFragmentModule_ProvideViewModelFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerInteractor> interactorProvider, Provider<LivePlayerRouter> routerProvider,
      Provider<LivePlayerAnalytics> analyticsProvider, Provider<LivePlayerData> dataProvider,
      Provider<LivePlayerEventsSubject> eventsSubjectProvider,
      Provider<LiveGuideEventsSubject> guideEventsSubjectProvider,
      Provider<LivePlayerCallbacksHandler> callbacksHandlerProvider,
      Provider<PlaybackTracker> videoAnalyticsProvider,
      Provider<StillWatchingManager> stillWatchingManagerProvider,
      Provider<LiveAnnouncer> announcerProvider, Provider<Announcer> helperProvider,
      Provider<SleBingeJitter> sleBingeJitterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.eventsSubjectProvider = eventsSubjectProvider;
    this.guideEventsSubjectProvider = guideEventsSubjectProvider;
    this.callbacksHandlerProvider = callbacksHandlerProvider;
    this.videoAnalyticsProvider = videoAnalyticsProvider;
    this.stillWatchingManagerProvider = stillWatchingManagerProvider;
    this.announcerProvider = announcerProvider;
    this.helperProvider = helperProvider;
    this.sleBingeJitterProvider = sleBingeJitterProvider;
  }

  @Override
  public LivePlayerViewModel get() {
    // All twelve providers are resolved on every call, left to right, before the module runs. If
    // one throws, the later providers are not resolved and the module is not called. Each call
    // repeats the whole lookup, so nothing here reuses an earlier view model.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataProvider.get(), eventsSubjectProvider.get(), guideEventsSubjectProvider.get(), callbacksHandlerProvider.get(), videoAnalyticsProvider.get(), stillWatchingManagerProvider.get(), announcerProvider.get(), helperProvider.get(), sleBingeJitterProvider.get());
  }

  /**
   * Takes the same parameters as the constructor, in the same order, and does nothing beyond
   * calling it.
   */
  public static LivePlayerFragmentModule_ProvideViewModelFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerInteractor> interactorProvider,
      Provider<LivePlayerRouter> routerProvider, Provider<LivePlayerAnalytics> analyticsProvider,
      Provider<LivePlayerData> dataProvider,
      Provider<LivePlayerEventsSubject> eventsSubjectProvider,
      Provider<LiveGuideEventsSubject> guideEventsSubjectProvider,
      Provider<LivePlayerCallbacksHandler> callbacksHandlerProvider,
      Provider<PlaybackTracker> videoAnalyticsProvider,
      Provider<StillWatchingManager> stillWatchingManagerProvider,
      Provider<LiveAnnouncer> announcerProvider, Provider<Announcer> helperProvider,
      Provider<SleBingeJitter> sleBingeJitterProvider) {
    return new LivePlayerFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataProvider, eventsSubjectProvider, guideEventsSubjectProvider, callbacksHandlerProvider, videoAnalyticsProvider, stillWatchingManagerProvider, announcerProvider, helperProvider, sleBingeJitterProvider);
  }

  /**
   * Static form used when every dependency is already resolved. The argument order must match the
   * module's provideViewModel signature. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LivePlayerViewModel provideViewModel(LivePlayerFragmentModule instance,
      LivePlayerInteractor interactorProvider, LivePlayerRouter routerProvider,
      LivePlayerAnalytics analyticsProvider, LivePlayerData dataProvider,
      LivePlayerEventsSubject eventsSubjectProvider,
      LiveGuideEventsSubject guideEventsSubjectProvider,
      LivePlayerCallbacksHandler callbacksHandlerProvider,
      PlaybackTracker videoAnalyticsProvider, StillWatchingManager stillWatchingManagerProvider,
      LiveAnnouncer announcerProvider, Announcer helperProvider,
      SleBingeJitter sleBingeJitterProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactorProvider, routerProvider, analyticsProvider, dataProvider, eventsSubjectProvider, guideEventsSubjectProvider, callbacksHandlerProvider, videoAnalyticsProvider, stillWatchingManagerProvider, announcerProvider, helperProvider, sleBingeJitterProvider));
  }
}
