/*
 * Supplies InteractorService through AppModule.provideInteractorService, which constructs a new
 * InteractorServiceImpl on each call. So two get() calls on this factory return two different
 * objects.
 */
package app.provider;

import service.InteractorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for InteractorService instances.
 */
public final class InteractorServiceFactory implements Factory<InteractorService> {
  private final AppModule module;

  public InteractorServiceFactory(AppModule module) {
    this.module = module;
  }

  public static InteractorServiceFactory create(AppModule module) {
    return new InteractorServiceFactory(module);
  }

  public static InteractorService provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractorService());
  }

  @Override
  public InteractorService get() {
    return provideInstance(module);
  }
}
