package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingCategoriesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingCategoriesFragment.
 */
public interface OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent extends AndroidInjector<OnboardingCategoriesFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingCategoriesFragment> {}
}
