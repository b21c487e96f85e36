package app.provider;

import app.binding.CoreBinder;
import app.binding.CoreBinderImpl;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for CoreBinder instances.
 */
public final class CoreBinderFactory implements c_2<CoreBinder> {
  private final AppModule module;

  private final a_2<CoreBinderImpl> coreBinderImplProvider;

  public CoreBinderFactory(AppModule module, a_2<CoreBinderImpl> coreBinderImplProvider) {
    this.module = module;
    this.coreBinderImplProvider = coreBinderImplProvider;
  }

  public static CoreBinderFactory create(AppModule module,
      a_2<CoreBinderImpl> coreBinderImplProvider) {
    return new CoreBinderFactory(module, coreBinderImplProvider);
  }

  /**
   * Returns the given CoreBinderImpl typed as CoreBinder.
   */
  public static CoreBinder provideInstance(AppModule module, CoreBinderImpl coreBinderImpl) {
    return f_2.f(module.bindCoreBinder(coreBinderImpl));
  }

  @Override
  public CoreBinder get() {
    return provideInstance(module, coreBinderImplProvider.get());
  }
}
