package com.cylara.commonui.components.ui.watch.di;

import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractor;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverViewModel;
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds the resolver view model from the interactor and router providers through the module's
 * createViewModel.
 */
public final class WatchDeeplinkModule_ProvideViewModelFactory implements c_2<WatchDeeplinkResolverViewModel> {
  private final WatchDeeplinkModule module;

  private final a_2<WatchDeeplinkInteractor> interactorProvider;

  private final a_2<WatchDeeplinkRouter> routerProvider;

  public WatchDeeplinkModule_ProvideViewModelFactory(WatchDeeplinkModule module,
      a_2<WatchDeeplinkInteractor> interactorProvider,
      a_2<WatchDeeplinkRouter> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WatchDeeplinkResolverViewModel get() {
    // interactorProvider is read before routerProvider, so the interactor is always built first.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get());
  }

  public static WatchDeeplinkModule_ProvideViewModelFactory create(WatchDeeplinkModule module,
      a_2<WatchDeeplinkInteractor> interactorProvider,
      a_2<WatchDeeplinkRouter> routerProvider) {
    return new WatchDeeplinkModule_ProvideViewModelFactory(module, interactorProvider, routerProvider);
  }

  /**
   * Static form taking an already built interactor and router. Their order must match the
   * parameters of createViewModel.
   */
  public static WatchDeeplinkResolverViewModel provideViewModel(WatchDeeplinkModule instance,
      WatchDeeplinkInteractor interactor, WatchDeeplinkRouter router) {
    return f_2.f(instance.createViewModel(interactor, router));
  }
}
