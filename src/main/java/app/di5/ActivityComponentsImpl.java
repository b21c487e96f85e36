package app.di5;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.devsettings.DevSettings_MembersInjector;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.main.startup.StartupPhase;
import com.cylara.commonui.components.ui.main.startup.StartupPhaseImpl_Factory;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;
import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.config.AppConfigData;
import com.cylara.cpc.chromecast.ChromecastData;
import com.cylara.logic.network.NetworkManager;
import com.cylara.nbcapp.MobileApplication;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.Set;

public final class ActivityComponentsImpl {
    /**
     * Entry point for building the component; setApplication must be called before build or build
     * throws.
     */
    public static AppComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required input, the Application, and supplies fresh instances of every
     * module itself, so callers cannot swap in other modules.
     */
    private static final class Builder implements AppComponent2.Builder {
        private Application application;

        @Override
        public Builder setApplication(Application application) {
            // Rejects null at the point of setting so the failure names this call rather than
            // surfacing later inside a provider.
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent2 build() {
            // Fails fast when setApplication was never called; the application backs the context
            // provider that most bindings depend on.
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            // Module order here must match the AppComponentImpl constructor parameter order, since
            // several parameters share similar module types (two AppModule classes from different
            // packages).
            return new AppComponentImpl(new app.AppModule(), new chromecast.ChromecastModule(),
                    new remoteconfig.ConfigModule(), new app.ServiceModule(), new analytics.AnalyticsModule(),
                    new injector.InjectorModule(), new playerdi.AppModule(), new app.vod.di.VodPresenterFactory(),
                    new qos.QosModule(), new peacock.PeacockModule(), new showdetails.ShowDetailsModule(),
                    new showhomedi.ShowHomeNavModule(), new app.endcard.EndCardFactory(), new endcarddi.EndCardModule(),
                    application);
        }
    }

