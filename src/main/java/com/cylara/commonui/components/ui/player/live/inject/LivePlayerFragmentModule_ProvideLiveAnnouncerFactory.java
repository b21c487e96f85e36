package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer;

import javax.inject.Provider;

import app.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LiveAnnouncer, built by the module from a ResourceProvider.
 */
public final class LivePlayerFragmentModule_ProvideLiveAnnouncerFactory implements Factory<LiveAnnouncer> {
  private final LivePlayerFragmentModule module;

  private final Provider<ResourceProvider> resourceProvider2;

  public LivePlayerFragmentModule_ProvideLiveAnnouncerFactory(LivePlayerFragmentModule module,
      Provider<ResourceProvider> resourceProvider2) {
    this.module = module;
    this.resourceProvider2 = resourceProvider2;
  }

  @Override
  public LiveAnnouncer get() {
    // The provider field is named resourceProvider2 but supplies a ResourceProvider, the same type
    // the static helper takes as resourceProvider.
    return provideLiveAnnouncer(module, resourceProvider2.get());
  }

  public static LivePlayerFragmentModule_ProvideLiveAnnouncerFactory create(
      LivePlayerFragmentModule module, Provider<ResourceProvider> resourceProvider2) {
    return new LivePlayerFragmentModule_ProvideLiveAnnouncerFactory(module, resourceProvider2);
  }

  public static LiveAnnouncer provideLiveAnnouncer(LivePlayerFragmentModule instance,
      ResourceProvider resourceProvider) {
    // A null announcer from the module throws here rather than reaching the player screen.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveAnnouncer(resourceProvider));
  }
}
