package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects LivePlayerFragment.
 */
public interface LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent extends AndroidInjector<LivePlayerFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<LivePlayerFragment> {}
}
