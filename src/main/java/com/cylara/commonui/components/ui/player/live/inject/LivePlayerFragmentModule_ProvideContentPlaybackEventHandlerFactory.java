/*
 * Wraps a ContentPlaybackEventHandler as the player's content-playback callback through
 * LivePlayerFragmentModule.provideContentPlaybackCallback. get() fetches the handler, lets the
 * module adapt it and refuses a null result. create is the static entry point that wires the
 * module and the handler provider together.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.callback.ContentPlaybackEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory implements Factory<VideoPlayer.ContentPlaybackCallback> {
  private final LivePlayerFragmentModule module;

  private final Provider<ContentPlaybackEventHandler> contentPlaybackEventHandlerProvider;

  public LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory(
      LivePlayerFragmentModule module,
      Provider<ContentPlaybackEventHandler> contentPlaybackEventHandlerProvider) {
    this.module = module;
    this.contentPlaybackEventHandlerProvider = contentPlaybackEventHandlerProvider;
  }

  @Override
  public VideoPlayer.ContentPlaybackCallback get() {
    // A handler lookup and a module call happen on every get(); any reuse of one instance must
    // come from the provider passed in.
    return provideContentPlaybackEventHandler(module, contentPlaybackEventHandlerProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory create(
      LivePlayerFragmentModule module,
      Provider<ContentPlaybackEventHandler> contentPlaybackEventHandlerProvider) {
    return new LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory(module, contentPlaybackEventHandlerProvider);
  }

  public static VideoPlayer.ContentPlaybackCallback provideContentPlaybackEventHandler(
      LivePlayerFragmentModule instance,
      ContentPlaybackEventHandler contentPlaybackEventHandler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentPlaybackCallback(contentPlaybackEventHandler));
  }
}
