/*
 * Builds the WatchDeeplinkResolverViewModel from an interactor and a router, using the module's
 * createViewModel. The constructor and create() store the module and one provider for each
 * dependency. On each get(), both providers are read and their results are passed to the static
 * provideViewModel. That method is the only place the module is called and the result is
 * null-checked, so callers that already hold an interactor and a router can call it directly.
 */
package com.cylara.commonui.components.ui.watch.di;

import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractor;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverViewModel;
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchDeeplinkModule_ProvideViewModelFactory implements Factory<WatchDeeplinkResolverViewModel> {
  private final WatchDeeplinkModule module;

  private final Provider<WatchDeeplinkInteractor> interactorProvider;

  private final Provider<WatchDeeplinkRouter> routerProvider;

  public WatchDeeplinkModule_ProvideViewModelFactory(WatchDeeplinkModule module,
      Provider<WatchDeeplinkInteractor> interactorProvider,
      Provider<WatchDeeplinkRouter> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WatchDeeplinkResolverViewModel get() {
    // Java evaluates arguments left to right, so the interactor is resolved before the router on
    // every call.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get());
  }

  public static WatchDeeplinkModule_ProvideViewModelFactory create(WatchDeeplinkModule module,
      Provider<WatchDeeplinkInteractor> interactorProvider,
      Provider<WatchDeeplinkRouter> routerProvider) {
    return new WatchDeeplinkModule_ProvideViewModelFactory(module, interactorProvider, routerProvider);
  }

  public static WatchDeeplinkResolverViewModel provideViewModel(WatchDeeplinkModule instance,
      WatchDeeplinkInteractor interactor, WatchDeeplinkRouter router) {
    // createViewModel must not return null; checkNotNullFromProvides throws a NullPointerException
    // if it does.
    return Preconditions.checkNotNullFromProvides(instance.createViewModel(interactor, router));
  }
}
