/*
 * Supplies a NextProgramItemFinder by pairing a LivePlayerFragmentModule with a provider of
 * LivePlayerData. The constructor and create() only store those two references. get() resolves the
 * data provider and hands the value to the static method, which calls the module and throws a
 * NullPointerException rather than return a null finder.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.callback.NextProgramItemFinder;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory implements Factory<NextProgramItemFinder> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerData> dataProvider;

  public LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public NextProgramItemFinder get() {
    // The data provider is resolved and the module is called again on every call, so this class
    // keeps no result between calls.
    return provideNextProgramItemFinder(module, dataProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerData> dataProvider) {
    return new LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory(module, dataProvider);
  }

  /**
   * Static entry point, so callers can build the finder without a factory instance. The module
   * result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NextProgramItemFinder provideNextProgramItemFinder(LivePlayerFragmentModule instance,
      LivePlayerData dataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNextProgramItemFinder(dataProvider));
  }
}
