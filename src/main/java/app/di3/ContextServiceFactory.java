package app.di3;

import android.content.Context;

import app.services.ContextService;

/**
 * Supplies a ContextService from AppModule, resolving the Context through its provider on every
 * get() call.
 */
public final class ContextServiceFactory implements zp.c_2<ContextService> {
  private final AppModule module;

  private final kr.a_2<Context> contextProvider;

  public ContextServiceFactory(AppModule module, kr.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(AppModule module,
      kr.a_2<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static ContextService provideService(AppModule instance, Context context) {
    // The module's result passes through zp.f_2.f before it is handed out.
    return zp.f_2.f(instance.contextService(context));
  }

  @Override
  public ContextService get() {
    return provideService(module, contextProvider.get());
  }
}
