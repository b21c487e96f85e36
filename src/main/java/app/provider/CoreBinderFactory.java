/*
 * Exposes a CoreBinderImpl under the CoreBinder interface. get() resolves the implementation from
 * its provider and passes it to AppModule.bindCoreBinder, which returns the same object. Callers
 * of this factory therefore share whatever instance the implementation provider hands out.
 */
package app.provider;

import app.binding.CoreBinder;
import app.binding.CoreBinderImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CoreBinder instances.
 */
public final class CoreBinderFactory implements Factory<CoreBinder> {
  private final AppModule module;

  /**
   * Decides instance sharing: if this provider returns a new impl each time, each get() yields a
   * new CoreBinder.
   */
  private final Provider<CoreBinderImpl> coreBinderImplProvider;

  public CoreBinderFactory(AppModule module, Provider<CoreBinderImpl> coreBinderImplProvider) {
    this.module = module;
    this.coreBinderImplProvider = coreBinderImplProvider;
  }

  public static CoreBinderFactory create(AppModule module,
      Provider<CoreBinderImpl> coreBinderImplProvider) {
    return new CoreBinderFactory(module, coreBinderImplProvider);
  }

  public static CoreBinder provideInstance(AppModule module, CoreBinderImpl coreBinderImpl) {
    return Preconditions.checkNotNullFromProvides(module.bindCoreBinder(coreBinderImpl));
  }

  @Override
  public CoreBinder get() {
    return provideInstance(module, coreBinderImplProvider.get());
  }
}
