/*
 * Wires the object graph behind this feature's view models and hands it out as a ViewModelFactory.
 * A caller gets a builder from newBuilder, supplies a VodPlayerDependencies and a
 * PlayerDependencies, and calls build. The component constructor then adapts those two objects
 * into per-type providers, layers cached providers on top of them, and builds the view-model
 * factories from the result. viewModelFactory exposes a class-to-provider map, so view models are
 * created on demand. Values wrapped in DoubleCheck are created once per component and reused by
 * every view model that is given them.
 */
package com.cylara.app.feature.vodplayer.mobile;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di.ChannelViewModel;
import app.di.ComponentFactory;
import app.di.ControllerViewModel;
import app.di.EngineFactory;
import app.di.HandlerFactory;
import app.di.MediaViewModel;
import app.di.Presenter;
import app.di.ServiceFactory;

import com.google.common.collect.ImmutableMap;

import app.di2.AnalyticsStateProviderFactory;
import app.di2.ApiClientProviderFactory;
import app.di2.AppStateProviderFactory;
import app.di2.CacheHandleProviderFactory;
import app.di2.ConfigProviderFactory;
import app.di2.ConsentStateProviderFactory;
import app.di2.ContextStoreProviderFactory;
import app.di2.HttpClientProviderFactory;
import app.di2.IntProviderFactory;
import app.di2.NetworkHandleProviderFactory;
import app.di2.ResourceStrings;
import app.di2.SessionManagerProviderFactory;
import app.di2.StorageHelperProviderFactory;
import app.di2.VodPlayerDependencies;
import app.di2.VodPlayerModule;
import app.di2.VodPlayerView;

import ec.ApiClient;
import ec.HttpClient;

import java.util.Map;

import javax.inject.Provider;

import la.ClosedCaptionControlFactory;
import la.PlayerDependencies;
import la.PlayerModule;

import logging.Logger;

import app.di.factories.AdapterViewModel;
import app.di.factories.AdapterViewModelFactory;
import app.di.factories.CastViewModel;
import app.di.factories.CastViewModelFactory;
import app.di.factories.ControlsViewModel;
import app.di.factories.ControlsViewModel2;
import app.di.factories.ControlsViewModel2Factory;
import app.di.factories.ControlsViewModelFactory;
import app.di.factories.ErrorViewModel;
import app.di.factories.ErrorViewModel2;
import app.di.factories.ErrorViewModel2Factory;
import app.di.factories.ErrorViewModelFactory;
import app.di.factories.FullscreenModel;
import app.di.factories.FullscreenModelFactory;
import app.di.factories.LiveModel;
import app.di.factories.LiveModelFactory;
import app.di.factories.ProgressViewModel;
import app.di.factories.ProgressViewModelFactory;
import app.di.factories.VideoPlayerViewModel;
import app.di.factories.VideoPlayerViewModelFactory;

import playerapi.ClosedCaptionControl;

import nd.ViewModelFactory;

import app.vod.player.AnalyticsState;
import app.vod.player.AppState;
import app.vod.player.ConfigHolder;
import app.vod.player.ConsentState;
import app.vod.player.ContextStore;
import app.vod.player.NetworkHandle;
import app.vod.player.PlaybackLifecycle;
import app.vod.player.PreferenceStore;
import app.vod.player.PrefsManager;
import app.vod.player.ProfileState;
import app.vod.player.SessionManager2;
import app.vod.player.StorageHelper;
import app.vod.player.ThemeConfig;
import app.vod.player.UserSettings;

import app.vod.update.ControlsBinding;

import mi.CaptionTrack;
import mi.PlayerSession;
import mi.PlayerState;
import mi.PlayerTrackControls;
import mi.PlayerTrackControlsFactory;

import x7.AccessibilityHelper;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * newBuilder is the only public member; the builder and component implementation stay private, so
 * callers see only the VodPlayerComponent interfaces.
 */
public final class VodPlayerComponentFactory {
  /**
   * Each call returns a new, empty builder, so builders share no state with each other or with the
   * components they build.
   */
  public static VodPlayerComponent.Builder newBuilder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the two external dependency objects, and both are required; the two module instances
   * are never supplied by the caller and are created inside build.
   */
  private static final class ComponentBuilder implements VodPlayerComponent.Builder {
    private VodPlayerDependencies providerModule;

