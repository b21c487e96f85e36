/*
 * Produces a NetworkHandle from the module's provideVodPlaylistInteractor, given a ConsentState
 * and a Logger that get() pulls from their providers on each call. It takes the same two inputs as
 * ConsentStateProviderFactory but calls a different module method and yields a different type. A
 * null module result makes checkNotNullFromProvides throw NullPointerException.
 */
package app.di2;

import logging.Logger;
import javax.inject.Provider;
import app.vod.player.ConsentState;
import app.vod.player.NetworkHandle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkHandleProviderFactory implements Factory<NetworkHandle> {
  private final VodPlayerModule module;

  private final Provider<ConsentState> consentStateProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkHandleProviderFactory(VodPlayerModule module,
      Provider<ConsentState> consentStateProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.consentStateProvider = consentStateProvider;
    this.loggerProvider = loggerProvider;
  }

  public static NetworkHandleProviderFactory create(VodPlayerModule module,
      Provider<ConsentState> consentStateProvider, Provider<Logger> loggerProvider) {
    return new NetworkHandleProviderFactory(module, consentStateProvider, loggerProvider);
  }

  public static NetworkHandle provide(VodPlayerModule instance, ConsentState consentState,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodPlaylistInteractor(consentState, logger));
  }

  @Override
  public NetworkHandle get() {
    // The consent state is resolved before the logger, following the argument order.
    return provide(module, consentStateProvider.get(), loggerProvider.get());
  }
}
