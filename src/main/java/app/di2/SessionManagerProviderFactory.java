/*
 * Assembles a SessionManager2 by handing ten resolved dependencies to the module's
 * provideVodPlayerInteractor. get() draws each dependency from its provider, unboxes the Integer
 * version to an int, and routes everything through the static provide, which rejects a null
 * result. Every dependency type is distinct, so passing the arguments in the wrong order fails to
 * compile rather than silently mixing them up. Other factories here produce PreferenceStore,
 * ContextStore and Integer, which match some of these inputs.
 */
package app.di2;

import logging.Logger;
import javax.inject.Provider;
import app.vod.player.AnalyticsState;
import app.vod.player.ConsentState;
import app.vod.player.ContextStore;
import app.vod.player.PreferenceStore;
import app.vod.player.ProfileState;
import app.vod.player.SessionManager2;
import app.vod.player.StorageHelper;
import app.vod.player.ThemeConfig;
import app.vod.player.UserSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerProviderFactory implements Factory<SessionManager2> {
  private final VodPlayerModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ConsentState> consentStateProvider;

  private final Provider<ProfileState> profileStateProvider;

  private final Provider<ThemeConfig> themeConfigProvider;

  private final Provider<AnalyticsState> analyticsStateProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ContextStore> contextStoreProvider;

  /**
   * Supplies the value passed on as buildVersion. It stays boxed in the provider and is unboxed in
   * get(), so a provider returning null throws NullPointerException at that point.
   */
  private final Provider<Integer> versionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency until get() runs.
   */
  public SessionManagerProviderFactory(VodPlayerModule module,
      Provider<UserSettings> userSettingsProvider, Provider<ConsentState> consentStateProvider,
      Provider<ProfileState> profileStateProvider, Provider<ThemeConfig> themeConfigProvider,
      Provider<AnalyticsState> analyticsStateProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider,
      Provider<ContextStore> contextStoreProvider, Provider<Integer> versionProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.consentStateProvider = consentStateProvider;
    this.profileStateProvider = profileStateProvider;
    this.themeConfigProvider = themeConfigProvider;
    this.analyticsStateProvider = analyticsStateProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.loggerProvider = loggerProvider;
    this.contextStoreProvider = contextStoreProvider;
    this.versionProvider = versionProvider;
  }

  public static SessionManagerProviderFactory create(VodPlayerModule module,
      Provider<UserSettings> userSettingsProvider, Provider<ConsentState> consentStateProvider,
      Provider<ProfileState> profileStateProvider, Provider<ThemeConfig> themeConfigProvider,
      Provider<AnalyticsState> analyticsStateProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Logger> loggerProvider,
      Provider<ContextStore> contextStoreProvider, Provider<Integer> versionProvider) {
    return new SessionManagerProviderFactory(module, userSettingsProvider, consentStateProvider, profileStateProvider, themeConfigProvider, analyticsStateProvider, storageHelperProvider, preferenceStoreProvider, loggerProvider, contextStoreProvider, versionProvider);
  }

  public static SessionManager2 provide(VodPlayerModule instance, UserSettings userSettings,
      ConsentState consentState, ProfileState profileState, ThemeConfig themeConfig,
      AnalyticsState analyticsState, StorageHelper storageHelper,
      PreferenceStore preferenceStore, Logger logger, ContextStore contextStore, int buildVersion) {
    // The module receives the arguments in the same order the fields are declared, and its result
    // is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVodPlayerInteractor(userSettings, consentState, profileState, themeConfig, analyticsState, storageHelper, preferenceStore, logger, contextStore, buildVersion));
  }

  @Override
  public SessionManager2 get() {
    // The providers are called left to right in argument order, user settings first and the
    // version last; a null Integer from versionProvider would fail at intValue().
    return provide(module, userSettingsProvider.get(), consentStateProvider.get(), profileStateProvider.get(), themeConfigProvider.get(), analyticsStateProvider.get(), storageHelperProvider.get(), preferenceStoreProvider.get(), loggerProvider.get(), contextStoreProvider.get(), versionProvider.get().intValue());
  }
}
