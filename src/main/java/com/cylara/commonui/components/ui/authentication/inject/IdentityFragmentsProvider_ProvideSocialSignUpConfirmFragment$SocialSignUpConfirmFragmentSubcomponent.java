package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.SocialSignUpConfirmFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SocialSignUpConfirmFragment.
 */
public interface IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent extends AndroidInjector<SocialSignUpConfirmFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<SocialSignUpConfirmFragment> {}
}
