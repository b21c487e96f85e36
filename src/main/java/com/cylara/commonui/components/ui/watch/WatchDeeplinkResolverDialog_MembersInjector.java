package com.cylara.commonui.components.ui.watch;

import viewmodel.ViewModelFactory;

public final class WatchDeeplinkResolverDialog_MembersInjector {
  public static void injectViewModelFactory(WatchDeeplinkResolverDialog instance,
      ViewModelFactory<WatchDeeplinkResolverViewModel> viewModelFactory) {
    // Replaces any earlier value of the dialog's viewModelFactory field with the one passed in.
    instance.viewModelFactory = viewModelFactory;
  }
}
