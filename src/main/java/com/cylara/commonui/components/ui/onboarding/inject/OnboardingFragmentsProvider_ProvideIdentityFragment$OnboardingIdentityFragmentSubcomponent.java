package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentityFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingIdentityFragment.
 */
public interface OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent extends AndroidInjector<OnboardingIdentityFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingIdentityFragment> {}
}
