package app.di5;

import com.google.common.collect.ImmutableMap;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignInConfirmFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignUpConfirmFragment;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent;
import com.cylara.commonui.components.ui.home.di.HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent;
import com.cylara.commonui.components.ui.main.analytics.MainAnalytics;
import com.cylara.commonui.components.ui.main.di.MainActivityModule;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideKeyDownPressedEventFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideStartupInitializersFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.router.MainRouter;
import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupInitializersImpl;
import com.cylara.commonui.components.ui.main.startup.StartupInitializersImpl_Factory;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.main.view.MainActivity_MembersInjector;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent;
import com.cylara.commonui.components.ui.search.di.SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent;
import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule_ProvideUrlAliasFactory;
import com.cylara.commonui.components.ui.showdetails.inject.ShowDetailsActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;
import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouter;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;
import com.cylara.commonui.components.ui.viewall.ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent;
import com.cylara.commonui.components.ui.webview.inject.WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;
import com.cylara.commonui.components.base.activity.ActivityFieldSetter;
import com.cylara.commonui.components.base.activity.ToolbarRouterSetter;
import com.cylara.commonui.components.base.fragment.BindingFragmentHelper;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import viewmodel.ViewModelFactory;
import lifecycle.RequestHelper;
import app.privacy.OneTrustStartupInitializer;
import privacy.OneTrustStartupInitializer_Factory;
import viewall.di.ViewAllMobileFragmentSubcomponent;
import startup.SessionStartupTask;
import startup.SessionStartupTask_Factory;
import startup.UserStartupTask;
import startup.UserStartupTask_Factory;
import startup.ConfigStartupTask;
import startup.ConfigStartupTask_Factory;
import startup.AnalyticsStartupTask;
import startup.AnalyticsStartupTask_Factory;
import startup.PushStartupTask;
import startup.PushStartupTask_Factory;
import startup.AdsStartupTask;
import startup.AdsStartupTask_Factory;
import startup.PlayerStartupTask;
import startup.PlayerStartupTask_Factory;
import startup.MvpdStartupTask;
import startup.MvpdStartupTask_Factory;
import startup.LocaleStartupTask_Factory;

import dagger.android.DispatchingAndroidInjector;

// Dependency wiring for several activity and fragment subcomponents.
public final class ActivityComponentsImpl {

  /**
   * Injects a SocialSignInConfirmFragment with the auth view model provider owned by the enclosing
   * AuthActivityComponentImpl, so the fragment shares that activity's bindings. The fragment
   * passed to the constructor is not stored; only the instance given to inject() receives members.
   */
  private static final class SocialSignInConfirmFragmentSubcomponentImpl
      implements IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent {
    /**
     * Holds a reference to this instance, so the enclosing instance can be named from nested or
     * anonymous classes where "this" would mean something else.
     */
    private final SocialSignInConfirmFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final AuthActivityComponentImpl activityComponent;

    private SocialSignInConfirmFragmentSubcomponentImpl(AppComponentImpl appComponent,
        AuthActivityComponentImpl activityComponent,
        SocialSignInConfirmFragment socialSignInConfirmFragmentArg) {
      // Both parent components are kept so injection can reach bindings from the app scope and the
      // auth activity scope.
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(SocialSignInConfirmFragment arg0) {
      // The injected instance is returned by the helper but dropped here, because inject() is
      // declared void.
      injectSocialSignInConfirmFragment(arg0);
    }

    private SocialSignInConfirmFragment injectSocialSignInConfirmFragment(
        SocialSignInConfirmFragment instance) {
      // The provider, not a resolved view model, is passed, so the helper decides when and how
      // often a view model is obtained.
      BindingFragmentHelper.injectMembers(instance, activityComponent.authViewModelProvider());
      return instance;
    }
  }

  /**
   * Same wiring as the sign-in confirm subcomponent, applied to SocialSignUpConfirmFragment; the
   * constructor's fragment argument is likewise unused.
   */
  private static final class SocialSignUpConfirmSubcomponent
      implements IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent {
    private final SocialSignUpConfirmSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private final AuthActivityComponentImpl activityComponent;

    private SocialSignUpConfirmSubcomponent(AppComponentImpl appComponent,
        AuthActivityComponentImpl activityComponent,
        SocialSignUpConfirmFragment socialSignUpConfirm) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(SocialSignUpConfirmFragment arg0) {
      injectSocialSignUpConfirmFragment(arg0);
    }

    private SocialSignUpConfirmFragment injectSocialSignUpConfirmFragment(
        SocialSignUpConfirmFragment instance) {
      // Uses the same auth view model provider as the other identity fragments, so all of them
      // draw from one activity-level source.
      BindingFragmentHelper.injectMembers(instance, activityComponent.authViewModelProvider());
      return instance;
    }
  }

  /**
   * Injects SignUpFragment from the auth activity's view model provider; the fragment passed at
   * creation is not retained.
   */
  private static final class SignUpSubcomponent
      implements IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent {
    private final SignUpSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private final AuthActivityComponentImpl activityComponent;

    private SignUpSubcomponent(AppComponentImpl appComponent,
        AuthActivityComponentImpl activityComponent, SignUpFragment signUp) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      BindingFragmentHelper.injectMembers(instance, activityComponent.authViewModelProvider());
      return instance;
    }
  }