    private PlayerDependencies dependencies;

    @Override
    public VodPlayerComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called, so
      // a half-configured builder never yields a component.
      Preconditions.checkBuilderRequirement(providerModule, VodPlayerDependencies.class);
      Preconditions.checkBuilderRequirement(dependencies, PlayerDependencies.class);
      // Every build call makes a new ComponentImpl with fresh modules, so two builds give two
      // graphs whose cached objects are not shared.
      return new ComponentImpl(new VodPlayerModule(), new PlayerModule(), providerModule, dependencies);
    }

    @Override
    public ComponentBuilder dependencies(PlayerDependencies arg0) {
      // Null is rejected here with a NullPointerException rather than at build time, and calling
      // the setter again replaces the earlier value.
      dependencies = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public ComponentBuilder providerModule(VodPlayerDependencies arg0) {
      // Returning this lets the two setters be chained in either order before build.
      providerModule = Preconditions.checkNotNull(arg0);
      return this;
    }
  }

  /**
   * All providers are final and assigned once in the constructor, so the graph never changes
   * afterwards; only those wrapped in DoubleCheck keep their first value for the life of this
   * instance.
   */
  private static final class ComponentImpl implements VodPlayerComponent {
    private final Provider<VodPlayerView> sharedPrefsProvider;

    private final Provider<UserSettings> repositoryProvider;

    private final Provider<ConsentState> userRepositoryProvider;

    private final Provider<Context> applicationContextProvider;

    private final Provider<ProfileState> preferencesProvider;

    private final Provider<ResourceStrings> userSessionProvider;

    private final Provider<ThemeConfig> networkProvider;

    /**
     * Logger adapter, not cached here; it reaches every view-model factory in the constructor
     * except the PlayerTrackControls one.
     */
    private final Provider<Logger> schedulerProvider;

    private final Provider<ControlsBinding> dataStoreProvider;

    private final Provider<ConfigHolder> cacheProvider;

    private final Provider<AccessibilityHelper> accessibilityManagerProvider;

    /**
     * Cached SessionManager2 is passed to every view-model factory in the constructor except the
     * PlayerTrackControls one, so those view models share one instance per component.
     */
    private final Provider<SessionManager2> serviceProvider;

    private final Provider<PlaybackLifecycle> repositoryFactoryProvider;

    private final Provider<PlayerState> playerStateProvider;

    private final Provider<CaptionTrack> playerEventProvider;

    private final Provider<PlayerSession> playerSessionProvider;

    private final Provider<AnalyticsState> clientProvider;

    private final Provider<StorageHelper> localeProvider;

    private final Provider<PreferenceStore> storageProvider;

    private final Provider<ContextStore> apiProvider;

    private final Provider<Integer> resourceIdProvider;

    private final Provider<ApiClient> metricsProvider;

    private final Provider<PrefsManager> adCacheProvider;

    private final Provider<NetworkHandle> configProvider;

    private final Provider<AppState> settingsProvider;

    private final Provider<HttpClient> eventTrackerProvider;

    private final Provider<ClosedCaptionControl> analyticsProvider;

    private final Provider<LiveModel> homeViewModelProvider;

    private final Provider<ErrorViewModel2> profileViewModelProvider;

    private final Provider<ControlsViewModel> detailViewModelProvider;

    private final Provider<ControlsViewModel2> trayViewModelProvider;

    private final Provider<ErrorViewModel> libraryViewModelProvider;

    private final Provider<CastViewModel> playbackViewModelProvider;

    private final Provider<FullscreenModel> contentViewModelProvider;

    private final Provider<VideoPlayerViewModel> watchlistViewModelProvider;

    private final Provider<AdapterViewModel> searchViewModelProvider;

    private final Provider<ChannelViewModel> castProvider;

    private final Provider<ControllerViewModel> subscriptionViewModelProvider;

    private final Provider<Presenter> downloadViewModelProvider;

    private final Provider<MediaViewModel> notificationViewModelProvider;

    private final Provider<PlayerTrackControls> playbackStateProvider;

    private final ComponentImpl self = this;

