/*
 * Supplies the VideoPlayer.AuthKillSwitchListener that LivePlayerFragmentModule builds from the
 * live player data. get() resolves the data provider and passes the value to the static method.
 * That method calls the module and throws a NullPointerException instead of returning a null
 * listener.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The listener type is declared on VideoPlayer, as is the playback status callback supplied by
 * another factory here, and both factories take LivePlayerData as input.
 */
public final class LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory implements Factory<VideoPlayer.AuthKillSwitchListener> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerData> dataProvider;

  public LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory(
      LivePlayerFragmentModule module, Provider<LivePlayerData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public VideoPlayer.AuthKillSwitchListener get() {
    // Resolves the data on each call; no listener is kept.
    return provideWindowAuthEventHandler(module, dataProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerData> dataProvider) {
    return new LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory(module, dataProvider);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned to callers.
   */
  public static VideoPlayer.AuthKillSwitchListener provideWindowAuthEventHandler(
      LivePlayerFragmentModule instance, LivePlayerData dataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowAuthEventHandler(dataProvider));
  }
}
