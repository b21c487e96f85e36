package app.di5;
import com.cylara.cloudpathwrapper.PlaybackTracker;
import com.cylara.cloudpathwrapper.AdBreakCallback;
import com.cylara.cloudpathwrapper.AuthKillSwitchListener;
import com.cylara.cloudpathwrapper.ContentPlaybackCallback;
import com.cylara.cloudpathwrapper.PlaybackStatusCallback;
import com.cylara.cloudpathwrapper.PlayerUiCallback;
import com.cylara.commonui.components.base.fragment.BindingFragmentHelper;
import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalytics;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractor;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouter;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.ui.language.analytics.LanguageAnalytics;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentModule;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent;
import com.cylara.commonui.components.ui.language.interactor.LanguageInteractor;
import com.cylara.commonui.components.ui.language.router.LanguageRouter;
import com.cylara.commonui.components.ui.language.view.LanguageFragment;
import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalyticsImpl;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalyticsImpl_Factory;
import com.cylara.commonui.components.ui.player.live.announcer.LiveAnnouncer;
import com.cylara.commonui.components.ui.player.live.callback.AdPlaybackEventHandler;
import com.cylara.commonui.components.ui.player.live.callback.AdPlaybackEventHandler_Factory;
import com.cylara.commonui.components.ui.player.live.callback.ContentPlaybackEventHandler;
import com.cylara.commonui.components.ui.player.live.callback.ContentPlaybackEventHandler_Factory;
import com.cylara.commonui.components.ui.player.live.callback.LivePlayerCallbacksHandler;
import com.cylara.commonui.components.ui.player.live.callback.NextProgramItemFinder;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideCallSignFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideContentTypeChoiceFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideDefaultCallSignFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLiveAnnouncerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLiveIdChoiceFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLivePlayerDataFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvidePageNameFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvidePeacockNotificationFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvidePidFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideShelfMachineNameFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideSleBingeJitterFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideStillWatchingManagerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideVideoAnalyticsFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent;
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor;
import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter;
import com.cylara.commonui.components.ui.player.live.stillwatching.StillWatchingManager;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment_MembersInjector;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.commonui.components.ui.search.analytics.SearchAnalytics;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule_ProvideSearchAnalyticsFactory;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule_ProvideSearchInteractorFactory;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule_ProvideSearchRepositoryFactory;
import com.cylara.commonui.components.ui.search.di.SearchFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.search.di.SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent;
import com.cylara.commonui.components.ui.search.interactor.SearchInteractor;
import com.cylara.commonui.components.ui.search.router.SearchRouter;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
import com.cylara.commonui.components.ui.settings.SettingsViewModel;
import com.cylara.commonui.components.ui.settings.analytics.SettingsAnalytics;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentModule;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent;
import com.cylara.commonui.components.ui.settings.interactor.SettingsInteractor;
import com.cylara.commonui.components.ui.settings.router.SettingsRouter;
import com.cylara.data.model.api.bff.items.LiveId;
import auth.AuthHelperFactory;
import auth.LivePlayerAuthHost;
import binge.SleBingeJitter;
import captions.ClosedCaptionControl;
import deeplink.DeeplinkChoice;
import notification.PeacockNotification;
import app.data2.AlgoliaSearcher;
import viewmodel.ViewModelFactory;

/**
 * Dependency injection wiring for the fragments hosted by the main activity.
 */
public final class ActivityComponentsImpl {

    /**
     * Wires the language screen. Its bindings come from LanguageFragmentModule plus the network
     * client and application providers of the app component.
     */
    private static final class LanguageFragmentSubcomponentImpl implements LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private javax.inject.Provider<LanguageInteractor> provideInteractorProvider;

        private javax.inject.Provider<LanguageRouter> provideRouterProvider;

        private javax.inject.Provider<LanguageAnalytics> provideAnalyticsProvider;

        private javax.inject.Provider<LanguageViewModel> provideViewModelProvider;

