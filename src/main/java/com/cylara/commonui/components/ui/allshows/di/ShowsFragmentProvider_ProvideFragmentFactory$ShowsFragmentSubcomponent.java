package com.cylara.commonui.components.ui.allshows.di;

import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects ShowsFragment.
 */
public interface ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent extends AndroidInjector<ShowsFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<ShowsFragment> {}
}
