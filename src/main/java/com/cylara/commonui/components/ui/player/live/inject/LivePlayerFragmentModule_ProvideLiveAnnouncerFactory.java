/*
 * Produces the LiveAnnouncer by passing a ResourceProvider to
 * LivePlayerFragmentModule.provideLiveAnnouncer. The resource provider is fetched on each get(),
 * and a null announcer is rejected.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer;

import javax.inject.Provider;

import app.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLiveAnnouncerFactory implements Factory<LiveAnnouncer> {
  private final LivePlayerFragmentModule module;

  /**
   * This is a Provider of ResourceProvider, hence the doubled name; it stays unresolved until
   * get() runs.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LivePlayerFragmentModule_ProvideLiveAnnouncerFactory(LivePlayerFragmentModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LiveAnnouncer get() {
    return provideLiveAnnouncer(module, resourceProviderProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideLiveAnnouncerFactory create(
      LivePlayerFragmentModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new LivePlayerFragmentModule_ProvideLiveAnnouncerFactory(module, resourceProviderProvider);
  }

  public static LiveAnnouncer provideLiveAnnouncer(LivePlayerFragmentModule instance,
      ResourceProvider resourceProvider) {
    // Throws NullPointerException if the module returns null, so every injection point receives an
    // announcer or construction fails.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveAnnouncer(resourceProvider));
  }
}
