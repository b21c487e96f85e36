package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.AuthErrorFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects AuthErrorFragment.
 */
public interface IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent extends AndroidInjector<AuthErrorFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<AuthErrorFragment> {}
}
