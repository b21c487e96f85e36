/*
 * Supplies a page-name String that LivePlayerFragmentModule builds from two String inputs. get()
 * resolves both string providers and passes them to the static method, which calls the module and
 * rejects a null result.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvidePageNameFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  /**
   * Both inputs have the type String, so the compiler cannot catch them being swapped. This
   * provider's value is always passed as the module's first argument and secondStringProvider's as
   * its second.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  public LivePlayerFragmentModule_ProvidePageNameFactory(LivePlayerFragmentModule module,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    this.module = module;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
  }

  @Override
  public String get() {
    // Java evaluates arguments left to right, so the first string provider is resolved before the
    // second. If the first one throws, the second is never resolved.
    return providePageName(module, firstStringProvider.get(), secondStringProvider.get());
  }

  public static LivePlayerFragmentModule_ProvidePageNameFactory create(LivePlayerFragmentModule module,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    return new LivePlayerFragmentModule_ProvidePageNameFactory(module, firstStringProvider, secondStringProvider);
  }

  /**
   * Argument order must match the module's providePageName signature. The result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String providePageName(LivePlayerFragmentModule instance,
      String firstStringProvider, String secondStringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePageName(firstStringProvider, secondStringProvider));
  }
}