    private ComponentImpl(VodPlayerModule vodPlayerModuleParam,
        PlayerModule playerModuleParam, VodPlayerDependencies providerModuleParam,
        PlayerDependencies dependenciesParam) {
      // Order matters: external objects are adapted first, and each later line receives only
      // fields assigned above it, because reading a blank final field before it is assigned does
      // not compile.
      this.sharedPrefsProvider = new SharedPrefsProvider(providerModuleParam);
      this.repositoryProvider = new RepositoryProvider(providerModuleParam);
      this.userRepositoryProvider = new UserRepositoryProvider(providerModuleParam);
      this.applicationContextProvider = new ContextProvider(providerModuleParam);
      this.preferencesProvider = new PreferencesProvider(providerModuleParam);
      this.userSessionProvider = new UserSessionProvider(providerModuleParam);
      this.networkProvider = new NetworkProvider(providerModuleParam);
      this.schedulerProvider = new SchedulerProvider(providerModuleParam);
      this.dataStoreProvider = new DataStoreProvider(providerModuleParam);
      this.cacheProvider = new CacheProvider(providerModuleParam);
      this.accessibilityManagerProvider = new AccessibilityManagerProvider(providerModuleParam);
      // These three read from PlayerDependencies instead of VodPlayerDependencies, and they feed
      // only the ClosedCaptionControl provider below.
      this.playerStateProvider = new PlayerStateProvider(dependenciesParam);
      this.playerEventProvider = new PlayerEventProvider(dependenciesParam);
      this.playerSessionProvider = new PlayerSessionProvider(dependenciesParam);
      // From here DoubleCheck.provider wraps each module factory, so the value is created on the
      // first get and that instance is returned afterwards, even under concurrent calls. This
      // AnalyticsState is then shared by the StorageHelper and SessionManager2 providers.
      this.clientProvider = DoubleCheck.provider(AnalyticsStateProviderFactory.create(vodPlayerModuleParam, userRepositoryProvider, dataStoreProvider, schedulerProvider));
      this.localeProvider = DoubleCheck.provider(StorageHelperProviderFactory.create(vodPlayerModuleParam, clientProvider, preferencesProvider, userRepositoryProvider, schedulerProvider));
      this.storageProvider = DoubleCheck.provider(ApiClientProviderFactory.create(vodPlayerModuleParam, cacheProvider, schedulerProvider));
      this.apiProvider = DoubleCheck.provider(ContextStoreProviderFactory.create(vodPlayerModuleParam, applicationContextProvider));
      // Depends only on the module, and its only consumer is the SessionManager2 provider on the
      // next line.
      this.resourceIdProvider = DoubleCheck.provider(IntProviderFactory.create(vodPlayerModuleParam));
      // SessionManager2 takes ten providers, including the cached AnalyticsState, StorageHelper,
      // PreferenceStore, ContextStore and Integer built just above, which is why those lines come
      // first.
      this.serviceProvider = DoubleCheck.provider(SessionManagerProviderFactory.create(vodPlayerModuleParam, repositoryProvider, userRepositoryProvider, preferencesProvider, networkProvider, clientProvider, localeProvider, storageProvider, schedulerProvider, apiProvider, resourceIdProvider));
      // PlaybackLifecycle is derived only from the cached SessionManager2 and is used only by the
      // LiveModel factory.
      this.repositoryFactoryProvider = DoubleCheck.provider(CacheHandleProviderFactory.create(vodPlayerModuleParam, serviceProvider));
      // Each of these cached values serves a single view model: ApiClient goes to ErrorViewModel2,
      // PrefsManager to VideoPlayerViewModel, NetworkHandle to AdapterViewModel, and AppState with
      // HttpClient to ChannelViewModel.
      this.metricsProvider = DoubleCheck.provider(HttpClientProviderFactory.create(vodPlayerModuleParam));
      this.adCacheProvider = DoubleCheck.provider(ConsentStateProviderFactory.create(vodPlayerModuleParam, userRepositoryProvider, schedulerProvider));
      this.configProvider = DoubleCheck.provider(NetworkHandleProviderFactory.create(vodPlayerModuleParam, userRepositoryProvider, schedulerProvider));
      this.settingsProvider = DoubleCheck.provider(AppStateProviderFactory.create(vodPlayerModuleParam));
      this.eventTrackerProvider = DoubleCheck.provider(ConfigProviderFactory.create(vodPlayerModuleParam, userSessionProvider));
      // Unlike the block above, this is not wrapped in DoubleCheck, so the component adds no
      // caching to the ClosedCaptionControl it passes to CastViewModel and PlayerTrackControls.
      this.analyticsProvider = ClosedCaptionControlFactory.create(playerModuleParam, playerStateProvider, playerEventProvider, playerSessionProvider);
      // View-model providers are left unwrapped, so the component itself adds no caching of view
      // models; any state they share arrives through the cached providers passed in.
      this.homeViewModelProvider = LiveModelFactory.create(serviceProvider, repositoryFactoryProvider, sharedPrefsProvider, storageProvider, apiProvider, schedulerProvider);
      this.profileViewModelProvider = ErrorViewModel2Factory.create(serviceProvider, userSessionProvider, schedulerProvider, sharedPrefsProvider, storageProvider, metricsProvider);
      this.detailViewModelProvider = ControlsViewModelFactory.create(serviceProvider, userSessionProvider, sharedPrefsProvider, schedulerProvider);
      this.trayViewModelProvider = ControlsViewModel2Factory.create(serviceProvider, sharedPrefsProvider, userSessionProvider, schedulerProvider);
      this.libraryViewModelProvider = ErrorViewModelFactory.create(serviceProvider, schedulerProvider);
      this.playbackViewModelProvider = CastViewModelFactory.create(analyticsProvider, serviceProvider, sharedPrefsProvider, schedulerProvider);
      this.contentViewModelProvider = FullscreenModelFactory.create(serviceProvider, sharedPrefsProvider, schedulerProvider);
      this.watchlistViewModelProvider = VideoPlayerViewModelFactory.create(serviceProvider, adCacheProvider, userSessionProvider, sharedPrefsProvider, schedulerProvider);
      this.searchViewModelProvider = AdapterViewModelFactory.create(configProvider, serviceProvider, userSessionProvider, sharedPrefsProvider, schedulerProvider);
      this.castProvider = HandlerFactory.create(serviceProvider, settingsProvider, schedulerProvider, eventTrackerProvider);
      this.subscriptionViewModelProvider = ServiceFactory.create(serviceProvider, schedulerProvider, accessibilityManagerProvider);
      this.downloadViewModelProvider = EngineFactory.create(serviceProvider, schedulerProvider);
      this.notificationViewModelProvider = ComponentFactory.create(serviceProvider, userSessionProvider, sharedPrefsProvider, schedulerProvider);
      // Takes only the ClosedCaptionControl provider, making this the one view-model factory here
      // that receives neither SessionManager2 nor Logger.
      this.playbackStateProvider = PlayerTrackControlsFactory.create(analyticsProvider);
    }