  /**
   * Builds the provider graph for one ShowDetailsActivity. Each instance is tied to the activity
   * given at construction, since the URL alias and everything derived from it read from that
   * activity.
   */
  private static final class ShowDetailsSubcomponent implements ShowDetailsSubcomponentFactory {
    private final ShowDetailsSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private javax.inject.Provider<ShowDetailsActivity> activityProvider;

    private javax.inject.Provider<String> urlAliasProvider;

    private javax.inject.Provider<ShowDetailsInteractor> interactorProvider;

    private javax.inject.Provider<ShowDetailsRouter> routerProvider;

    private javax.inject.Provider<ShowDetailsAnalytics> showDetailsAnalyticsProvider;

    private javax.inject.Provider<GradientBackgroundEvent> provideGradientBackgroundObservableProvider;

    private javax.inject.Provider<ShowDetailsViewModel> provideViewModelProvider;

    private ShowDetailsSubcomponent(AppComponentImpl appComponent,
        ShowDetailsActivityModule showDetailsActivityModule,
        ShowDetailsActivity showDetailsActivityArg) {
      this.appComponent = appComponent;
      // All providers are assigned here before any inject() call can read them. Injecting before
      // initialize() runs would pass null providers into the view model factory.
      initialize(showDetailsActivityModule, showDetailsActivityArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShowDetailsActivityModule showDetailsActivityModule,
        final ShowDetailsActivity showDetailsActivityArg) {
      // Wraps the given activity so later factories can take it as a provider input like any other
      // dependency.
      this.activityProvider = dagger.internal.InstanceFactory.create(showDetailsActivityArg);
      // The URL alias is derived from the activity, so it depends on whatever that activity holds
      // when the provider is first asked.
      this.urlAliasProvider = ShowDetailsActivityModule_ProvideUrlAliasFactory.create(showDetailsActivityModule, activityProvider);
      // The order of assignment matters. The interactor factory receives urlAliasProvider by value
      // at this call, so that field must already be set; reversing the two lines would capture
      // null.
      this.interactorProvider = ShowDetailsActivityModule_ProvideInteractorFactory.create(showDetailsActivityModule, appComponent.bindNetworkClientProvider, appComponent.appProvider, urlAliasProvider);
      this.routerProvider = ShowDetailsActivityModule_ProvideRouterFactory.create(showDetailsActivityModule);
      this.showDetailsAnalyticsProvider = ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory.create(showDetailsActivityModule, appComponent.applicationProvider);
      this.provideGradientBackgroundObservableProvider = ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory.create(showDetailsActivityModule);
      // Must come last. It takes interactor, router, analytics and gradient providers, which all
      // have to be assigned above, plus the app-level cloud path provider.
      this.provideViewModelProvider = ShowDetailsActivityModule_ProvideViewModelFactory.create(showDetailsActivityModule, interactorProvider, routerProvider, showDetailsAnalyticsProvider, appComponent.provideCloudPathProvider, provideGradientBackgroundObservableProvider);
    }

    /**
     * Creates a new RequestHelper from the app resources on every call, so each injection gets its
     * own instance.
     */
    private RequestHelper createRequestHelper() {
      return new RequestHelper(appComponent.getResources());
    }

    /**
     * A new factory is made per injection, but every one wraps the same provideViewModelProvider,
     * so how view models are produced follows that provider.
     */
    private ViewModelFactory<ShowDetailsViewModel> createViewModelFactory() {
      return new ViewModelFactory<>(provideViewModelProvider)
      
      ;
    }

    /**
     * The Android injector goes in first, then the view model factory, then the toolbar router
     * helper. The activity receives the app-level dispatching injector, because this subcomponent
     * declares no child fragment factories of its own.
     */
    private ShowDetailsActivity injectShowDetailsActivity(ShowDetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, createViewModelFactory());
      ToolbarRouterSetter.injectRouter(instance, createRequestHelper());
      return instance;
    }

