/*
 * Supplies an AudioProvider to Dagger by passing a Context from the stored provider to
 * AppModule.cloudPathWrapper each time get() is called.
 */
package app.di3;

import android.content.Context;

import com.cylara.cloudpathwrapper.AudioProvider;

public final class CloudPathWrapperFactory implements dagger.internal.Factory<AudioProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public CloudPathWrapperFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor; the static form lets components build the factory without
   * naming the constructor.
   */
  public static CloudPathWrapperFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CloudPathWrapperFactory(module, contextProvider);
  }

  public static AudioProvider provideCloudPathWrapper(AppModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.cloudPathWrapper(context));
  }

  @Override
  public AudioProvider get() {
    // No caching: every call fetches the Context again and asks the module for a new result.
    return provideCloudPathWrapper(module, contextProvider.get());
  }
}
