package app.di3;

import android.content.Context;

import com.cylara.cloudpathwrapper.AudioProvider;

/**
 * Supplies an AudioProvider from AppModule.cloudPathWrapper, resolving the Context lazily on each
 * get().
 */
public final class CloudPathWrapperFactory implements zp.c_2<AudioProvider> {
  private final AppModule module;

  private final kr.a_2<Context> contextProvider;

  public CloudPathWrapperFactory(AppModule module, kr.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CloudPathWrapperFactory create(AppModule module,
      kr.a_2<Context> contextProvider) {
    return new CloudPathWrapperFactory(module, contextProvider);
  }

  public static AudioProvider provideCloudPathWrapper(AppModule instance, Context context) {
    // The module's result passes through zp.f_2.f before it is returned.
    return zp.f_2.f(instance.cloudPathWrapper(context));
  }

  @Override
  public AudioProvider get() {
    return provideCloudPathWrapper(module, contextProvider.get());
  }
}
