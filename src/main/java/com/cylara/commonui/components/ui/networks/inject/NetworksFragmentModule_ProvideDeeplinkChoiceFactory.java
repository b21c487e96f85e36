/*
 * Factory that produces the deeplink string by passing the fragment from its provider to the
 * module's provideDeeplinkChoice method. It reads the fragment's arguments afresh on each get
 * call.
 */
package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.view.NetworksFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideDeeplinkChoiceFactory implements Factory<String> {
  private final NetworksFragmentModule module;

  private final Provider<NetworksFragment> fragmentProvider;

  public NetworksFragmentModule_ProvideDeeplinkChoiceFactory(NetworksFragmentModule module,
      Provider<NetworksFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static NetworksFragmentModule_ProvideDeeplinkChoiceFactory create(
      NetworksFragmentModule module, Provider<NetworksFragment> fragmentProvider) {
    return new NetworksFragmentModule_ProvideDeeplinkChoiceFactory(module, fragmentProvider);
  }

  public static String proxyProvideDeeplinkChoice(NetworksFragmentModule instance,
      NetworksFragment fragment) {
    // The module's empty-string fallback keeps this not-null check from throwing when the fragment
    // has no arguments.
    return Preconditions.checkNotNull(instance.provideDeeplinkChoice(fragment));
  }

  @Override
  public String get() {
    // Nothing is cached, so each call rereads the fragment's arguments.
    return proxyProvideDeeplinkChoice(module, fragmentProvider.get());
  }
}