    @Override
    public void inject(ShowDetailsActivity arg0) {
      injectShowDetailsActivity(arg0);
    }
  }

  /**
   * Injects ShowHomeMobileFeatureActivity with the app-level dispatching injector only. The
   * activity argument is not kept, and no other per-activity bindings are built.
   */
  private static final class ShowHomeMobileSubcomponent implements ShowHomeMobileSubcomponentFactory {
    private final ShowHomeMobileSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private ShowHomeMobileSubcomponent(AppComponentImpl appComponent,
        ShowHomeMobileFeatureActivity showHomeMobileFeatureActivityArg) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ShowHomeMobileFeatureActivity arg0) {
      injectShowHomeMobileFeatureActivity(arg0);
    }

    private ShowHomeMobileFeatureActivity injectShowHomeMobileFeatureActivity(
        ShowHomeMobileFeatureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      return instance;
    }
  }

  /**
   * Builds the graph for MainActivity. This includes the factories for every fragment and dialog
   * it can host, its router, analytics, view model, key event source and the ordered set of
   * startup tasks.
   */
  private static final class MainActivitySubcomponent implements MainActivityComponent {
    private final MainActivitySubcomponent self = this;

    private final AppComponentImpl appComponent;

    private javax.inject.Provider<HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory> showsFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory> deleteProfileFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory> brandLandingMobileFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<ViewAllMobileFragmentSubcomponent.Builder> provideViewAllFragmentProvider;

    private javax.inject.Provider<WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory> webViewNavigationFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory> viewAllFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory> watchDeeplinkResolverDialogSubcomponentFactoryProvider;

    private javax.inject.Provider<MainRouter> mainRouterProvider;

    private javax.inject.Provider<MainAnalytics> mainAnalyticsProvider;

    private javax.inject.Provider<MainViewModel> mainViewModelProvider;

    private javax.inject.Provider<KeyDownPressedEvent> keyDownPressedEventProvider;

    private javax.inject.Provider<SessionStartupTask> sessionStartupTaskProvider;

    private javax.inject.Provider<UserStartupTask> userStartupTaskProvider;

    private javax.inject.Provider<ConfigStartupTask> configStartupTaskProvider;

    private javax.inject.Provider<AnalyticsStartupTask> analyticsStartupTaskProvider;

    private javax.inject.Provider<PushStartupTask> pushStartupTaskProvider;

    private javax.inject.Provider<AdsStartupTask> adsStartupTaskProvider;

    private javax.inject.Provider<PlayerStartupTask> playerStartupTaskProvider;

    private javax.inject.Provider<MvpdStartupTask> mvpdStartupTaskProvider;

    private javax.inject.Provider<OneTrustStartupInitializer> ssoStartupTaskProvider;

    private javax.inject.Provider<StartupInitializersImpl> startupInitializersImplProvider;

    private javax.inject.Provider<StartupInitializers> bindStartupInitializersProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModule,
        final MainActivity mainActivityArg) {
      // Each fragment factory provider returns a new factory on every get() and passes self, so
      // fragment subcomponents created under MainActivity reach this activity's bindings and not
      // only the app's. This pattern repeats for each hosted fragment type below.
      this.homeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.networksFragmentSubcomponentFactoryProvider = new javax.inject.Provider<NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory>() {
        @Override
        public NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory get(
            ) {
          return new NetworksFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.showsFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory>() {
        @Override
        public ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory get(
            ) {
          return new ShowsFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.livePlayerFragmentSubcomponentFactoryProvider = new javax.inject.Provider<LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory>() {
        @Override
        public LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory get(
            ) {
          return new LivePlayerFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory get(
            ) {
          return new SearchFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.languageFragmentSubcomponentFactoryProvider = new javax.inject.Provider<LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory>() {
        @Override
        public LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory get(
            ) {
          return new LanguageFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.deleteProfileFragmentSubcomponentFactoryProvider = new javax.inject.Provider<DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory>() {
        @Override
        public DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory get(
            ) {
          return new DeleteProfileFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.brandLandingMobileFragmentSubcomponentFactoryProvider = new javax.inject.Provider<BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory>() {
        @Override
        public BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory get(
            ) {
          return new BrandLandingMobileFragmentSubcomponentFactory(appComponent, self);
        }
      };
      // This entry yields a Builder type, unlike the Factory types around it, but it is wired the
      // same way through ViewAllMobileFragmentSubcomponentFactory.
      this.provideViewAllFragmentProvider = new javax.inject.Provider<ViewAllMobileFragmentSubcomponent.Builder>() {
        @Override
        public ViewAllMobileFragmentSubcomponent.Builder get() {
          return new ViewAllMobileFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.webViewNavigationFragmentSubcomponentFactoryProvider = new javax.inject.Provider<WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory>() {
        @Override
        public WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory get(
            ) {
          return new WebViewNavigationFragmentSubcomponentFactory(appComponent, self);
        }
      };
      // This is a different binding from provideViewAllFragmentProvider above. Both "view all"
      // fragment types get their own factory entry.
      this.viewAllFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory>() {
        @Override
        public ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory get(
            ) {
          return new ViewAllFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.watchDeeplinkResolverDialogSubcomponentFactoryProvider = new javax.inject.Provider<WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory>() {
        @Override
        public WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory get(
            ) {
          return new WatchDeeplinkDialogSubcomponentFactory(appComponent, self);
        }
      };
      // The router and analytics providers must be assigned before the view model line, because
      // that line reads both fields at the moment it runs.
      this.mainRouterProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideRouterFactory.create(mainActivityModule));
      this.mainAnalyticsProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideMainAnalyticsFactory.create(mainActivityModule, appComponent.applicationProvider));
      // The view model depends only on the router and analytics providers assigned just above,
      // plus the module.
      this.mainViewModelProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideViewModelFactory.create(mainActivityModule, mainRouterProvider, mainAnalyticsProvider));
      this.keyDownPressedEventProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideKeyDownPressedEventFactory.create(mainActivityModule));
      // The startup task providers are assigned before startupInitializersImplProvider, which
      // captures each of them as an argument. Moving any of them below that line would pass null.
      this.sessionStartupTaskProvider = SessionStartupTask_Factory.create(appComponent.applicationProvider, appComponent.eventBusProvider, appComponent.configProvider, appComponent.loggerProvider);
      this.userStartupTaskProvider = UserStartupTask_Factory.create(appComponent.providePrefsProvider, appComponent.provideApiAuthWrapperProvider, appComponent.configProvider, appComponent.provideLoadCurrentUserInteractorProvider, appComponent.loggerProvider);
      this.configStartupTaskProvider = ConfigStartupTask_Factory.create(appComponent.provideWrapperProvider, appComponent.configProvider);
      this.analyticsStartupTaskProvider = AnalyticsStartupTask_Factory.create(appComponent.applicationProvider, appComponent.configProvider);
      this.pushStartupTaskProvider = PushStartupTask_Factory.create(appComponent.contextProvider, appComponent.provideSharedInteractorProvider, appComponent.loggerProvider, appComponent.applicationProvider);
      this.adsStartupTaskProvider = AdsStartupTask_Factory.create(appComponent.applicationProvider, appComponent.loggerProvider);
      this.playerStartupTaskProvider = PlayerStartupTask_Factory.create(appComponent.applicationProvider, appComponent.configProvider, appComponent.loggerProvider, appComponent.eventBusProvider, appComponent.provideSharedInteractorProvider);
      this.mvpdStartupTaskProvider = MvpdStartupTask_Factory.create(appComponent.configProvider);
      // The field name says "sso", but the value is the OneTrustStartupInitializer built from the
      // application and privacy config. It is passed as the last task below.
      this.ssoStartupTaskProvider = OneTrustStartupInitializer_Factory.create(appComponent.applicationProvider, appComponent.privacyConfigProvider);
      // The argument order is positional and must match the factory's parameter list: session,
      // user, config, analytics, locale, push, ads, player, mvpd, then the privacy initializer.
      // The locale task has no dependencies, so its factory is created inline rather than kept in
      // a field.
      this.startupInitializersImplProvider = StartupInitializersImpl_Factory.create(sessionStartupTaskProvider, userStartupTaskProvider, configStartupTaskProvider, analyticsStartupTaskProvider, LocaleStartupTask_Factory.create(), pushStartupTaskProvider, adsStartupTaskProvider, playerStartupTaskProvider, mvpdStartupTaskProvider, ssoStartupTaskProvider);
      // Binds the concrete StartupInitializersImpl to the StartupInitializers type through the
      // module, and needs startupInitializersImplProvider to be set first.
      this.bindStartupInitializersProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideStartupInitializersFactory.create(mainActivityModule, startupInitializersImplProvider));
    }

    /**
     * Builds a dispatching injector from this activity's fragment factory map and an empty second
     * map. Fragments under MainActivity therefore resolve through the factories registered above,
     * not through the app-level injector.
     */
    private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(factoryMap(), ImmutableMap.of());
    }

    private RequestHelper createRequestHelper() {
      return new RequestHelper(appComponent.getResources());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity, unlike the other activities here, receives its own dispatching injector, so
      // its fragments can reach activity-scoped bindings through self.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, providedMainViewModel());
      ToolbarRouterSetter.injectRouter(instance, createRequestHelper());
      // Key events, startup initializers, startup phase and app service are each resolved once
      // with get() at injection time. The activity keeps those instances and not the providers.
      MainActivity_MembersInjector.injectKeyDownPressedEvent(instance, keyDownPressedEventProvider.get());
      MainActivity_MembersInjector.injectStartupInitializers(instance, bindStartupInitializersProvider.get());
      // Startup phase and app service come from the app component, so they are shared beyond this
      // activity, while the startup initializers come from this subcomponent.
      MainActivity_MembersInjector.injectStartupPhase(instance, appComponent.bindStartupPhaseProvider.get());
      MainActivity_MembersInjector.injectAppService(instance, appComponent.bindAppServiceProvider.get());
      return instance;
    }
  }

}