    /**
     * Holds one provider per binding. Fields wrapped in ScopedProvider yield one shared instance
     * for the component's lifetime; the rest create a new instance on every get().
     */
    private static final class AppComponentImpl implements AppComponent2 {
        private inject.Provider<env.EnvConfigStartupTask> envConfigStartupTaskProvider;
        private inject.Provider<qosfeature.QosDependencies> qosDependenciesProvider;
        private inject.Provider<startup.StartupTask> backgroundStartupTaskProvider;
        private inject.Provider<showdata.ShowDetailsRepository> showDetailsRepositoryProvider;
        private inject.Provider<platform.PlatformInfo> platformInfoProvider;
        private inject.Provider<showapi.ShowService> showServiceProvider;
        private inject.Provider<startuptasks.PlatformStartupTask> platformStartupTaskProvider;
        private inject.Provider<showdata.ShowDetailsSource> showDetailsSourceProvider;
        private inject.Provider<ChromecastData> chromecastDataProvider;
        private inject.Provider<showhome.ShowHomeRouter> showHomeRouterProvider;
        private inject.Provider<startuptasks.ChromecastStartupTask> chromecastStartupTaskProvider;
        private inject.Provider<showhome.ShowHomeNavigator> showHomeNavigatorProvider;
        private inject.Provider<work.WorkerFactory> workerFactoryProvider;
        private inject.Provider<showcache.ShowCache> showCacheProvider;
        private inject.Provider<work.WorkScheduler> workSchedulerProvider;
        private inject.Provider<capabilities.DeviceCapabilities> deviceCapabilitiesProvider;
        private inject.Provider<startuptasks.WorkStartupTask> workStartupTaskProvider;
        private inject.Provider<featureflags.FeatureAvailability> featureAvailabilityProvider;
        private inject.Provider<Set<startup.StartupTask>> startupTaskSetProvider;
        private inject.Provider<showhome.ShowHomeDependencies> showHomeDependenciesProvider;
        private inject.Provider<startup.StartupTasksImpl> startupTasksImplProvider;
        private inject.Provider<endcardui.EndCardView> endCardViewProvider;
        private inject.Provider<startup.StartupTasks> startupTasksProvider;
        private inject.Provider<endcardanalytics.EndCardAnalytics> endCardAnalyticsProvider;
        private inject.Provider<player.PlayerResources> playerResourcesProvider;
        private inject.Provider<endcardevents.EndCardEvents> endCardEventsProvider;
        private inject.Provider<Gson> mainApiGsonProvider;
        private inject.Provider<endcardfeature.EndCardDependencies> endCardDependenciesProvider;
        private inject.Provider<serialization.ConverterFactory> mainApiConverterFactoryProvider;
        private inject.Provider<peacockconfig.PeacockConfig> peacockConfigProvider;
        private inject.Provider<api.MainApi> mainApiProvider;
        private inject.Provider<PeacockFeatureDependencies> peacockFeatureDependenciesProvider;
        private inject.Provider<Gson> secondaryApiGsonProvider;
        private inject.Provider<session.SessionStore> sessionStoreProvider;
        private inject.Provider<serialization.ConverterFactory> secondaryApiConverterFactoryProvider;
        private inject.Provider<lifecycle.LifecycleTracker> lifecycleTrackerProvider;
        private inject.Provider<api.SecondaryApi> secondaryApiProvider;
        private inject.Provider<Gson> configGsonProvider;
        private inject.Provider<Gson> auxiliaryApiGsonProvider;
        private inject.Provider<String> configCacheKeyProvider;
        private inject.Provider<serialization.ConverterFactory> auxiliaryApiConverterFactoryProvider;
        private inject.Provider<remoteconfig.ConfigCacheImpl> configCacheImplProvider;
        private inject.Provider<api.AuxiliaryApi> auxiliaryApiProvider;
        private inject.Provider<remoteconfig.ConfigCache> configCacheProvider;
        private inject.Provider<Gson> apiClientGsonProvider;
        private inject.Provider<serialization.ConverterFactory> configConverterFactoryProvider;
        private inject.Provider<storage.LocalStore> localStoreProvider;
        private inject.Provider<remoteconfig.ConfigApi> configApiProvider;
        private inject.Provider<String> apiClientLabelProvider;
        private inject.Provider<Resources> resourcesProvider;
        private inject.Provider<String> apiClientKeyProvider;
        private inject.Provider<AppConfigData> appConfigDataProvider;
        private inject.Provider<NetworkManager> networkManagerProvider;
        private inject.Provider<remoteconfig.ConfigFetcherImpl> configFetcherImplProvider;
        private inject.Provider<api.ApiClient> apiClientProvider;
        private inject.Provider<remoteconfig.ConfigFetcher> configFetcherProvider;
        private inject.Provider<api.ApiService> apiServiceProvider;
        private inject.Provider<remoteconfig.ConfigRepositoryImpl> configRepositoryImplProvider;
        private inject.Provider<SharedPreferences> sharedPreferencesProvider;
        private inject.Provider<remoteconfig.ConfigRepository> configRepositoryProvider;
        private inject.Provider<preferences.PreferenceStoreImpl> preferenceStoreImplProvider;
        private inject.Provider<com.cylara.cloudpathwrapper.CloudpathClient> cloudpathClientProvider;
        private inject.Provider<config.EnvConfig> envConfigProvider;
        private inject.Provider<preferences.PreferenceStore> preferenceStoreProvider;
        private inject.Provider<session.SessionManager> sessionManagerProvider;
        private inject.Provider<network.ClientConfig.Builder> clientConfigBuilderProvider;
        private inject.Provider<localcache.LocalCacheImpl> localCacheImplProvider;
        private inject.Provider<String> envNameProvider;
        private inject.Provider<http.HttpClient> httpClientProvider;
        private inject.Provider<localcache.LocalCache> localCacheProvider;
        private inject.Provider<StartupPhase> startupPhaseProvider;
        private inject.Provider<Application> applicationProvider;
        private inject.Provider<repository.AppRepositoryImpl> appRepositoryImplProvider;
        private inject.Provider<reporting.Reporter> reporterProvider;
        private inject.Provider<Context> contextProvider;
        private inject.Provider<repository.AppRepository> appRepositoryProvider;
        private inject.Provider<platform.PlatformServices> platformServicesProvider;
        private inject.Provider<http.HttpCache> httpCacheProvider;
        private inject.Provider<common.SharedServices> sharedServicesProvider;
        private inject.Provider<api.MetadataApi> metadataApiProvider;
        private inject.Provider<http.CachingHttpClient> cachingHttpClientProvider;
        private inject.Provider<player.PlayerRepository> playerRepositoryProvider;
        private inject.Provider<api.AccountApi> accountApiProvider;
        private inject.Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
        private inject.Provider<device.DeviceInfo> deviceInfoProvider;
        private inject.Provider<ShowHomeMobileFeatureActivitySubcomponent.Factory> showHomeMobileFeatureActivitySubcomponentFactoryProvider;
        private inject.Provider<player.PlayerAnalytics> playerAnalyticsProvider;
        private inject.Provider<ShowDetailsActivitySubcomponent.Factory> showDetailsActivitySubcomponentFactoryProvider;
        private inject.Provider<player.PlayerSettings> playerSettingsProvider;
        private inject.Provider<AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;
        private inject.Provider<qosdata.QosSource> qosSourceProvider;
        private inject.Provider<OutOfPackageNbcAuthActivitySubcomponent.Factory> outOfPackageNbcAuthActivitySubcomponentFactoryProvider;
        private inject.Provider<qosdata.QosProvider> qosProvider;
        private inject.Provider<OutOfPackageNoCreditsActivitySubcomponent.Factory> outOfPackageNoCreditsActivitySubcomponentFactoryProvider;
        private inject.Provider<player.PlayerController> playerControllerProvider;
        private inject.Provider<OutOfPackageUseCreditActivitySubcomponent.Factory> outOfPackageUseCreditActivitySubcomponentFactoryProvider;
        private inject.Provider<player.PlayerLogger> playerLoggerProvider;
        private inject.Provider<MovieDetailsActivitySubcomponent.Factory> movieDetailsActivitySubcomponentFactoryProvider;
        private inject.Provider<vodplayer.VodNavigator> vodNavigatorProvider;
        private inject.Provider<DiscoveryActivitySubcomponent.Factory> discoveryActivitySubcomponentFactoryProvider;
        private inject.Provider<vodplayer.VodPreferences> vodPreferencesProvider;
        private inject.Provider<NetworkNotIncludedActivitySubcomponent.Factory> networkNotIncludedActivitySubcomponentFactoryProvider;
        private inject.Provider<playerconfig.PlayerConfig> playerConfigProvider;
        private inject.Provider<OnboardActivitySubcomponent.Factory> onboardActivitySubcomponentFactoryProvider;
        private inject.Provider<com.cylara.cloudpathwrapper.CloudpathPlayerWrapper> cloudpathPlayerWrapperProvider;
        private inject.Provider<DevSettingsSubcomponent.Factory> devSettingsSubcomponentFactoryProvider;
        private inject.Provider<app.di2.VodPlayerDependencies> vodPlayerDependenciesProvider;
        private inject.Provider<storage.AppStore> appStoreProvider;
        private inject.Provider<com.cylara.cloudpathwrapper.CloudpathQosWrapper> cloudpathQosWrapperProvider;
        private inject.Provider<appstore.AppStoreStartupTask> appStoreStartupTaskProvider;
        private inject.Provider<qosdata.QosStore> qosStoreProvider;
        /**
         * Captured by the subcomponent factories so each activity subcomponent reaches back into
         * this same graph instead of building its own.
         */
        private final AppComponentImpl self = this;
        private final analytics.AnalyticsModule analyticsModule;
        private final app.AppModule appModule;
        private final Application application;
        private final remoteconfig.ConfigModule configModule;

