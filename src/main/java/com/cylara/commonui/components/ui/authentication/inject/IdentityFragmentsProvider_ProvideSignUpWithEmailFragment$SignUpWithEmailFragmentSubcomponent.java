package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SignUpWithEmailFragment.
 */
public interface IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent extends AndroidInjector<SignUpWithEmailFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SignUpWithEmailFragment> {}
}
