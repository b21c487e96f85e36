/*
 * Builds a PrefsManager by passing a ConsentState and a Logger to the module's
 * provideVodEndCardInteractor. get() pulls both from their providers, in that order, on every
 * call. The static provide makes the same call with arguments the caller already holds. Both paths
 * reject a null module result with a NullPointerException.
 */
package app.di2;

import logging.Logger;
import javax.inject.Provider;
import app.vod.player.ConsentState;
import app.vod.player.PrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentStateProviderFactory implements Factory<PrefsManager> {
  private final VodPlayerModule module;

  private final Provider<ConsentState> consentStateProvider;

  private final Provider<Logger> loggerProvider;

  public ConsentStateProviderFactory(VodPlayerModule module,
      Provider<ConsentState> consentStateProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.consentStateProvider = consentStateProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ConsentStateProviderFactory create(VodPlayerModule module,
      Provider<ConsentState> consentStateProvider, Provider<Logger> loggerProvider) {
    return new ConsentStateProviderFactory(module, consentStateProvider, loggerProvider);
  }

  public static PrefsManager provide(VodPlayerModule instance, ConsentState consentState,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodEndCardInteractor(consentState, logger));
  }

  @Override
  public PrefsManager get() {
    // Java evaluates arguments left to right, so the consent state is fetched before the logger.
    return provide(module, consentStateProvider.get(), loggerProvider.get());
  }
}
