/*
 * Exposes a StartupPhaseImpl as StartupPhase. get() resolves the implementation from its provider
 * and passes it through AppModule.bindStartupPhase, which returns it unchanged. A null result is
 * rejected with NullPointerException.
 */
package app.provider;

import com.cylara.commonui.components.ui.main.startup.StartupPhase;
import com.cylara.commonui.components.ui.main.startup.StartupPhaseImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for StartupPhase instances.
 */
public final class StartupPhaseFactory implements Factory<StartupPhase> {
  private final AppModule module;

  /**
   * Decides instance sharing: the factory caches nothing, so each get() returns exactly what this
   * provider returns.
   */
  private final Provider<StartupPhaseImpl> startupPhaseImplProvider;

  public StartupPhaseFactory(AppModule module,
      Provider<StartupPhaseImpl> startupPhaseImplProvider) {
    this.module = module;
    this.startupPhaseImplProvider = startupPhaseImplProvider;
  }

  public static StartupPhaseFactory create(AppModule module,
      Provider<StartupPhaseImpl> startupPhaseImplProvider) {
    return new StartupPhaseFactory(module, startupPhaseImplProvider);
  }

  public static StartupPhase provideInstance(AppModule module,
      StartupPhaseImpl startupPhaseImpl) {
    return Preconditions.checkNotNullFromProvides(module.bindStartupPhase(startupPhaseImpl));
  }

  @Override
  public StartupPhase get() {
    return provideInstance(module, startupPhaseImplProvider.get());
  }
}
