package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingWelcomeFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingWelcomeFragment.
 */
public interface OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent extends AndroidInjector<OnboardingWelcomeFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingWelcomeFragment> {}
}
