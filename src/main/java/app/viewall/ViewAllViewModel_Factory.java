/*
 * A Dagger Factory binding: create wraps a router provider, and newInstance is the one place the
 * view model is built, used by get() and open to direct callers. Nothing is cached, so every get()
 * yields a separate ViewAllViewModel.
 */
package app.viewall;

import dagger.internal.Factory;
import javax.inject.Provider;
import viewall.ViewAllRouter;

/**
 * Builds a ViewAllViewModel around the router taken from routerProvider on each get().
 */
public final class ViewAllViewModel_Factory implements Factory<ViewAllViewModel> {
  private final Provider<? extends ViewAllRouter> viewAllRouterProvider;

  public ViewAllViewModel_Factory(Provider<? extends ViewAllRouter> viewAllRouterProvider) {
    this.viewAllRouterProvider = viewAllRouterProvider;
  }

  @Override
  public ViewAllViewModel get() {
    return newInstance(viewAllRouterProvider.get());
  }

  public static ViewAllViewModel_Factory create(Provider<? extends ViewAllRouter> viewAllRouterProvider) {
    return new ViewAllViewModel_Factory(viewAllRouterProvider);
  }

  public static ViewAllViewModel newInstance(ViewAllRouter viewAllRouter) {
    return new ViewAllViewModel(viewAllRouter);
  }
}
