package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects PeacockSignUpFragment.
 */
public interface IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent extends AndroidInjector<PeacockSignUpFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<PeacockSignUpFragment> {}
}
