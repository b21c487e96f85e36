package com.cylara.commonui.components.ui.language.inject;

import com.cylara.commonui.components.ui.language.view.LanguageFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects LanguageFragment.
 */
public interface LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<LanguageFragment> {}
}
