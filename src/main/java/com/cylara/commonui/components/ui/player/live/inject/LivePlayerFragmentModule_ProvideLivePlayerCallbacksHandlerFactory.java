/*
 * Assembles the LivePlayerCallbacksHandler from five player callbacks: ad-break, player UI,
 * content playback, playback status and auth kill-switch. get() resolves each callback from its
 * provider, hands all five to LivePlayerFragmentModule.provideLivePlayerCallbacksHandler and
 * checks the result for null. The ad-break, player UI and content-playback inputs are the same
 * types that the ad-playback, content-load and content-playback factories in this package return.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.callback.LivePlayerCallbacksHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory implements Factory<LivePlayerCallbacksHandler> {
  private final LivePlayerFragmentModule module;

  private final Provider<VideoPlayer.AdBreakCallback> adBreakCallbackProvider;

  private final Provider<VideoPlayer.PlayerUiCallback> playerUiCallbackProvider;

  private final Provider<VideoPlayer.ContentPlaybackCallback> contentPlaybackCallbackProvider;

  /**
   * Each callback field holds a Provider, not the callback itself, so none is created until get()
   * runs.
   */
  private final Provider<VideoPlayer.PlaybackStatusCallback> playbackStatusCallbackProvider;

  private final Provider<VideoPlayer.AuthKillSwitchListener> authKillSwitchListenerProvider;

  /**
   * Parameter order here must match the field assignments and get(). All five are distinct types,
   * so a mismatch fails to compile rather than silently swapping values.
   */
  public LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory(
      LivePlayerFragmentModule module, Provider<VideoPlayer.AdBreakCallback> adBreakCallbackProvider,
      Provider<VideoPlayer.PlayerUiCallback> playerUiCallbackProvider,
      Provider<VideoPlayer.ContentPlaybackCallback> contentPlaybackCallbackProvider,
      Provider<VideoPlayer.PlaybackStatusCallback> playbackStatusCallbackProvider,
      Provider<VideoPlayer.AuthKillSwitchListener> authKillSwitchListenerProvider) {
    this.module = module;
    this.adBreakCallbackProvider = adBreakCallbackProvider;
    this.playerUiCallbackProvider = playerUiCallbackProvider;
    this.contentPlaybackCallbackProvider = contentPlaybackCallbackProvider;
    this.playbackStatusCallbackProvider = playbackStatusCallbackProvider;
    this.authKillSwitchListenerProvider = authKillSwitchListenerProvider;
  }

  @Override
  public LivePlayerCallbacksHandler get() {
    // Callbacks are resolved in parameter order, ad-break first and auth kill-switch last. A
    // failure in any provider aborts the call before the module is reached.
    return provideLivePlayerCallbacksHandler(module, adBreakCallbackProvider.get(), playerUiCallbackProvider.get(), contentPlaybackCallbackProvider.get(), playbackStatusCallbackProvider.get(), authKillSwitchListenerProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory create(
      LivePlayerFragmentModule module, Provider<VideoPlayer.AdBreakCallback> adBreakCallbackProvider,
      Provider<VideoPlayer.PlayerUiCallback> playerUiCallbackProvider,
      Provider<VideoPlayer.ContentPlaybackCallback> contentPlaybackCallbackProvider,
      Provider<VideoPlayer.PlaybackStatusCallback> playbackStatusCallbackProvider,
      Provider<VideoPlayer.AuthKillSwitchListener> authKillSwitchListenerProvider) {
    return new LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory(module, adBreakCallbackProvider, playerUiCallbackProvider, contentPlaybackCallbackProvider, playbackStatusCallbackProvider, authKillSwitchListenerProvider);
  }

  public static LivePlayerCallbacksHandler provideLivePlayerCallbacksHandler(
      LivePlayerFragmentModule instance, VideoPlayer.AdBreakCallback adBreakCallback,
      VideoPlayer.PlayerUiCallback playerUiCallback,
      VideoPlayer.ContentPlaybackCallback contentPlaybackCallback,
      VideoPlayer.PlaybackStatusCallback playbackStatusCallback,
      VideoPlayer.AuthKillSwitchListener authKillSwitchListener) {
    // The module is called again on every call, since this factory keeps no handler. A null
    // handler throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePlayerCallbacksHandler(adBreakCallback, playerUiCallback, contentPlaybackCallback, playbackStatusCallback, authKillSwitchListener));
  }
}