        /**
         * Built fresh on every call, unlike appConfigDataProvider; callers of these private
         * helpers get unscoped instances.
         */
        private AppConfigData appConfigData() {
            return app.AppConfigDataFactory.provide(appModule, resources());
        }

        /**
         * The direct-construction helpers below duplicate the provider wiring in initialize; a
         * change to a binding has to be made in both places to keep them consistent.
         */
        private remoteconfig.ConfigRepository configRepository() {
            return remoteconfig.ConfigRepositoryFactory.provide(configModule, configRepositoryImpl());
        }

        private remoteconfig.ConfigRepositoryImpl configRepositoryImpl() {
            return new remoteconfig.ConfigRepositoryImpl(configCache(), configFetcher(), configCacheKey(),
                    appConfigData());
        }

        /**
         * Only activity injectors are registered; the second map is empty, so string-keyed
         * injection finds no factory.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), ImmutableMap.of());
        }

        /**
         * Wraps the feature map so features can look up their dependencies by class at runtime.
         */
        private injector.InjectorDependencies injectorDependencies() {
            return new injector.InjectorDependencies(featureDependenciesMap());
        }

        /**
         * Each call builds a new holder and injector dependencies; it is only requested once per
         * application injection.
         */
        private feature.FeatureDependenciesHolder featureDependenciesHolder() {
            return analytics.FeatureDependenciesHolderFactory.provide(analyticsModule, injectorDependencies());
        }