        private LanguageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                LanguageFragmentModule languageFragmentModuleParam,
                LanguageFragment languageFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(languageFragmentModuleParam, languageFragmentParam);

        }

        /**
         * The interactor, router and analytics providers must be assigned before the view model
         * provider, which receives them as arguments.
         */
        private void initialize(final LanguageFragmentModule languageFragmentModuleParam,
                final LanguageFragment languageFragmentParam) {
            this.provideInteractorProvider = LanguageFragmentModule_ProvideInteractorFactory.create(languageFragmentModuleParam, appComponentImpl.provideNetworkClientProvider);
            this.provideRouterProvider = LanguageFragmentModule_ProvideRouterFactory.create(languageFragmentModuleParam);
            this.provideAnalyticsProvider = LanguageFragmentModule_ProvideAnalyticsFactory.create(languageFragmentModuleParam, appComponentImpl.provideApplicationProvider);
            this.provideViewModelProvider = LanguageFragmentModule_ProvideViewModelFactory.create(languageFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, appComponentImpl.provideNetworkClientProvider);
        }

        @Override
        public void inject(LanguageFragment languageFragment) {
            injectLanguageFragment(languageFragment);
        }

        /**
         * Only the view-model factory is set on the fragment. No other members are injected for
         * this screen.
         */
        private LanguageFragment injectLanguageFragment(LanguageFragment languageFragmentParam) {
            BindingFragmentHelper.injectViewModelFactory(languageFragmentParam, viewModelHolder());
            return languageFragmentParam;
        }

        /**
         * A new ViewModelFactory is made on every call, but all of them share the same view model
         * provider field.
         */
        private ViewModelFactory<LanguageViewModel> viewModelHolder() {
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Wires the settings screen. It uses the app provider in the interactor and the context
     * provider in the view model.
     */
    private static final class SettingsFragmentSubcomponentImpl implements SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private javax.inject.Provider<SettingsInteractor> provideInteractorProvider;

        private javax.inject.Provider<SettingsRouter> provideRouterProvider;

        private javax.inject.Provider<SettingsAnalytics> provideAnalyticsProvider;

        private javax.inject.Provider<SettingsViewModel> provideViewModelProvider;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                SettingsFragmentModule settingsFragmentModuleParam,
                SettingsFragment settingsFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(settingsFragmentModuleParam, settingsFragmentParam);

        }

        /**
         * The view model provider is assigned last because it takes the three providers above it.
         */
        private void initialize(final SettingsFragmentModule settingsFragmentModuleParam,
                final SettingsFragment settingsFragmentParam) {
            this.provideInteractorProvider = SettingsFragmentModule_ProvideInteractorFactory.create(settingsFragmentModuleParam, appComponentImpl.provideNetworkClientProvider, appComponentImpl.provideAppProvider);
            this.provideRouterProvider = SettingsFragmentModule_ProvideRouterFactory.create(settingsFragmentModuleParam);
            this.provideAnalyticsProvider = SettingsFragmentModule_ProvideAnalyticsFactory.create(settingsFragmentModuleParam, appComponentImpl.provideApplicationProvider);
            this.provideViewModelProvider = SettingsFragmentModule_ProvideViewModelFactory.create(settingsFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, appComponentImpl.contextProvider);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        /**
         * Sets only the view-model factory on the settings fragment.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragmentParam) {
            BindingFragmentHelper.injectViewModelFactory(settingsFragmentParam, viewModelHolder());
            return settingsFragmentParam;
        }

        private ViewModelFactory<SettingsViewModel> viewModelHolder() {
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Wires the search screen. The view model additionally receives an AlgoliaSearcher built from
     * the app context.
     */
    private static final class SearchFragmentSubcomponentImpl implements SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent {
        private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private javax.inject.Provider<SearchInteractor> provideSearchInteractorProvider;

        private javax.inject.Provider<SearchRouter> provideRouterProvider;

        private javax.inject.Provider<SearchAnalytics> provideSearchAnalyticsProvider;

        private javax.inject.Provider<AlgoliaSearcher> provideSearchRepositoryProvider;

        private javax.inject.Provider<SearchViewModel> provideViewModelProvider;

        private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                SearchFragmentModule searchFragmentModuleParam, SearchFragment searchFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(searchFragmentModuleParam, searchFragmentParam);

        }

        /**
         * The repository provider must be assigned before the view model provider, which is its
         * only consumer here.
         */
        private void initialize(final SearchFragmentModule searchFragmentModuleParam,
                final SearchFragment searchFragmentParam) {
            this.provideSearchInteractorProvider = SearchFragmentModule_ProvideSearchInteractorFactory.create(searchFragmentModuleParam, appComponentImpl.provideNetworkClientProvider, appComponentImpl.provideAppProvider);
            this.provideRouterProvider = SearchFragmentModule_ProvideRouterFactory.create(searchFragmentModuleParam);
            this.provideSearchAnalyticsProvider = SearchFragmentModule_ProvideSearchAnalyticsFactory.create(searchFragmentModuleParam, appComponentImpl.provideApplicationProvider);
            this.provideSearchRepositoryProvider = SearchFragmentModule_ProvideSearchRepositoryFactory.create(searchFragmentModuleParam, appComponentImpl.contextProvider);
            this.provideViewModelProvider = SearchFragmentModule_ProvideViewModelFactory.create(searchFragmentModuleParam, provideSearchInteractorProvider, provideRouterProvider, provideSearchAnalyticsProvider, provideSearchRepositoryProvider);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        /**
         * Sets only the view-model factory on the search fragment.
         */
        private SearchFragment injectSearchFragment(SearchFragment searchFragmentParam) {
            BindingFragmentHelper.injectViewModelFactory(searchFragmentParam, viewModelHolder());
            return searchFragmentParam;
        }

        private ViewModelFactory<SearchViewModel> viewModelHolder() {
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Wires the live player screen. Besides the module and fragment, it takes a LivePlayerAuthHost
     * that feeds the closed-caption control.
     */
    private static final class LivePlayerFragmentSubcomponentImpl implements LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent {
        private final LivePlayerFragmentSubcomponentImpl livePlayerFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private javax.inject.Provider<LivePlayerFragment> instanceProvider;

        private javax.inject.Provider<String> providePidProvider;

        private javax.inject.Provider<String> provideDefaultCallSignProvider;

        private javax.inject.Provider<String> provideDeeplinkChoiceProvider;

        private javax.inject.Provider<String> provideDeeplinkCallSignProvider;

        private javax.inject.Provider<String> provideCallSignProvider;

        private javax.inject.Provider<LiveId> provideLiveIdChoiceProvider;

        private javax.inject.Provider<LivePlayerInteractor> provideInteractorProvider;

        private javax.inject.Provider<LivePlayerRouter> provideRouterProvider;

        private javax.inject.Provider<PlaybackTracker> provideVideoAnalyticsProvider;

        private javax.inject.Provider<LivePlayerAnalyticsImpl> livePlayerAnalyticsImplProvider;

        private javax.inject.Provider<LivePlayerAnalytics> provideLivePlayerAnalyticsProvider;

        private javax.inject.Provider<String> provideShelfMachineNameProvider;

        private javax.inject.Provider<Boolean> provideOpenFromShelfClickProvider;

        private javax.inject.Provider<PeacockNotification> providePeacockNotificationProvider;

        private javax.inject.Provider<String> provideContentTypeChoiceProvider;

        private javax.inject.Provider<String> providePageNameProvider;

        private javax.inject.Provider<LivePlayerData> provideLivePlayerDataProvider;

        private javax.inject.Provider<LivePlayerEventsSubject> provideLivePlayerEventsSubjectProvider;

        private javax.inject.Provider<LiveGuideEventsSubject> provideLiveGuideEventsSubjectProvider;

        private javax.inject.Provider<AdPlaybackEventHandler> adPlaybackEventHandlerProvider;

        private javax.inject.Provider<AdBreakCallback> provideAdPlaybackEventHandlerProvider;

        private javax.inject.Provider<PlayerUiCallback> provideContentLoadEventHandlerProvider;

        private javax.inject.Provider<ClosedCaptionControl> provideCCControlProvider;

        private javax.inject.Provider<NextProgramItemFinder> provideNextProgramItemFinderProvider;

        private javax.inject.Provider<ContentPlaybackEventHandler> contentPlaybackEventHandlerProvider;

        private javax.inject.Provider<ContentPlaybackCallback> provideContentPlaybackEventHandlerProvider;

        private javax.inject.Provider<PlaybackStatusCallback> providePlaybackStatusEventHandlerProvider;

        private javax.inject.Provider<AuthKillSwitchListener> provideWindowAuthEventHandlerProvider;

        private javax.inject.Provider<LivePlayerCallbacksHandler> provideLivePlayerCallbacksHandlerProvider;

        private javax.inject.Provider<StillWatchingManager> provideStillWatchingManagerProvider;

        private javax.inject.Provider<LiveAnnouncer> provideLiveAnnouncerProvider;

        private javax.inject.Provider<SleBingeJitter> provideSleBingeJitterProvider;

        private javax.inject.Provider<LivePlayerViewModel> provideViewModelProvider;

        private LivePlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                LivePlayerFragmentModule livePlayerFragmentModuleParam,
                LivePlayerAuthHost livePlayerAuthHostParam,
                LivePlayerFragment livePlayerFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(livePlayerFragmentModuleParam, livePlayerAuthHostParam, livePlayerFragmentParam);

        }

        /**
         * The assignment order follows the dependency graph. Each provider is passed to later
         * factories by reading its field, so reordering lines can leave a consumer holding null.
         */
        private void initialize(final LivePlayerFragmentModule livePlayerFragmentModuleParam,
                final LivePlayerAuthHost livePlayerAuthHostParam,
                final LivePlayerFragment livePlayerFragmentParam) {
            // Holds the fragment instance passed to this subcomponent. The pid, deeplink, shelf,
            // notification, content-type and still-watching bindings all read values from it.
            this.instanceProvider = dagger.internal.InstanceFactory.create(livePlayerFragmentParam);
            this.providePidProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePidFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideDefaultCallSignProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideDefaultCallSignFactory.create(livePlayerFragmentModuleParam, appComponentImpl.contextProvider));
            this.provideDeeplinkChoiceProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideDeeplinkCallSignProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            // The call sign depends on the default, deeplink-choice and deeplink call-sign
            // providers, so those three must be assigned above this line. Each field is read when
            // create is called, and a provider assigned later would be passed in as null.
            this.provideCallSignProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideCallSignFactory.create(livePlayerFragmentModuleParam, appComponentImpl.provideAuthRepositoryProvider, provideDefaultCallSignProvider, provideDeeplinkChoiceProvider, provideDeeplinkCallSignProvider));
            // The live id choice combines the pid with the call sign resolved just above. Moving
            // this line above either of those assignments would pass a null provider.
            this.provideLiveIdChoiceProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLiveIdChoiceFactory.create(livePlayerFragmentModuleParam, providePidProvider, provideCallSignProvider));
            this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideInteractorFactory.create(livePlayerFragmentModuleParam, provideLiveIdChoiceProvider, provideDefaultCallSignProvider, appComponentImpl.provideAppProvider, appComponentImpl.provideNetworkClientProvider));
            this.provideRouterProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideRouterFactory.create(livePlayerFragmentModuleParam));
            this.provideVideoAnalyticsProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideVideoAnalyticsFactory.create(livePlayerFragmentModuleParam));
            // The analytics implementation is built from its own factory over the application and
            // the video analytics provider. It is then exposed as LivePlayerAnalytics through the
            // module binding on the next line.
            this.livePlayerAnalyticsImplProvider = LivePlayerAnalyticsImpl_Factory.create(appComponentImpl.provideApplicationProvider, provideVideoAnalyticsProvider);
            this.provideLivePlayerAnalyticsProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory.create(livePlayerFragmentModuleParam, livePlayerAnalyticsImplProvider));
            this.provideShelfMachineNameProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideShelfMachineNameFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideOpenFromShelfClickProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.providePeacockNotificationProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePeacockNotificationFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideContentTypeChoiceProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideContentTypeChoiceFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            // The page name is derived only from the deeplink choice and deeplink call sign, not
            // from the fragment directly.
            this.providePageNameProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePageNameFactory.create(livePlayerFragmentModuleParam, provideDeeplinkChoiceProvider, provideDeeplinkCallSignProvider));
            // LivePlayerData takes eleven inputs from this method and from the app component.
            // Every module-backed input listed here must already be assigned, so any new input
            // goes above this line.
            this.provideLivePlayerDataProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerDataFactory.create(livePlayerFragmentModuleParam, appComponentImpl.contextProvider, provideInteractorProvider, provideDeeplinkChoiceProvider, provideShelfMachineNameProvider, provideOpenFromShelfClickProvider, providePeacockNotificationProvider, provideLiveIdChoiceProvider, provideContentTypeChoiceProvider, provideDefaultCallSignProvider, providePageNameProvider, appComponentImpl.provideAuthRepositoryProvider));
            this.provideLivePlayerEventsSubjectProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory.create(livePlayerFragmentModuleParam));
            this.provideLiveGuideEventsSubjectProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory.create(livePlayerFragmentModuleParam));
            // The concrete ad handler is built directly from its factory and is only reached
            // through the module binding on the next line. Code that needs an AdBreakCallback
            // should use provideAdPlaybackEventHandlerProvider.
            this.adPlaybackEventHandlerProvider = AdPlaybackEventHandler_Factory.create(provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLivePlayerAnalyticsProvider);
            this.provideAdPlaybackEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory.create(livePlayerFragmentModuleParam, adPlaybackEventHandlerProvider));
            this.provideContentLoadEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider));
            // This provider is built by AuthHelperFactory from the auth host passed into this
            // subcomponent, not from the module, so it is tied to the LivePlayerAuthHost given at
            // construction. It is also left unwrapped, unlike most of its neighbours.
            this.provideCCControlProvider = AuthHelperFactory.create(livePlayerAuthHostParam, appComponentImpl.provideSourceProvider, appComponentImpl.provideViewModelProvider, appComponentImpl.provideActivityProvider);
            this.provideNextProgramItemFinderProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider));
            // The content playback handler needs the closed-caption control and the next-program
            // finder. Both are assigned just above, which is why this line sits after them and not
            // next to the ad handler.
            this.contentPlaybackEventHandlerProvider = ContentPlaybackEventHandler_Factory.create(provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLivePlayerAnalyticsProvider, provideCCControlProvider, provideNextProgramItemFinderProvider);
            this.provideContentPlaybackEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory.create(livePlayerFragmentModuleParam, contentPlaybackEventHandlerProvider));
            this.providePlaybackStatusEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLivePlayerAnalyticsProvider));
            this.provideWindowAuthEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider));
            // The callbacks handler takes the five event handlers built above, in the order ad,
            // content load, content playback, playback status, window auth. The order must match
            // the module method's parameters.
            this.provideLivePlayerCallbacksHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory.create(livePlayerFragmentModuleParam, provideAdPlaybackEventHandlerProvider, provideContentLoadEventHandlerProvider, provideContentPlaybackEventHandlerProvider, providePlaybackStatusEventHandlerProvider, provideWindowAuthEventHandlerProvider));
            this.provideStillWatchingManagerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideStillWatchingManagerFactory.create(livePlayerFragmentModuleParam, instanceProvider, provideRouterProvider, provideLivePlayerDataProvider, provideLivePlayerAnalyticsProvider));
            this.provideLiveAnnouncerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLiveAnnouncerFactory.create(livePlayerFragmentModuleParam, appComponentImpl.provideDeepLinkProvider));
            this.provideSleBingeJitterProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideSleBingeJitterFactory.create(livePlayerFragmentModuleParam));
            // The view model is assigned last because it depends on nearly every provider in this
            // method, plus the app component's config store. Adding a dependency here means its
            // provider must be assigned earlier in this method.
            this.provideViewModelProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideViewModelFactory.create(livePlayerFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideLivePlayerAnalyticsProvider, provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLiveGuideEventsSubjectProvider, provideLivePlayerCallbacksHandlerProvider, provideVideoAnalyticsProvider, provideStillWatchingManagerProvider, provideLiveAnnouncerProvider, appComponentImpl.configStoreProvider, provideSleBingeJitterProvider));
        }

        @Override
        public void inject(LivePlayerFragment livePlayerFragment) {
            injectLivePlayerFragment(livePlayerFragment);
        }

        /**
         * Sets the view-model factory first, then the key-down event from the activity
         * subcomponent.
         */
        private LivePlayerFragment injectLivePlayerFragment(LivePlayerFragment livePlayerFragmentParam) {
            BindingFragmentHelper.injectViewModelFactory(livePlayerFragmentParam, viewModelHolder());
            // The key-down event comes from the activity subcomponent. It is read once at
            // injection time, so the fragment holds that value and not a provider.
            LivePlayerFragment_MembersInjector.injectKeyDownPressedEvent(livePlayerFragmentParam, mainActivitySubcomponentImpl.keyDownPressedEvent.get());
            return livePlayerFragmentParam;
        }

        private ViewModelFactory<LivePlayerViewModel> viewModelHolder() {
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Wires the shows screen. It keeps the app component and holds providers for the interactor,
     * router, analytics, fragment instance, deeplink choice and view model.
     */
    private static final class ShowsFragmentSubcomponentImpl implements ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent {
        private final ShowsFragmentSubcomponentImpl showsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private javax.inject.Provider<ShowsInteractor> provideShowsInteractorProvider;

        private javax.inject.Provider<ShowsRouter> provideShowsRouterProvider;

        private javax.inject.Provider<ShowsAnalytics> provideShowsAnalyticsProvider;

        private javax.inject.Provider<ShowsFragment> instanceProvider;

        private javax.inject.Provider<DeeplinkChoice> provideDeeplinkChoiceProvider;

        private javax.inject.Provider<ShowsViewModel> provideShowsViewModelProvider;
    }
}
