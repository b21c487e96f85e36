/*
 * Supplies a ControlsBinding to Dagger from AppModule.queue, which needs no other dependency.
 */
package app.di3;

import app.vod.update.ControlsBinding;

public final class QueueFactory implements dagger.internal.Factory<ControlsBinding> {
  private final AppModule module;

  public QueueFactory(AppModule module) {
    this.module = module;
  }

  public static QueueFactory create(AppModule module) {
    return new QueueFactory(module);
  }

  public static ControlsBinding provideQueue(AppModule instance) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.queue());
  }

  @Override
  public ControlsBinding get() {
    // Calls the module again on every request, because only the module is stored.
    return provideQueue(module);
  }
}
