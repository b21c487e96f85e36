package app.provider;

import com.cylara.commonui.components.ui.main.startup.StartupPhase;
import com.cylara.commonui.components.ui.main.startup.StartupPhaseImpl;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for StartupPhase instances.
 */
public final class StartupPhaseFactory implements c_2<StartupPhase> {
  private final AppModule module;

  private final a_2<StartupPhaseImpl> startupPhaseImplProvider;

  public StartupPhaseFactory(AppModule module,
      a_2<StartupPhaseImpl> startupPhaseImplProvider) {
    this.module = module;
    this.startupPhaseImplProvider = startupPhaseImplProvider;
  }

  public static StartupPhaseFactory create(AppModule module,
      a_2<StartupPhaseImpl> startupPhaseImplProvider) {
    return new StartupPhaseFactory(module, startupPhaseImplProvider);
  }

  /**
   * Returns the given StartupPhaseImpl typed as StartupPhase.
   */
  public static StartupPhase provideInstance(AppModule module,
      StartupPhaseImpl startupPhaseImpl) {
    return f_2.f(module.bindStartupPhase(startupPhaseImpl));
  }

  @Override
  public StartupPhase get() {
    return provideInstance(module, startupPhaseImplProvider.get());
  }
}
