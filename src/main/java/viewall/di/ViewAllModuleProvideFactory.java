/*
 * Dagger factory that, on every get(), asks the held ViewAllModule for a ViewAllMobileRepository
 * through getCysaNixView.
 */
package viewall.di;

import app.cysanix.ViewAllMobileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out whatever ViewAllMobileRepository the module returns.
 */
public final class ViewAllModuleProvideFactory implements Factory<ViewAllMobileRepository> {
  private final ViewAllModule module;

  public ViewAllModuleProvideFactory(ViewAllModule module) {
    this.module = module;
  }

  public static ViewAllModuleProvideFactory create(ViewAllModule module) {
    return new ViewAllModuleProvideFactory(module);
  }

  public static ViewAllMobileRepository provide(ViewAllModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.getCysaNixView());
  }

  @Override
  public ViewAllMobileRepository get() {
    return provide(module);
  }
}
