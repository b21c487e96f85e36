/*
 * Dagger factory for DualSource. get() resolves the SessionManager provider, then the
 * AppInitializer provider, and passes both to the static provide, which builds a fresh DualSource
 * on each call. The constructor and create only keep the two providers; nothing is cached.
 */
package providers.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import session.SessionManager;
import startup.AppInitializer;

public final class DualProviderFactory implements Factory<DualSource> {
  private final Provider<SessionManager> firstProvider;
  private final Provider<AppInitializer> secondProvider;

  public DualProviderFactory(Provider<SessionManager> firstProvider, Provider<AppInitializer> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DualProviderFactory create(Provider<SessionManager> firstProvider, Provider<AppInitializer> secondProvider) {
    return new DualProviderFactory(firstProvider, secondProvider);
  }

  public static DualSource provide(SessionManager sessionManager, AppInitializer appInitializer) {
    return new DualSource(sessionManager, appInitializer);
  }

  @Override
  public DualSource get() {
    return provide(firstProvider.get(), secondProvider.get());
  }
}
