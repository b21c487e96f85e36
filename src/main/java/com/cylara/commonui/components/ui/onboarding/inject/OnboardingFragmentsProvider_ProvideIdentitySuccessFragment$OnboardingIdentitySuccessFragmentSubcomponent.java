package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentitySuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingIdentitySuccessFragment.
 */
public interface OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent extends AndroidInjector<OnboardingIdentitySuccessFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingIdentitySuccessFragment> {}
}
