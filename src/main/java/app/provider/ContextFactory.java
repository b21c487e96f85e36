package app.provider;

import android.app.Application;
import android.content.Context;

import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for Android Context instances.
 */
public final class ContextFactory implements c_2<Context> {
  private final AppModule module;

  private final a_2<Application> applicationProvider;

  public ContextFactory(AppModule module, a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(AppModule module,
      a_2<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * The module returns the Application itself, so this Context lives as long as the app.
   */
  public static Context provideInstance(AppModule module, Application application) {
    return f_2.f(module.provideContext(application));
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider.get());
  }
}
