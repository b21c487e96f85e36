/*
 * Supplies NetworkManager by giving a Context to NetworkModule.provideNetworkManager, with the
 * Context obtained from its provider on each get(). A null result throws NullPointerException.
 * Nothing is cached, so repeated get() calls invoke the module method again.
 */
package app.provider;

import android.content.Context;

import com.cylara.logic.network.NetworkManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NetworkManager instances from the provider component.
 */
public final class NetworkManagerFactory implements Factory<NetworkManager> {
  private final NetworkModule component;

  /**
   * When this is backed by ContextFactory, the Context is the Application object.
   */
  private final Provider<Context> contextProvider;

  public NetworkManagerFactory(NetworkModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static NetworkManagerFactory create(NetworkModule component,
      Provider<Context> contextProvider) {
    return new NetworkManagerFactory(component, contextProvider);
  }

  public static NetworkManager provideInstance(NetworkModule component, Context context) {
    return Preconditions.checkNotNullFromProvides(component.provideNetworkManager(context));
  }

  @Override
  public NetworkManager get() {
    return provideInstance(component, contextProvider.get());
  }
}
