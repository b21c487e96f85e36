package com.cylara.commonui.components.ui.deleteprofile.inject;

import com.cylara.commonui.components.ui.deleteprofile.view.DeleteProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects DeleteProfileFragment.
 */
public interface DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent extends AndroidInjector<DeleteProfileFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<DeleteProfileFragment> {}
}