    // Maps each ViewModel class to the provider that creates it.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Keys must be distinct, because Guava's build throws IllegalArgumentException on a
      // duplicate; there are 15 entries, matching the expected size. The raw Provider casts let
      // typed providers sit under Provider<ViewModel>, so a key paired with the wrong provider is
      // not caught at compile time. ProgressViewModel is the one entry taken from a static factory
      // instance instead of a field set in the constructor.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(15).put(LiveModel.class, (Provider) homeViewModelProvider).put(ErrorViewModel2.class, (Provider) profileViewModelProvider).put(ControlsViewModel.class, (Provider) detailViewModelProvider).put(ControlsViewModel2.class, (Provider) trayViewModelProvider).put(ProgressViewModel.class, (Provider) ProgressViewModelFactory.getInstance()).put(ErrorViewModel.class, (Provider) libraryViewModelProvider).put(CastViewModel.class, (Provider) playbackViewModelProvider).put(FullscreenModel.class, (Provider) contentViewModelProvider).put(VideoPlayerViewModel.class, (Provider) watchlistViewModelProvider).put(AdapterViewModel.class, (Provider) searchViewModelProvider).put(ChannelViewModel.class, (Provider) castProvider).put(ControllerViewModel.class, (Provider) subscriptionViewModelProvider).put(Presenter.class, (Provider) downloadViewModelProvider).put(MediaViewModel.class, (Provider) notificationViewModelProvider).put(PlayerTrackControls.class, (Provider) playbackStateProvider).build();
    }

