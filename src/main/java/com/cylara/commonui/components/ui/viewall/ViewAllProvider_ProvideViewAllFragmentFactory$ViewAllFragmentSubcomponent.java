package com.cylara.commonui.components.ui.viewall;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects ViewAllFragment.
 */
public interface ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent extends AndroidInjector<ViewAllFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<ViewAllFragment> {}
}
