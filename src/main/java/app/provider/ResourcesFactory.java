package app.provider;

import android.content.Context;
import android.content.res.Resources;

import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for Android Resources instances.
 */
public final class ResourcesFactory implements c_2<Resources> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public ResourcesFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourcesFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  /**
   * Resources come from the given Context, normally the Application.
   */
  public static Resources provideInstance(AppModule module, Context context) {
    return f_2.f(module.provideResources(context));
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider.get());
  }
}
