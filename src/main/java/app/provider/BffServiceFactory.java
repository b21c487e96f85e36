/*
 * Binds the BffService interface to the BffServiceClient implementation. get() obtains a client
 * from its provider, and NetworkModule.provideBffService returns that same object typed as the
 * interface, so consumers of BffService receive exactly what the client provider gives.
 */
package app.provider;

import api.BffService;
import api.BffServiceClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BffServiceFactory implements Factory<BffService> {
  private final NetworkModule module;

  private final Provider<BffServiceClient> serviceProvider;

  public BffServiceFactory(NetworkModule module, Provider<BffServiceClient> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static BffServiceFactory create(
      NetworkModule module, Provider<BffServiceClient> serviceProvider) {
    return new BffServiceFactory(module, serviceProvider);
  }

  public static BffService provideBffService(NetworkModule instance, BffServiceClient service) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideBffService(service));
  }

  @Override
  public BffService get() {
    return provideBffService(module, serviceProvider.get());
  }
}
