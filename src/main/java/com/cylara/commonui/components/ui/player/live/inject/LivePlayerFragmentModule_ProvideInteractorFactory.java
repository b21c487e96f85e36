/*
 * Creates the LivePlayerInteractor for the live player from four inputs: the LiveId, a third-party
 * token string, the InteractorService and the DataManager. All four are fetched from providers and
 * passed to LivePlayerFragmentModule.provideLivePlayerInteractor. The result is null-checked
 * before return, and no interactor is kept by this class, so each get() asks the module for one
 * again.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor;

import com.cylara.data.model.api.bff.items.LiveId;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideInteractorFactory implements Factory<LivePlayerInteractor> {
  private final LivePlayerFragmentModule module;

  private final Provider<LiveId> liveIdProvider;

  /**
   * This is the only plain String input. Its provider must be the one bound for the token, since
   * the type alone cannot tell it apart from the other String providers these factories use.
   */
  private final Provider<String> thirdPartyTokenProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LivePlayerFragmentModule_ProvideInteractorFactory(LivePlayerFragmentModule module,
      Provider<LiveId> liveIdProvider, Provider<String> thirdPartyTokenProvider,
      Provider<InteractorService> interactorServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.liveIdProvider = liveIdProvider;
    this.thirdPartyTokenProvider = thirdPartyTokenProvider;
    this.interactorServiceProvider = interactorServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LivePlayerInteractor get() {
    // Providers are queried in argument order: LiveId, then token, then service, then data
    // manager, once each per call.
    return provideInteractor(module, liveIdProvider.get(), thirdPartyTokenProvider.get(), interactorServiceProvider.get(), dataManagerProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideInteractorFactory create(
      LivePlayerFragmentModule module, Provider<LiveId> liveIdProvider,
      Provider<String> thirdPartyTokenProvider,
      Provider<InteractorService> interactorServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LivePlayerFragmentModule_ProvideInteractorFactory(module, liveIdProvider, thirdPartyTokenProvider, interactorServiceProvider, dataManagerProvider);
  }

  public static LivePlayerInteractor provideInteractor(LivePlayerFragmentModule instance,
      LiveId liveId, String thirdPartyToken, InteractorService interactorService,
      DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivePlayerInteractor(liveId, thirdPartyToken, interactorService, dataManager));
  }
}
