package com.cylara.commonui.components.ui.search.di;

import com.cylara.commonui.components.ui.search.view.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SearchFragment.
 */
public interface SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SearchFragment> {}
}
