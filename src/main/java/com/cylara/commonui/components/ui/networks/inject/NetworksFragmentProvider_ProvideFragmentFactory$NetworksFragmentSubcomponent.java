package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.view.NetworksFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects NetworksFragment.
 */
public interface NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent extends AndroidInjector<NetworksFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<NetworksFragment> {}
}
