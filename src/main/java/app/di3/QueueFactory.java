package app.di3;

import app.vod.update.ControlsBinding;

/**
 * Supplies a ControlsBinding from AppModule.queue, which takes no dependencies.
 */
public final class QueueFactory implements zp.c_2<ControlsBinding> {
  private final AppModule module;

  public QueueFactory(AppModule module) {
    this.module = module;
  }

  public static QueueFactory create(AppModule module) {
    return new QueueFactory(module);
  }

  public static ControlsBinding provideQueue(AppModule instance) {
    // The module's result passes through zp.f_2.f before it is returned.
    return zp.f_2.f(instance.queue());
  }

  @Override
  public ControlsBinding get() {
    return provideQueue(module);
  }
}
