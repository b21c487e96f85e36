package com.cylara.commonui.components.ui.webview.inject;

import com.cylara.commonui.components.ui.webview.view.WebViewNavigationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects WebViewNavigationFragment.
 */
public interface WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent extends AndroidInjector<WebViewNavigationFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<WebViewNavigationFragment> {}
}
