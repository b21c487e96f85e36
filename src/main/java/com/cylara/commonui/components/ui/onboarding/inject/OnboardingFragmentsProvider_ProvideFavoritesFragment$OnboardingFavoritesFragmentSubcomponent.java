package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.view.OnboardingFavoritesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardingFavoritesFragment.
 */
public interface OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent extends AndroidInjector<OnboardingFavoritesFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<OnboardingFavoritesFragment> {}
}
