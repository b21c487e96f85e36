/*
 * Provides the BFF app name string. Each get() takes a Context from its provider and passes it to
 * NetworkModule.getBffAppName, which reads a string resource through that context.
 */
package app.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BffAppNameFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public BffAppNameFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BffAppNameFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new BffAppNameFactory(module, contextProvider);
  }

  public static String provideBffAppName(NetworkModule instance, Context context) {
    // A null name becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getBffAppName(context));
  }

  @Override
  public String get() {
    return provideBffAppName(module, contextProvider.get());
  }
}
