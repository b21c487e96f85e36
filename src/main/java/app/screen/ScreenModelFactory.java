package app.screen;

import app.data2.SessionState;

import di.providers.AuthRepository;

import app.cysanix.CysaNixView;

import kr.a_2;

import zp.c_2;

/**
 * Factory for ScreenModel; each get() resolves all three providers and builds a new instance.
 */
public final class ScreenModelFactory implements c_2<ScreenModel> {
  private final a_2<SessionState> sessionProvider;

  private final a_2<AuthRepository> repositoryProvider;

  private final a_2<CysaNixView> analyticsProvider;

  public ScreenModelFactory(
      a_2<SessionState> sessionProvider,
      a_2<AuthRepository> repositoryProvider,
      a_2<CysaNixView> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenModel get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static ScreenModelFactory create(a_2<SessionState> sessionProvider,
      a_2<AuthRepository> repositoryProvider, a_2<CysaNixView> analyticsProvider) {
    return new ScreenModelFactory(sessionProvider, repositoryProvider, analyticsProvider);
  }

  public static ScreenModel newInstance(SessionState session, AuthRepository repository,
      CysaNixView analytics) {
    // Argument order must match the ScreenModel constructor: session, repository, analytics.
    return new ScreenModel(session, repository, analytics);
  }
}
