package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingSuccessFragment.
 */
public interface OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent extends AndroidInjector<OnboardingSuccessFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingSuccessFragment> {}
}