        /**
         * Providers are wired in dependency order: a provider must be assigned before it is passed
         * to a factory that captures it, or the factory would capture null. The chained
         * assignments inside call arguments set a field and pass it on in one step.
         */
        private void initialize(app.AppModule appModule, chromecast.ChromecastModule chromecastModule,
                remoteconfig.ConfigModule configModule, app.ServiceModule serviceModule,
                analytics.AnalyticsModule analyticsModule, injector.InjectorModule injectorModule,
                playerdi.AppModule playerModule, app.vod.di.VodPresenterFactory vodPresenterFactory, qos.QosModule qosModule,
                peacock.PeacockModule peacockModule, showdetails.ShowDetailsModule showDetailsModule,
                showhomedi.ShowHomeNavModule showHomeNavModule, app.endcard.EndCardFactory endCardFactory,
                endcarddi.EndCardModule endCardModule, Application application) {
            // envConfigProvider is assigned here first and reused later by the APIs, the startup
            // task, the reporter and the env name, so they all share one EnvConfig.
            httpClientProvider = dagger.internal.DoubleCheck.provider(app.HttpClientFactory.create(serviceModule,
                    clientConfigBuilderProvider = app.ClientConfigBuilderFactory.create(serviceModule,
                            envConfigProvider = dagger.internal.DoubleCheck.provider(app.EnvConfigFactory.create(appModule)))));
            // The cast keeps the concrete factory type for CachingHttpClientFactory while the
            // field stays typed as a plain provider. The context provider created here is scoped,
            // so every binding that takes contextProvider sees the same Context.
            app.HttpCacheFactory httpCacheFactory = (app.HttpCacheFactory) (httpCacheProvider = app.HttpCacheFactory.create(
                    serviceModule, contextProvider = dagger.internal.DoubleCheck.provider(app.provider.ContextFactory.create(appModule,
                            applicationProvider = dagger.internal.InstanceFactory.create(application)))));
            // Scoped so every API, the player and the config layer share one caching HTTP client
            // and therefore one HTTP cache.
            cachingHttpClientProvider = dagger.internal.DoubleCheck.provider(app.CachingHttpClientFactory.create(serviceModule,
                    httpClientProvider, httpCacheFactory));
            // Providers of the activity subcomponent factories
            mainActivitySubcomponentFactoryProvider = new inject.Provider<MainActivitySubcomponent.Factory>() {
                @Override
                public MainActivitySubcomponent.Factory get() {
                    return new MainActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            showHomeMobileFeatureActivitySubcomponentFactoryProvider = new inject.Provider<ShowHomeMobileFeatureActivitySubcomponent.Factory>() {
                @Override
                public ShowHomeMobileFeatureActivitySubcomponent.Factory get() {
                    return new ShowHomeMobileFeatureActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            showDetailsActivitySubcomponentFactoryProvider = new inject.Provider<ShowDetailsActivitySubcomponent.Factory>() {
                @Override
                public ShowDetailsActivitySubcomponent.Factory get() {
                    return new ShowDetailsActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            authActivitySubcomponentFactoryProvider = new inject.Provider<AuthActivitySubcomponent.Factory>() {
                @Override
                public AuthActivitySubcomponent.Factory get() {
                    return new AuthActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            outOfPackageNbcAuthActivitySubcomponentFactoryProvider = new inject.Provider<OutOfPackageNbcAuthActivitySubcomponent.Factory>() {
                @Override
                public OutOfPackageNbcAuthActivitySubcomponent.Factory get() {
                    return new OutOfPackageNbcAuthActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            outOfPackageNoCreditsActivitySubcomponentFactoryProvider = new inject.Provider<OutOfPackageNoCreditsActivitySubcomponent.Factory>() {
                @Override
                public OutOfPackageNoCreditsActivitySubcomponent.Factory get() {
                    return new OutOfPackageNoCreditsActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            outOfPackageUseCreditActivitySubcomponentFactoryProvider = new inject.Provider<OutOfPackageUseCreditActivitySubcomponent.Factory>() {
                @Override
                public OutOfPackageUseCreditActivitySubcomponent.Factory get() {
                    return new OutOfPackageUseCreditActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            movieDetailsActivitySubcomponentFactoryProvider = new inject.Provider<MovieDetailsActivitySubcomponent.Factory>() {
                @Override
                public MovieDetailsActivitySubcomponent.Factory get() {
                    return new MovieDetailsActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            discoveryActivitySubcomponentFactoryProvider = new inject.Provider<DiscoveryActivitySubcomponent.Factory>() {
                @Override
                public DiscoveryActivitySubcomponent.Factory get() {
                    return new DiscoveryActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            networkNotIncludedActivitySubcomponentFactoryProvider = new inject.Provider<NetworkNotIncludedActivitySubcomponent.Factory>() {
                @Override
                public NetworkNotIncludedActivitySubcomponent.Factory get() {
                    return new NetworkNotIncludedActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            onboardActivitySubcomponentFactoryProvider = new inject.Provider<OnboardActivitySubcomponent.Factory>() {
                @Override
                public OnboardActivitySubcomponent.Factory get() {
                    return new OnboardActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            devSettingsSubcomponentFactoryProvider = new inject.Provider<DevSettingsSubcomponent.Factory>() {
                @Override
                public DevSettingsSubcomponent.Factory get() {
                    return new DevSettingsSubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            // appStoreProvider is created inside this call and also passed to the work startup
            // task below, so both see the same scoped AppStore.
            appStoreStartupTaskProvider = appstore.AppStoreStartupTaskFactory.create(
                    appStoreProvider = dagger.internal.DoubleCheck.provider(app.AppStoreFactory.create(appModule)));
            envConfigStartupTaskProvider = env.EnvConfigStartupTaskFactory.create(envConfigProvider);
            // Scoped, so the background task instance placed in the set is the same one any other
            // holder would receive.
            backgroundStartupTaskProvider = dagger.internal.DoubleCheck.provider(background.BackgroundStartupTaskFactory.create());
            platformStartupTaskProvider = startuptasks.PlatformStartupTaskFactory.create(
                    platformInfoProvider = dagger.internal.DoubleCheck.provider(app.PlatformInfoFactory.create(appModule)));
            chromecastStartupTaskProvider = startuptasks.ChromecastStartupTaskFactory.create(
                    chromecastDataProvider = dagger.internal.DoubleCheck.provider(chromecast.ChromecastDataFactory.create(chromecastModule)));
            // The worker factory and work scheduler are both scoped, so work scheduled at startup
            // uses the single scheduler instance.
            workStartupTaskProvider = startuptasks.WorkStartupTaskFactory.create(
                    workSchedulerProvider = dagger.internal.DoubleCheck.provider(app.WorkSchedulerFactory.create(appModule,
                            workerFactoryProvider = dagger.internal.DoubleCheck.provider(work.WorkerFactoryFactory.create()))),
                    appStoreProvider);
            // Set of the eleven startup tasks run by the application
            startupTasksProvider = dagger.internal.DoubleCheck.provider(startupTasksImplProvider = startup.StartupTasksImplFactory.create(
                    startupTaskSetProvider = dagger.internal.SetFactory.builder(11, 0)
                            .addProvider(startuptasks.DefaultStartupTaskFactory.create())
                            .addProvider(appstore.AppStoreSetupTaskFactory.create()).addProvider(appStoreStartupTaskProvider)
                            .addProvider(envConfigStartupTaskProvider)
                            .addProvider(lifecycle.LifecycleStartupTaskFactory.create())
                            .addProvider(backgroundStartupTaskProvider)
                            .addProvider(startuptasks.DeferredStartupTaskFactory.create())
                            .addProvider(startuptasks.FinalStartupTaskFactory.create())
                            .addProvider(platformStartupTaskProvider).addProvider(chromecastStartupTaskProvider)
                            .addProvider(workStartupTaskProvider).build()));
            playerResourcesProvider = playerdi.PlayerResourcesFactory.create(playerModule, contextProvider);
            // Each API gets its own Gson and converter pair; sharing one would let serializer
            // settings for one API leak into the others.
            app.MainApiConverterFactory mainApiConverterFactory = (app.MainApiConverterFactory) (mainApiConverterFactoryProvider = app.MainApiConverterFactory.create(
                    serviceModule, mainApiGsonProvider = app.MainApiGsonFactory.create(serviceModule)));
            mainApiProvider = dagger.internal.DoubleCheck.provider(app.MainApiFactory.create(serviceModule, cachingHttpClientProvider,
                    envConfigProvider, mainApiConverterFactory));
            app.SecondaryApiConverterFactory secondaryApiConverterFactory = (app.SecondaryApiConverterFactory) (secondaryApiConverterFactoryProvider = app.SecondaryApiConverterFactory.create(
                    serviceModule, secondaryApiGsonProvider = app.SecondaryApiGsonFactory.create(serviceModule)));
            secondaryApiProvider = dagger.internal.DoubleCheck.provider(app.SecondaryApiFactory.create(serviceModule,
                    cachingHttpClientProvider, envConfigProvider, secondaryApiConverterFactory));
            app.AuxiliaryApiConverterFactory auxiliaryApiConverterFactory = (app.AuxiliaryApiConverterFactory) (auxiliaryApiConverterFactoryProvider = app.AuxiliaryApiConverterFactory.create(
                    serviceModule, auxiliaryApiGsonProvider = app.AuxiliaryApiGsonFactory.create(serviceModule)));
            auxiliaryApiProvider = dagger.internal.DoubleCheck.provider(app.AuxiliaryApiFactory.create(serviceModule,
                    cachingHttpClientProvider, envConfigProvider, auxiliaryApiConverterFactory));
            apiClientGsonProvider = app.ApiClientGsonFactory.create(serviceModule);
            localStoreProvider = dagger.internal.DoubleCheck.provider(storage.LocalStoreFactory.create(contextProvider));
            apiClientLabelProvider = dagger.internal.DoubleCheck.provider(app.ApiClientLabelFactory.create(serviceModule, contextProvider));
            apiClientKeyProvider = dagger.internal.DoubleCheck.provider(app.ApiClientKeyFactory.create(serviceModule));
            // The raw Provider type lets the scoped provider be passed straight into
            // ApiClientFactory without a generic cast.
            inject.Provider networkManager = networkManagerProvider = dagger.internal.DoubleCheck.provider(
                    app.provider.NetworkManagerFactory.create(serviceModule, contextProvider));
            // ApiClient combines all three scoped APIs with platform info, storage and the network
            // manager. ApiService wraps it and is scoped as well, so the repository and everything
            // above it share one client.
            apiServiceProvider = dagger.internal.DoubleCheck.provider(app.ApiServiceFactory.create(serviceModule,
                    apiClientProvider = dagger.internal.DoubleCheck.provider(api.ApiClientFactory.create(mainApiProvider,
                            secondaryApiProvider, auxiliaryApiProvider, platformInfoProvider, apiClientGsonProvider,
                            localStoreProvider, apiClientLabelProvider, apiClientKeyProvider, networkManager))));
            preferenceStoreProvider = dagger.internal.DoubleCheck.provider(app.PreferenceStoreFactory.create(appModule,
                    preferenceStoreImplProvider = dagger.internal.DoubleCheck.provider(preferences.PreferenceStoreImplFactory.create(
                            sharedPreferencesProvider = app.SharedPreferencesFactory.create(appModule, contextProvider)))));
            // The local cache deserializes with the main API's Gson, so cached data and live
            // responses are read the same way.
            inject.Provider localCache = localCacheProvider = dagger.internal.DoubleCheck.provider(app.LocalCacheFactory.create(
                    serviceModule, localCacheImplProvider = dagger.internal.DoubleCheck.provider(
                            localcache.LocalCacheImplFactory.create(localStoreProvider, mainApiGsonProvider))));
            // The app repository is scoped and is a shared dependency for the player, show details
            // and peacock features; replacing the scope would give each feature its own repository
            // state.
            appRepositoryProvider = dagger.internal.DoubleCheck.provider(app.AppRepositoryFactory.create(appModule,
                    appRepositoryImplProvider = dagger.internal.DoubleCheck.provider(repository.AppRepositoryImplFactory.create(
                            apiServiceProvider, preferenceStoreProvider, localCache))));
            // SharedServices is not scoped: each get() may return a new instance, depending on the
            // module.
            injector.SharedServicesFactory sharedServicesFactory = (injector.SharedServicesFactory) (sharedServicesProvider = injector.SharedServicesFactory.create(injectorModule));
            playerRepositoryProvider = playerdi.PlayerRepositoryFactory.create(playerModule, applicationProvider,
                    appRepositoryProvider, cachingHttpClientProvider, sharedServicesFactory);
            playerdi.DeviceInfoFactory deviceInfoFactory = (playerdi.DeviceInfoFactory) (deviceInfoProvider = playerdi.DeviceInfoFactory.create(playerModule, contextProvider));
            playerAnalyticsProvider = playerdi.PlayerAnalyticsFactory.create(playerModule, applicationProvider,
                    sharedServicesProvider, deviceInfoFactory);
            playerSettingsProvider = playerdi.PlayerSettingsFactory.create(playerModule, contextProvider);
            qos.QosSourceFactory qosSourceFactory = (qos.QosSourceFactory) (qosSourceProvider = qos.QosSourceFactory.create(qosModule, contextProvider));
            // The QoS provider reads from the same SharedPreferences binding as the config cache
            // key and the preference store.
            qos.QosProviderFactory qosProviderFactory = (qos.QosProviderFactory) (qosProvider = qos.QosProviderFactory.create(qosModule, sharedPreferencesProvider, qosSourceFactory));
            playerControllerProvider = playerdi.PlayerControllerFactory.create(playerModule, contextProvider,
                    cachingHttpClientProvider, qosProviderFactory, sharedServicesProvider, playerSettingsProvider);
            playerLoggerProvider = playerdi.PlayerLoggerFactory.create(playerModule, sharedServicesProvider);
            vodNavigatorProvider = vod.VodNavigatorFactory.create(vodPresenterFactory, contextProvider);
            vodPreferencesProvider = playerdi.VodPreferencesFactory.create(playerModule, contextProvider);
            playerConfigProvider = playerdi.PlayerConfigFactory.create(playerModule);
            playerdi.CloudpathPlayerWrapperFactory cloudpathPlayerWrapperFactory = (playerdi.CloudpathPlayerWrapperFactory) (cloudpathPlayerWrapperProvider = playerdi.CloudpathPlayerWrapperFactory.create(playerModule, contextProvider));
            vodPlayerDependenciesProvider = vod.VodPlayerDependenciesFactory.create(vodPresenterFactory,
                    playerResourcesProvider, playerRepositoryProvider, playerAnalyticsProvider, playerSettingsProvider,
                    playerControllerProvider, playerLoggerProvider, vodNavigatorProvider, vodPreferencesProvider,
                    playerConfigProvider, sharedServicesProvider, deviceInfoProvider, cloudpathPlayerWrapperFactory,
                    contextProvider);
            qosDependenciesProvider = qos.QosDependenciesFactory.create(qosModule,
                    qosStoreProvider = qos.QosStoreFactory.create(qosModule,
                            cloudpathQosWrapperProvider = qos.CloudpathQosWrapperFactory.create(qosModule)),
                    qosProvider, qosSourceProvider);
            showDetailsRepositoryProvider = showdetails.ShowDetailsRepositoryFactory.create(showDetailsModule,
                    appRepositoryProvider, sharedServicesProvider);
            showServiceProvider = showdetails.ShowServiceFactory.create(showDetailsModule, cachingHttpClientProvider);
            showDetailsSourceProvider = showdetails.ShowDetailsSourceFactory.create(showDetailsModule, contextProvider,
                    sharedServicesProvider);
            showHomeRouterProvider = showdetails.ShowHomeRouterFactory.create(showDetailsModule, contextProvider);
            showHomeNavigatorProvider = showhomedi.ShowHomeNavigatorFactory.create(showHomeNavModule, contextProvider);
            showCacheProvider = showdetails.ShowCacheFactory.create(showDetailsModule);
            // The scoped feature availability is built here so that initialize2 can pass the same
            // instance to the reporter.
            inject.Provider featureAvailability = featureAvailabilityProvider = dagger.internal.DoubleCheck.provider(
                    app.FeatureAvailabilityFactory.create(
                            deviceCapabilitiesProvider = app.DeviceCapabilitiesFactory.create(contextProvider)));
            showHomeDependenciesProvider = showhomedi.ShowHomeDependenciesFactory.create(showHomeNavModule,
                    showDetailsRepositoryProvider, showServiceProvider, showDetailsSourceProvider, showHomeRouterProvider,
                    showHomeNavigatorProvider, showCacheProvider, sharedServicesProvider, featureAvailability);
            endCardViewProvider = endcard.EndCardViewFactory.create(endCardFactory, contextProvider);
            endCardAnalyticsProvider = endcard.EndCardAnalyticsFactory.create(endCardFactory, contextProvider);
            endcard.EndCardEventsFactory endCardEventsFactory = (endcard.EndCardEventsFactory) (endCardEventsProvider = endcard.EndCardEventsFactory.create(endCardFactory, endCardViewProvider));
            endCardDependenciesProvider = endcarddi.EndCardDependenciesFactory.create(endCardModule, endCardViewProvider,
                    endCardAnalyticsProvider, endCardEventsFactory);
            app.PeacockConfigFactory peacockConfigFactory = (app.PeacockConfigFactory) (peacockConfigProvider = app.PeacockConfigFactory.create(appModule));
            peacockFeatureDependenciesProvider = peacock.PeacockFeatureDependenciesFactory.create(peacockModule,
                    appRepositoryProvider, peacockConfigFactory);
            sessionStoreProvider = dagger.internal.DoubleCheck.provider(app.SessionStoreFactory.create(appModule));
            lifecycleTrackerProvider = dagger.internal.DoubleCheck.provider(app.LifecycleTrackerFactory.create(appModule));
            configGsonProvider = remoteconfig.ConfigGsonFactory.create(configModule);
            // The cache key is derived from SharedPreferences, so the config cache and the
            // repository both use the key stored there rather than a constant.
            remoteconfig.ConfigCacheKeyFactory configCacheKeyFactory = (remoteconfig.ConfigCacheKeyFactory) (configCacheKeyProvider = remoteconfig.ConfigCacheKeyFactory.create(configModule, sharedPreferencesProvider));
            configCacheProvider = remoteconfig.ConfigCacheFactory.create(configModule,
                    configCacheImplProvider = remoteconfig.ConfigCacheImplFactory.create(sharedPreferencesProvider,
                            configGsonProvider, configCacheKeyFactory));
            remoteconfig.ConfigConverterFactory configConverterFactory = (remoteconfig.ConfigConverterFactory) (configConverterFactoryProvider = remoteconfig.ConfigConverterFactory.create(configModule, configGsonProvider));
            configApiProvider = remoteconfig.ConfigApiFactory.create(configModule, cachingHttpClientProvider,
                    configConverterFactory);
            app.AppConfigDataFactory appConfigDataFactory = (app.AppConfigDataFactory) (appConfigDataProvider = app.AppConfigDataFactory.create(
                    appModule, resourcesProvider = app.provider.ResourcesFactory.create(appModule, contextProvider)));
            // The config fetcher implementation is the last binding set in initialize; initialize2
            // relies on this field and on configCacheProvider, configCacheKeyProvider and
            // appConfigDataProvider already being set.
            configFetcherImplProvider = remoteconfig.ConfigFetcherImplFactory.create(configApiProvider, appConfigDataFactory);
        }

        /**
         * Continues wiring after initialize, splitting the work into two methods so neither grows
         * too large; it must run second because it reads providers assigned in the first.
         */
        private void initialize2(app.AppModule appModule, chromecast.ChromecastModule chromecastModule,
                remoteconfig.ConfigModule configModule, app.ServiceModule serviceModule,
                analytics.AnalyticsModule analyticsModule, injector.InjectorModule injectorModule,
                playerdi.AppModule playerModule, app.vod.di.VodPresenterFactory vodPresenterFactory, qos.QosModule qosModule,
                peacock.PeacockModule peacockModule, showdetails.ShowDetailsModule showDetailsModule,
                showhomedi.ShowHomeNavModule showHomeNavModule, app.endcard.EndCardFactory endCardFactory,
                endcarddi.EndCardModule endCardModule, Application application) {
            remoteconfig.ConfigFetcherFactory configFetcherFactory = (remoteconfig.ConfigFetcherFactory) (configFetcherProvider = remoteconfig.ConfigFetcherFactory.create(configModule, configFetcherImplProvider));
            configRepositoryProvider = remoteconfig.ConfigRepositoryFactory.create(configModule,
                    configRepositoryImplProvider = remoteconfig.ConfigRepositoryImplFactory.create(configCacheProvider,
                            configFetcherFactory, configCacheKeyProvider, appConfigDataProvider));
            cloudpathClientProvider = dagger.internal.DoubleCheck.provider(app.CloudpathClientFactory.create(appModule));
            sessionManagerProvider = dagger.internal.DoubleCheck.provider(app.SessionManagerFactory.create(appModule));
            envNameProvider = app.EnvNameFactory.create(appModule, envConfigProvider);
            // Scoped, so the whole app observes one startup phase state.
            startupPhaseProvider = dagger.internal.DoubleCheck.provider(app.provider.StartupPhaseFactory.create(appModule,
                    StartupPhaseImpl_Factory.create()));
            reporterProvider = dagger.internal.DoubleCheck.provider(app.ReporterFactory.create(contextProvider, envConfigProvider,
                    featureAvailabilityProvider));
            platformServicesProvider = dagger.internal.DoubleCheck.provider(platform.PlatformServicesFactory.create(contextProvider));
            metadataApiProvider = dagger.internal.DoubleCheck.provider(app.MetadataApiFactory.create(serviceModule,
                    cachingHttpClientProvider, envConfigProvider));
            accountApiProvider = dagger.internal.DoubleCheck.provider(app.AccountApiFactory.create(serviceModule,
                    cachingHttpClientProvider, envConfigProvider));
        }

        /**
         * Order matters: the activity injector is installed first so that activities started
         * during startup can be injected; startup tasks come next; the feature holder is set last.
         */
        private MobileApplication injectMobileApplication(MobileApplication application) {
            dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
            // get() on the scoped provider builds the task set once; later calls return the same
            // StartupTasks.
            startupinjection.MobileApplicationStartupInjector.injectStartupTasks(application, startupTasksProvider.get());
            featureinjection.MobileApplicationFeatureInjector.injectFeatureDependenciesHolder(application,
                    featureDependenciesHolder());
            return application;
        }

        private remoteconfig.ConfigCache configCache() {
            return remoteconfig.ConfigCacheFactory.provide(configModule, configCacheImpl());
        }

        private remoteconfig.ConfigCacheImpl configCacheImpl() {
            return new remoteconfig.ConfigCacheImpl(sharedPreferences(), remoteconfig.ConfigGsonFactory.provide(configModule),
                    configCacheKey());
        }

        /**
         * Twelve entries, matching the expected size; an activity missing from this map fails at
         * injection time because no factory is found for its class.
         */
        private Map<Class<?>, inject.Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
            return ImmutableMap.builderWithExpectedSize(12).put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
                    .put(ShowHomeMobileFeatureActivity.class, showHomeMobileFeatureActivitySubcomponentFactoryProvider)
                    .put(ShowDetailsActivity.class, showDetailsActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, authActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNbcAuthActivity.class, outOfPackageNbcAuthActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNoCreditsActivity.class, outOfPackageNoCreditsActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageUseCreditActivity.class, outOfPackageUseCreditActivitySubcomponentFactoryProvider)
                    .put(MovieDetailsActivity.class, movieDetailsActivitySubcomponentFactoryProvider)
                    .put(DiscoveryActivity.class, discoveryActivitySubcomponentFactoryProvider)
                    .put(NetworkNotIncludedActivity.class, networkNotIncludedActivitySubcomponentFactoryProvider)
                    .put(OnboardActivity.class, onboardActivitySubcomponentFactoryProvider)
                    .put(DevSettings.class, devSettingsSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * ImmutableMap.of with five pairs; a duplicate class key would make it throw at call time,
         * so each feature dependency type may appear only once.
         */
        private Map<Class<? extends feature.FeatureDependencies>, inject.Provider<feature.FeatureDependencies>> featureDependenciesMap() {
            return ImmutableMap.of(app.di2.VodPlayerDependencies.class, vodPlayerDependenciesProvider,
                    qosfeature.QosDependencies.class, qosDependenciesProvider, showhome.ShowHomeDependencies.class,
                    showHomeDependenciesProvider, endcardfeature.EndCardDependencies.class, endCardDependenciesProvider,
                    PeacockFeatureDependencies.class, peacockFeatureDependenciesProvider);
        }

        /**
         * Uses the scoped HTTP client but builds a new converter and Gson on every call.
         */
        private remoteconfig.ConfigApi configApi() {
            return remoteconfig.ConfigApiFactory.provide(configModule, cachingHttpClientProvider.get(),
                    configConverterFactory());
        }

        private serialization.ConverterFactory configConverterFactory() {
            remoteconfig.ConfigModule module = configModule;
            return remoteconfig.ConfigConverterFactory.provide(module, remoteconfig.ConfigGsonFactory.provide(module));
        }

        /**
         * Reads SharedPreferences on every call, so repeated calls see any key change made in
         * between.
         */
        private String configCacheKey() {
            return remoteconfig.ConfigCacheKeyFactory.provide(configModule, sharedPreferences());
        }

        private remoteconfig.ConfigFetcher configFetcher() {
            return remoteconfig.ConfigFetcherFactory.provide(configModule, configFetcherImpl());
        }

        private remoteconfig.ConfigFetcherImpl configFetcherImpl() {
            return new remoteconfig.ConfigFetcherImpl(configApi(), appConfigData());
        }

        private Resources resources() {
            return app.provider.ResourcesFactory.provide(appModule, contextProvider.get());
        }

        /**
         * Resolved through the scoped context, so repeated calls return preferences for the same
         * application context.
         */
        private SharedPreferences sharedPreferences() {
            return app.SharedPreferencesFactory.provide(appModule, contextProvider.get());
        }

        @Override
        public http.CachingHttpClient cachingHttpClient() {
            return cachingHttpClientProvider.get();
        }

        /**
         * Must be called from the application before any activity injection, because it installs
         * the dispatching injector that activities use.
         */
        @Override
        public void inject(MobileApplication application) {
            injectMobileApplication(application);
        }

        /**
         * Fields are assigned before the initialize methods run, because the helper methods those
         * calls may trigger read appModule and configModule.
         */
        private AppComponentImpl(app.AppModule appModule, chromecast.ChromecastModule chromecastModule,
                remoteconfig.ConfigModule configModule, app.ServiceModule serviceModule,
                analytics.AnalyticsModule analyticsModule, injector.InjectorModule injectorModule,
                playerdi.AppModule playerModule, app.vod.di.VodPresenterFactory vodPresenterFactory, qos.QosModule qosModule,
                peacock.PeacockModule peacockModule, showdetails.ShowDetailsModule showDetailsModule,
                showhomedi.ShowHomeNavModule showHomeNavModule, app.endcard.EndCardFactory endCardFactory,
                endcarddi.EndCardModule endCardModule, Application application) {
            this.analyticsModule = analyticsModule;
            this.appModule = appModule;
            this.application = application;
            this.configModule = configModule;
            initialize(appModule, chromecastModule, configModule, serviceModule, analyticsModule, injectorModule,
                    playerModule, vodPresenterFactory, qosModule, peacockModule, showDetailsModule, showHomeNavModule,
                    endCardFactory, endCardModule, application);
            initialize2(appModule, chromecastModule, configModule, serviceModule, analyticsModule, injectorModule,
                    playerModule, vodPresenterFactory, qosModule, peacockModule, showDetailsModule, showHomeNavModule,
                    endCardFactory, endCardModule, application);
        }
    }

    /**
     * Subcomponent for DevSettings; it holds no bindings of its own and borrows everything from
     * the parent component.
     */
    private static final class DevSettingsSubcomponentImpl implements DevSettingsSubcomponent {
        private final DevSettingsSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * Sets the injector for the screen's children first, then sets a fresh, unscoped config
         * repository built from the parent's helper methods.
         */
        private DevSettings injectDevSettings(DevSettings settings) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(settings, appComponent.dispatchingAndroidInjector());
            DevSettings_MembersInjector.injectConfigRepository(settings, appComponent.configRepository());
            return settings;
        }

        @Override
        public void inject(DevSettings settings) {
            injectDevSettings(settings);
        }

        /**
         * The settings argument is accepted to match the factory shape but is not stored;
         * injection uses the instance passed to inject.
         */
        private DevSettingsSubcomponentImpl(AppComponentImpl appComponent, DevSettings settings) {
            this.appComponent = appComponent;
        }
    }
}
