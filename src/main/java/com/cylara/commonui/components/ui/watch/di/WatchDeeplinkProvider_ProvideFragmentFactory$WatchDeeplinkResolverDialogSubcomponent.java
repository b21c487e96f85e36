package com.cylara.commonui.components.ui.watch.di;

import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects WatchDeeplinkResolverDialog.
 */
public interface WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent extends AndroidInjector<WatchDeeplinkResolverDialog> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<WatchDeeplinkResolverDialog> {}
}
