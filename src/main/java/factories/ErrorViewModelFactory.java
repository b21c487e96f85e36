/*
 * Builds ErrorViewModel for Dagger from a SessionManager2 provider and a Logger provider. get()
 * resolves both at call time and passes them to newInstance, which returns a new ErrorViewModel on
 * each call.
 */
package factories;

import app.vod.player.SessionManager2;
import javax.inject.Provider;
import logging.Logger;
import dagger.internal.Factory;

public final class ErrorViewModelFactory implements Factory<ErrorViewModel> {
  private final Provider<SessionManager2> firstProvider;

  private final Provider<Logger> secondProvider;

  public ErrorViewModelFactory(Provider<SessionManager2> firstProvider,
      Provider<Logger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ErrorViewModelFactory create(Provider<SessionManager2> firstProvider,
      Provider<Logger> secondProvider) {
    return new ErrorViewModelFactory(firstProvider, secondProvider);
  }

  /**
   * Callers that already hold both values can build the model directly here, without going through
   * providers.
   */
  public static ErrorViewModel newInstance(SessionManager2 firstParam, Logger secondParam) {
    return new ErrorViewModel(firstParam, secondParam);
  }

  @Override
  public ErrorViewModel get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
