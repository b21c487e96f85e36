package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SignUpFragment.
 */
public interface IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
}
