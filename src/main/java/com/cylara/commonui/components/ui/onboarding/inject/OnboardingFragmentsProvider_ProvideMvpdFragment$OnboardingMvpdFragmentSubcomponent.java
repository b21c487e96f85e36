package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingMvpdFragment.
 */
public interface OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent extends AndroidInjector<OnboardingMvpdFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingMvpdFragment> {}
}
