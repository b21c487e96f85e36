package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.view.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects HomeFragment.
 */
public interface HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<HomeFragment> {}
}