    @Override
    public ViewModelFactory viewModelFactory() {
      // Each call builds a fresh map and ViewModelFactory, but the map holds this component's own
      // provider fields, so cached objects stay shared across factories from one component.
      return new ViewModelFactory(viewModelMap());
    }

    /**
     * Adapts one getter of VodPlayerDependencies into a Provider: get calls the getter every time
     * with no caching and throws NullPointerException if it returns null. The adapters below
     * follow the same pattern with their own getter.
     */
    private static final class SharedPrefsProvider implements Provider<VodPlayerView> {
      private final VodPlayerDependencies providerModule;

      SharedPrefsProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public VodPlayerView get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getVodView());
      }
    }

    /**
     * UserSettings reaches only the SessionManager2 provider.
     */
    private static final class RepositoryProvider implements Provider<UserSettings> {
      private final VodPlayerDependencies providerModule;

      RepositoryProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public UserSettings get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getVodPreferences());
      }
    }

    /**
     * This ConsentState feeds five cached providers: AnalyticsState, StorageHelper,
     * SessionManager2, PrefsManager and NetworkHandle.
     */
    private static final class UserRepositoryProvider implements Provider<ConsentState> {
      private final VodPlayerDependencies providerModule;

      UserRepositoryProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public ConsentState get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getVodRepository());
      }
    }

    /**
     * The Context is used only to build the cached ContextStore.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final VodPlayerDependencies providerModule;

      ContextProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getContext());
      }
    }

    /**
     * ProfileState goes to the StorageHelper and SessionManager2 providers.
     */
    private static final class PreferencesProvider implements Provider<ProfileState> {
      private final VodPlayerDependencies providerModule;

      PreferencesProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public ProfileState get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getVodValidator());
      }
    }

    /**
     * ResourceStrings is passed to the HttpClient provider and to six view-model factories.
     */
    private static final class UserSessionProvider implements Provider<ResourceStrings> {
      private final VodPlayerDependencies providerModule;

      UserSessionProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public ResourceStrings get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getStrings());
      }
    }

    /**
     * ThemeConfig reaches only the SessionManager2 provider.
     */
    private static final class NetworkProvider implements Provider<ThemeConfig> {
      private final VodPlayerDependencies providerModule;

      NetworkProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public ThemeConfig get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getVodPlayer());
      }
    }

    private static final class SchedulerProvider implements Provider<Logger> {
      private final VodPlayerDependencies providerModule;

      SchedulerProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getSchedulers());
      }
    }

    /**
     * ControlsBinding is used only by the AnalyticsState provider.
     */
    private static final class DataStoreProvider implements Provider<ControlsBinding> {
      private final VodPlayerDependencies providerModule;

      DataStoreProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public ControlsBinding get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getConfig());
      }
    }

    /**
     * ConfigHolder is used only by the PreferenceStore provider.
     */
    private static final class CacheProvider implements Provider<ConfigHolder> {
      private final VodPlayerDependencies providerModule;

      CacheProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public ConfigHolder get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getAnalyticsGateway());
      }
    }

    /**
     * AccessibilityHelper is passed only to the ControllerViewModel factory.
     */
    private static final class AccessibilityManagerProvider implements Provider<AccessibilityHelper> {
      private final VodPlayerDependencies providerModule;

      AccessibilityManagerProvider(VodPlayerDependencies providerModule) {
        this.providerModule = providerModule;
      }

      @Override
      public AccessibilityHelper get() {
        return Preconditions.checkNotNullFromComponent(providerModule.getAccessibilityManager());
      }
    }

    /**
     * Same adapter pattern but reading PlayerDependencies; a null PlayerState surfaces as a
     * NullPointerException when the ClosedCaptionControl provider asks for it.
     */
    private static final class PlayerStateProvider implements Provider<PlayerState> {
      private final PlayerDependencies dependencies;

      PlayerStateProvider(PlayerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PlayerState get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPlayerState());
      }
    }

    private static final class PlayerEventProvider implements Provider<CaptionTrack> {
      private final PlayerDependencies dependencies;

      PlayerEventProvider(PlayerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CaptionTrack get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCaptionTrack());
      }
    }

    private static final class PlayerSessionProvider implements Provider<PlayerSession> {
      private final PlayerDependencies dependencies;

      PlayerSessionProvider(PlayerDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PlayerSession get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPlayerSession());
      }
    }
  }
}
