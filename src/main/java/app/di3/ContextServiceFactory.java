/*
 * Supplies a ContextService to Dagger from AppModule.contextService and a Context.
 * ApplicationServiceFactory takes the same type as one of its inputs.
 */
package app.di3;

import android.content.Context;

import app.services.ContextService;

public final class ContextServiceFactory implements dagger.internal.Factory<ContextService> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextServiceFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static ContextService provideService(AppModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.contextService(context));
  }

  @Override
  public ContextService get() {
    // Resolves the Context and calls the module on every call; this factory keeps no result.
    return provideService(module, contextProvider.get());
  }
}
