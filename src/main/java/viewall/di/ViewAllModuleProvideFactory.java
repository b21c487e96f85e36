package viewall.di;

import app.cysanix.CysaNixView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out whatever CysaNixView the module returns.
 */
public final class ViewAllModuleProvideFactory implements Factory<CysaNixView> {
  private final ViewAllModule module;

  public ViewAllModuleProvideFactory(ViewAllModule module) {
    this.module = module;
  }

  public static ViewAllModuleProvideFactory create(ViewAllModule module) {
    return new ViewAllModuleProvideFactory(module);
  }

  public static CysaNixView provide(ViewAllModule instance) {
    // Fails at once if the module returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.getCysaNixView());
  }

  @Override
  public CysaNixView get() {
    return provide(module);
  }
}
