/*
 * Supplies a PlaybackTracker that LivePlayerFragmentModule creates with no inputs. get() calls the
 * static provideVideoAnalytics, which asks the module and throws a NullPointerException if the
 * module returns null.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.PlaybackTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideVideoAnalyticsFactory implements Factory<PlaybackTracker> {
  private final LivePlayerFragmentModule module;

  public LivePlayerFragmentModule_ProvideVideoAnalyticsFactory(LivePlayerFragmentModule module) {
    this.module = module;
  }

  @Override
  public PlaybackTracker get() {
    // Each call asks the module again; the PlaybackTracker is not stored here.
    return provideVideoAnalytics(module);
  }

  public static LivePlayerFragmentModule_ProvideVideoAnalyticsFactory create(
      LivePlayerFragmentModule module) {
    return new LivePlayerFragmentModule_ProvideVideoAnalyticsFactory(module);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PlaybackTracker provideVideoAnalytics(LivePlayerFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAnalytics());
  }
}
