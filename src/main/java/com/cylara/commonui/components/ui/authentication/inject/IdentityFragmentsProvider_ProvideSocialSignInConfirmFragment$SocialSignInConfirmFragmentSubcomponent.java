package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.SocialSignInConfirmFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SocialSignInConfirmFragment.
 */
public interface IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent extends AndroidInjector<SocialSignInConfirmFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SocialSignInConfirmFragment> {}
}
