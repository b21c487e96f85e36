/*
 * Turns the Application from its provider into a Context through AppModule.provideContext, which
 * returns the Application object itself. Each get() resolves the Application first. A null result
 * from the module throws NullPointerException.
 */
package app.provider;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Android Context instances.
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Resolved on every get(); its result is the very object injected as Context.
   */
  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideContext(application));
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider.get());
  }
}
