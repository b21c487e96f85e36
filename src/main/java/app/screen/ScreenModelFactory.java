/*
 * Builds ScreenModel instances for Dagger from providers of a session state, an auth repository
 * and a CysaNixView. get() pulls one value from each provider per call, so every call yields a new
 * ScreenModel.
 */
package app.screen;

import app.data2.SessionState;

import di.providers.AuthRepository;

import app.cysanix.CysaNixView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenModelFactory implements Factory<ScreenModel> {
  private final Provider<SessionState> sessionProvider;

  private final Provider<AuthRepository> repositoryProvider;

  /**
   * Accepts a provider of any CysaNixView subtype; its value is passed on as a plain CysaNixView.
   */
  private final Provider<? extends CysaNixView> analyticsProvider;

  public ScreenModelFactory(
      Provider<SessionState> sessionProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<? extends CysaNixView> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenModel get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static ScreenModelFactory create(Provider<SessionState> sessionProvider,
      Provider<AuthRepository> repositoryProvider, Provider<? extends CysaNixView> analyticsProvider) {
    return new ScreenModelFactory(sessionProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values.
   */
  public static ScreenModel newInstance(SessionState session, AuthRepository repository,
      CysaNixView analytics) {
    return new ScreenModel(session, repository, analytics);
  }
}
