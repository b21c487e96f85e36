/*
 * Supplies the notification object that LivePlayerFragmentModule derives from the live player
 * fragment. get() resolves the fragment provider and delegates to the static method. That method
 * returns the module result as is, with no null check, so a null from the module reaches the
 * caller unchanged.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.data.model.api.bff.PeacockNotification;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LivePlayerFragmentModule_ProvidePeacockNotificationFactory implements Factory<PeacockNotification> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  public LivePlayerFragmentModule_ProvidePeacockNotificationFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PeacockNotification get() {
    // The fragment is looked up again on each call, so each call also asks the module again.
    return providePeacockNotification(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvidePeacockNotificationFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvidePeacockNotificationFactory(module, fragmentProvider);
  }

  public static PeacockNotification providePeacockNotification(LivePlayerFragmentModule instance,
      LivePlayerFragment fragmentProvider) {
    return instance.providePeacockNotification(fragmentProvider);
  }
}
