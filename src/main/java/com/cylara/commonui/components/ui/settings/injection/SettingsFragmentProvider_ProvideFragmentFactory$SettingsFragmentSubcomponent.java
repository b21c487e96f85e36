package com.cylara.commonui.components.ui.settings.injection;

import com.cylara.commonui.components.ui.settings.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SettingsFragment.
 */
public interface SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
}
