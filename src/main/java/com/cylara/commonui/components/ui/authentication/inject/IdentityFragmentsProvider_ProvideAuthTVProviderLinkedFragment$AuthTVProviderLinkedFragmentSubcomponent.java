package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.fragments.AuthTVProviderLinkedFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects AuthTVProviderLinkedFragment.
 */
public interface IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent extends AndroidInjector<AuthTVProviderLinkedFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<AuthTVProviderLinkedFragment> {}
}
