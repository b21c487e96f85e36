/*
 * Supplies the ad-break callback the video player needs by asking LivePlayerFragmentModule to
 * adapt an AdPlaybackEventHandler. The handler is fetched from its provider on every get(), and
 * the module's result is checked for null before it is returned.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.callback.AdPlaybackEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory implements Factory<VideoPlayer.AdBreakCallback> {
  private final LivePlayerFragmentModule module;

  private final Provider<AdPlaybackEventHandler> adPlaybackEventHandlerProvider;

  public LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory(
      LivePlayerFragmentModule module,
      Provider<AdPlaybackEventHandler> adPlaybackEventHandlerProvider) {
    this.module = module;
    this.adPlaybackEventHandlerProvider = adPlaybackEventHandlerProvider;
  }

  @Override
  public VideoPlayer.AdBreakCallback get() {
    // No instance is kept here, so each call fetches a handler from the provider and calls the
    // module again.
    return provideAdPlaybackEventHandler(module, adPlaybackEventHandlerProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory create(
      LivePlayerFragmentModule module,
      Provider<AdPlaybackEventHandler> adPlaybackEventHandlerProvider) {
    return new LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory(module, adPlaybackEventHandlerProvider);
  }

  public static VideoPlayer.AdBreakCallback provideAdPlaybackEventHandler(LivePlayerFragmentModule instance,
      AdPlaybackEventHandler adPlaybackEventHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null callback.
    return Preconditions.checkNotNullFromProvides(instance.provideAdPlaybackCallback(adPlaybackEventHandler));
  }
}
