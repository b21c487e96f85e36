package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingMvpdSuccessFragment.
 */
public interface OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent extends AndroidInjector<OnboardingMvpdSuccessFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingMvpdSuccessFragment> {}
}
