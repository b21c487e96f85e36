package app.provider;

import android.content.Context;

import com.cylara.logic.network.NetworkManager;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for NetworkManager instances from the provider component.
 */
public final class NetworkManagerFactory implements c_2<NetworkManager> {
  private final ProviderComponent component;

  private final a_2<Context> contextProvider;

  public NetworkManagerFactory(ProviderComponent component, a_2<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static NetworkManagerFactory create(ProviderComponent component,
      a_2<Context> contextProvider) {
    return new NetworkManagerFactory(component, contextProvider);
  }

  /**
   * The Context passed in is handed to the component unchanged; the wiring decides which Context
   * that is.
   */
  public static NetworkManager provideInstance(ProviderComponent component, Context context) {
    return f_2.f(component.networkManager(context));
  }

  @Override
  public NetworkManager get() {
    return provideInstance(component, contextProvider.get());
  }
}
