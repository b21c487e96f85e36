package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.router.OnboardingExitFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingExitFragment.
 */
public interface OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent extends AndroidInjector<OnboardingExitFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingExitFragment> {}
}
