/*
 * Wraps the module's provideVodLocationHelper so a ContextStore can be built from an Android
 * Context obtained from the provider at each get(). SessionManagerProviderFactory takes a
 * ContextStore among its inputs, so this output type fits that slot.
 */
package app.di2;

import android.content.Context;
import javax.inject.Provider;
import app.vod.player.ContextStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextStoreProviderFactory implements Factory<ContextStore> {
  private final VodPlayerModule module;

  private final Provider<Context> contextProvider;

  public ContextStoreProviderFactory(VodPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextStoreProviderFactory create(VodPlayerModule module,
      Provider<Context> contextProvider) {
    return new ContextStoreProviderFactory(module, contextProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides. Direct callers of this static method get the same
   * result as get().
   */
  public static ContextStore provide(VodPlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodLocationHelper(context));
  }

  @Override
  public ContextStore get() {
    // No result is kept: a second get() fetches the Context again and makes a new call to the
    // module.
    return provide(module, contextProvider.get());
  }
}
