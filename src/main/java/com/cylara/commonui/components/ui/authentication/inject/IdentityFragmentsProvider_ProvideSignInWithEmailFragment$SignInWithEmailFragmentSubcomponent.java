package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.SignInWithEmailFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SignInWithEmailFragment.
 */
public interface IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent extends AndroidInjector<SignInWithEmailFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SignInWithEmailFragment> {}
}
