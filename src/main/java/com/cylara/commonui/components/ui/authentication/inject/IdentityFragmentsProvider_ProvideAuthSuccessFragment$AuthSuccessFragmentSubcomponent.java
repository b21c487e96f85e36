package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.AuthSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects AuthSuccessFragment.
 */
public interface IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent extends AndroidInjector<AuthSuccessFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<AuthSuccessFragment> {}
}
