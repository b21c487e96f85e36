package app.provider;

import service.InteractorService;
import zp.c_2;
import zp.f_2;

/**
 * Factory for InteractorService instances.
 */
public final class InteractorServiceFactory implements c_2<InteractorService> {
  private final AppModule module;

  public InteractorServiceFactory(AppModule module) {
    this.module = module;
  }

  public static InteractorServiceFactory create(AppModule module) {
    return new InteractorServiceFactory(module);
  }

  /**
   * Delegates to the module, which builds a new instance on every call.
   */
  public static InteractorService provideInstance(AppModule module) {
    return f_2.f(module.provideInteractorService());
  }

  @Override
  public InteractorService get() {
    return provideInstance(module);
  }
}
