package app.di5;
import com.cylara.commonui.components.base.activity.ActivityFieldSetter;
import com.cylara.commonui.components.base.activity.ToolbarRouterSetter;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.inject.IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;
import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideDiscoveryDataFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics.OutOfPackageNbcAuthAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject.OutOfPackageNbcAuthModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor.OutOfPackageNbcAuthInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router.OutOfPackageNbcAuthRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideUrlAliasFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;
import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
import javax.inject.Provider;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import preferences.AppPreferences;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import toolbar.ToolbarRouter;
import viewmodel.ViewModelFactory;

/**
 * Holds one subcomponent per activity type. Each builds its providers once, in its constructor,
 * from the app-wide component plus the activity instance and its module, then hands them to the
 * activity on inject.
 */
public final class ActivityComponentsImpl {

  /**
   * Declares only provider fields for the sign-in flow and its fragment subcomponent factories.
   * Nothing in this class assigns them, so each stays null until something outside this class sets
   * it.
   */
  private static final class AuthActivityComponentImpl implements ActivityComponent {
    private Provider<AppPreferences> authStore;

    private Provider<FacebookNbcAuthHandler> facebookAuthHandler;

    private Provider<GoogleNbcAuthHandler> googleAuthHandler;

    private Provider<AppleNbcAuthHandler> appleAuthHandler;

    private Provider<SmartLockData> smartLockData;

    private Provider<AuthViewModel> authViewModel;

    private Provider<IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory> signUpFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory> socialSignUpConfirmFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory> socialSignInConfirmFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory> signUpWithEmailFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory> signInWithEmailFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory> authSuccessFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory> authErrorFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory> authTVProviderLinkedFragmentFactory;

    private Provider<IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory> peacockSignUpFragmentFactory;

    private Provider<AuthInteractor> authInteractor;

    private Provider<AuthRouter> authRouter;

    private Provider<AuthAnalytics> authAnalytics;

  }

  private static final class NetworkNotIncludedActivityComponent implements NetworkNotIncludedSubcomponent {
    private Provider<NetworkNotIncludedRouter> router;

    /**
     * Self-reference kept alongside the other subcomponents for uniformity. No code in this class
     * reads it.
     */
    private final NetworkNotIncludedActivityComponent networkNotIncludedActivityComponent = this;

    private final AppComponentImpl appComponent;

    @Override
    public void inject(NetworkNotIncludedActivity arg0) {
      injectActivity(arg0);
    }

    /**
     * The parent component must be stored before initialization, because building the providers
     * reads the parent's fields.
     */
    private NetworkNotIncludedActivityComponent(AppComponentImpl appComponent, NetworkNotIncludedModule module,
        NetworkNotIncludedActivity activity) {
      this.appComponent = appComponent;
      // Runs once per subcomponent, so every later inject reuses the same provider graph.
      initializeNetworkNotIncluded(module, activity);
    }
  }

  /**
   * Wires the discovery screen. Everything except the view model is cached, so all view models
   * built by this subcomponent share one announcer, interactor, router, analytics and data object.
   */
  private static final class DiscoveryActivitySubcomponentImpl implements DiscoveryActivitySubcomponent {
    private Provider<DiscoveryAnnouncer> announcer;

    private Provider<DiscoveryInteractor> interactor;

    private Provider<DiscoveryRouter> router;

    private Provider<DiscoveryAnalytics> analytics;

    private Provider<DiscoveryActivity> activity;

    private Provider<DiscoveryData> discoveryData;

    private Provider<DiscoveryViewModel> viewModel;

    private final DiscoveryActivitySubcomponentImpl discoveryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * Order matters here. Each factory receives the provider fields as they stand at the moment it
     * is created. A field used before it is assigned would pass null into that factory. This is
     * why activity is set before discoveryData, and viewModel comes last.
     */
    private void initializeDiscovery(DiscoveryActivityModule module, DiscoveryActivity activity) {
      // DoubleCheck.provider makes the first get() create the announcer and every later get()
      // return that same instance, for the life of this subcomponent.
      announcer = DoubleCheck.provider(DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory.create(module));
      // The interactor draws on four app-wide providers. Caching it keeps a single interactor, and
      // whatever state it holds, across repeated view model creation.
      interactor = DoubleCheck.provider(DiscoveryActivityModule_ProvideInteractorFactory.create(module,
          appComponent.analyticsProvider, appComponent.discoveryDataSourceProvider,
          appComponent.repositoryProvider, appComponent.userRepositoryProvider));
      router = DoubleCheck.provider(DiscoveryActivityModule_ProvideRouterFactory.create(module));
      analytics = DoubleCheck.provider(DiscoveryActivityModule_ProvideAnalyticsFactory.create(module, appComponent.analyticsProvider));
      // The activity is a fixed instance rather than a factory, so every consumer sees the exact
      // object passed to the constructor.
      this.activity = InstanceFactory.create(activity);
      // Depends on this.activity, which must already be assigned on the line above. The result is
      // cached, so the data is derived from the activity only once.
      discoveryData = DoubleCheck.provider(DiscoveryActivityModule_ProvideDiscoveryDataFactory.create(module, this.activity));
      // Deliberately left uncached. Each get() builds a fresh view model, and the ViewModelFactory
      // decides when to ask for one. The inputs it receives are the cached providers above, so
      // fresh view models still share those instances.
      viewModel = DiscoveryActivityModule_ProvideViewModelFactory.create(module, announcer, interactor, router, analytics,
          appComponent.resourceProvider, discoveryData);
    }

    @Override
    public void inject(DiscoveryActivity arg0) {
      injectDiscoveryActivity(arg0);
    }

    /**
     * Sets the dispatching injector first, then the view model factory. Both calls write onto the
     * activity before it is returned to the caller.
     */
    private DiscoveryActivity injectDiscoveryActivity(DiscoveryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getDiscoveryViewModelProvider());
      return instance;
    }

    /**
     * Builds a new factory on each call. Every factory wraps the same uncached viewModel provider.
     */
    private ViewModelFactory<DiscoveryViewModel> getDiscoveryViewModelProvider() {
      return new ViewModelFactory<>(viewModel);
    }

    /**
     * Construction alone completes the wiring. The activity passed here is the one captured for
     * the data provider, which may differ from the instance later given to inject.
     */
    private DiscoveryActivitySubcomponentImpl(AppComponentImpl appComponent, DiscoveryActivityModule module,
        DiscoveryActivity activity) {
      this.appComponent = appComponent;
      initializeDiscovery(module, activity);
    }
  }

  /**
   * Wires the movie details screen. Unlike discovery, none of its providers are cached, so each
   * view model request rebuilds the interactor, router and analytics.
   */
  private static final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
    private Provider<MovieDetailsActivity> activity;

    private Provider<String> urlAlias;

    private Provider<MovieDetailsInteractor> interactor;

    private Provider<MovieDetailsRouter> router;

    private Provider<MovieDetailsAnalytics> analytics;

    private Provider<MovieDetailsViewModel> viewModel;

    private final MovieDetailsActivitySubcomponentImpl movieDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * Builds a new ToolbarRouter on every call, each one around the app navigator obtained at that
     * moment.
     */
    private ToolbarRouter getHelperProvider() {
      return new ToolbarRouter(appComponent.appNavigator());
    }

    /**
     * Nothing here is cached. Every get() on viewModel creates a new interactor, and that in turn
     * re-derives urlAlias from the activity.
     */
    private void initializeMovieDetails(MovieDetailsActivityModule module, MovieDetailsActivity activity) {
      // Must come before urlAlias, because the alias factory takes this.activity at creation time.
      this.activity = InstanceFactory.create(activity);
      // The alias is derived from the activity each time it is requested, not once. A change in
      // what the activity reports would show up in the next interactor.
      urlAlias = MovieDetailsActivityModule_ProvideUrlAliasFactory.create(module, this.activity);
      // Needs urlAlias assigned first. Otherwise the factory would hold a null provider.
      interactor = MovieDetailsActivityModule_ProvideInteractorFactory.create(module, appComponent.repositoryProvider,
          appComponent.userRepositoryProvider, urlAlias);
      router = MovieDetailsActivityModule_ProvideRouterFactory.create(module);
      analytics = MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory.create(module, appComponent.analyticsProvider);
      // Created last, since it captures interactor, router and analytics as they are at this
      // point.
      viewModel = MovieDetailsActivityModule_ProvideViewModelFactory.create(module, interactor, router, analytics);
    }

    @Override
    public void inject(MovieDetailsActivity arg0) {
      injectMovieDetailsActivity(arg0);
    }

    /**
     * Besides the two setters shared with the other screens, this one also sets a toolbar router.
     * Each inject gets a newly built router.
     */
    private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getMovieDetailsViewModelProvider());
      ToolbarRouterSetter.injectToolbarRouter(instance, getHelperProvider());
      return instance;
    }

    private ViewModelFactory<MovieDetailsViewModel> getMovieDetailsViewModelProvider() {
      return new ViewModelFactory<>(viewModel);
    }

    /**
     * The parent is stored before initialization, because the repository, user and analytics
     * providers are read from it.
     */
    private MovieDetailsActivitySubcomponentImpl(AppComponentImpl appComponent, MovieDetailsActivityModule module,
        MovieDetailsActivity activity) {
      this.appComponent = appComponent;
      initializeMovieDetails(module, activity);
    }
  }

  /**
   * Wires the use-credit screen. The data object is derived from the activity, and nothing is
   * cached, so each view model gets its own interactor, router, analytics and data.
   */
  private static final class OutOfPackageUseCreditActivitySubcomponentImpl implements OutOfPackageUseCreditActivitySubcomponent {
    private Provider<OutOfPackageUseCreditInteractor> interactor;

    private Provider<OutOfPackageUseCreditRouter> router;

    private Provider<OutOfPackageUseCreditAnalytics> analytics;

    private Provider<OutOfPackageUseCreditActivity> activity;

    private Provider<OutOfPackageData> data;

    private Provider<OutOfPackageUseCreditViewModel> viewModel;

    private final OutOfPackageUseCreditActivitySubcomponentImpl outOfPackageUseCreditActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * The activity must be assigned before data is created, and every dependency before viewModel.
     * Each factory keeps the field values present when it is built.
     */
    private void initializeUseCredit(OutOfPackageUseCreditModule module, OutOfPackageUseCreditActivity activity) {
      interactor = OutOfPackageUseCreditModule_ProvideInteractorFactory.create(module, appComponent.repositoryProvider,
          appComponent.userRepositoryProvider);
      router = OutOfPackageUseCreditModule_ProvideRouterFactory.create(module);
      analytics = OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory.create(module, appComponent.analyticsProvider);
      this.activity = InstanceFactory.create(activity);
      // Reads from the activity provider set just above. If the order were reversed, the factory
      // would receive null.
      data = OutOfPackageUseCreditModule_ProvideDataFactory.create(module, this.activity);
      viewModel = OutOfPackageUseCreditModule_ProvideViewModelFactory.create(module, interactor, router, analytics, data);
    }

    @Override
    public void inject(OutOfPackageUseCreditActivity arg0) {
      injectOutOfPackageUseCreditActivity(arg0);
    }

    /**
     * Only the dispatching injector and the view model factory are set. This screen gets no
     * toolbar router.
     */
    private OutOfPackageUseCreditActivity injectOutOfPackageUseCreditActivity(
        OutOfPackageUseCreditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getOutOfPackageUseCreditViewModelProvider());
      return instance;
    }

    private ViewModelFactory<OutOfPackageUseCreditViewModel> getOutOfPackageUseCreditViewModelProvider(
        ) {
      return new ViewModelFactory<>(viewModel);
    }

    /**
     * The parent component is stored before initialization reads its providers.
     */
    private OutOfPackageUseCreditActivitySubcomponentImpl(AppComponentImpl appComponent,
        OutOfPackageUseCreditModule module, OutOfPackageUseCreditActivity activity) {
      this.appComponent = appComponent;
      initializeUseCredit(module, activity);
    }
  }

  /**
   * Same shape as the use-credit subcomponent, over the no-credits module. Providers are uncached,
   * and data comes from the activity.
   */
  private static final class OutOfPackageNoCreditsActivitySubcomponentImpl implements OutOfPackageNoCreditsActivitySubcomponent {
    private Provider<OutOfPackageNoCreditsInteractor> interactor;

    private Provider<OutOfPackageNoCreditsRouter> router;

    private Provider<OutOfPackageNoCreditsAnalytics> analytics;

    private Provider<OutOfPackageNoCreditsActivity> activity;

    private Provider<OutOfPackageData> data;

    private Provider<OutOfPackageNoCreditsViewModel> viewModel;

    private final OutOfPackageNoCreditsActivitySubcomponentImpl outOfPackageNoCreditsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * The activity is assigned before data, and viewModel is built last. Each factory takes the
     * current field values when it is created.
     */
    private void initializeNoCredits(OutOfPackageNoCreditsModule module, OutOfPackageNoCreditsActivity activity) {
      interactor = OutOfPackageNoCreditsModule_ProvideInteractorFactory.create(module, appComponent.repositoryProvider,
          appComponent.userRepositoryProvider);
      router = OutOfPackageNoCreditsModule_ProvideRouterFactory.create(module);
      analytics = OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory.create(module, appComponent.analyticsProvider);
      this.activity = InstanceFactory.create(activity);
      // Must follow the activity assignment, since the data factory takes this.activity as it
      // stands now.
      data = OutOfPackageNoCreditsModule_ProvideDataFactory.create(module, this.activity);
      viewModel = OutOfPackageNoCreditsModule_ProvideViewModelFactory.create(module, interactor, router, analytics, data);
    }

    @Override
    public void inject(OutOfPackageNoCreditsActivity arg0) {
      injectOutOfPackageNoCreditsActivity(arg0);
    }

    /**
     * Sets the dispatching injector, then a new view model factory around the shared uncached
     * provider.
     */
    private OutOfPackageNoCreditsActivity injectOutOfPackageNoCreditsActivity(
        OutOfPackageNoCreditsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getOutOfPackageNoCreditsViewModelProvider());
      return instance;
    }

    private ViewModelFactory<OutOfPackageNoCreditsViewModel> getOutOfPackageNoCreditsViewModelProvider(
        ) {
      return new ViewModelFactory<>(viewModel);
    }

    /**
     * The parent component is stored first, because initialization reads its repository, user and
     * analytics providers.
     */
    private OutOfPackageNoCreditsActivitySubcomponentImpl(AppComponentImpl appComponent,
        OutOfPackageNoCreditsModule module, OutOfPackageNoCreditsActivity activity) {
      this.appComponent = appComponent;
      initializeNoCredits(module, activity);
    }
  }

  /**
   * Same shape as the other two out-of-package subcomponents, over its own module. Nothing is
   * cached.
   */
  private static final class OutOfPackageNbcAuthActivitySubcomponentImpl implements OutOfPackageNbcAuthActivitySubcomponent {
    private Provider<OutOfPackageNbcAuthInteractor> interactor;

    private Provider<OutOfPackageNbcAuthRouter> router;

    private Provider<OutOfPackageNbcAuthAnalytics> analytics;

    private Provider<OutOfPackageNbcAuthActivity> activity;

    private Provider<OutOfPackageData> data;

    private Provider<OutOfPackageNbcAuthViewModel> viewModel;

    private final OutOfPackageNbcAuthActivitySubcomponentImpl outOfPackageNbcAuthActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * Assignment order matters. activity comes before data, and every input comes before
     * viewModel, because factories take the field values at creation.
     */
    private void initializeNbcAuth(OutOfPackageNbcAuthModule module, OutOfPackageNbcAuthActivity activity) {
      interactor = OutOfPackageNbcAuthModule_ProvideInteractorFactory.create(module, appComponent.repositoryProvider,
          appComponent.userRepositoryProvider);
      router = OutOfPackageNbcAuthModule_ProvideRouterFactory.create(module);
      analytics = OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory.create(module, appComponent.analyticsProvider);
      this.activity = InstanceFactory.create(activity);
      // Depends on the activity provider assigned on the previous line.
      data = OutOfPackageNbcAuthModule_ProvideDataFactory.create(module, this.activity);
      viewModel = OutOfPackageNbcAuthModule_ProvideViewModelFactory.create(module, interactor, router, analytics, data);
    }

    @Override
    public void inject(OutOfPackageNbcAuthActivity arg0) {
      injectOutOfPackageNbcAuthActivity(arg0);
    }

    /**
     * Sets the dispatching injector, then the view model factory. No toolbar router is set.
     */
    private OutOfPackageNbcAuthActivity injectOutOfPackageNbcAuthActivity(
        OutOfPackageNbcAuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getOutOfPackageNbcAuthViewModelProvider());
      return instance;
    }

    private ViewModelFactory<OutOfPackageNbcAuthViewModel> getOutOfPackageNbcAuthViewModelProvider(
        ) {
      return new ViewModelFactory<>(viewModel);
    }

    /**
     * The parent is stored before initialization, since the providers are built from its fields.
     */
    private OutOfPackageNbcAuthActivitySubcomponentImpl(AppComponentImpl appComponent,
        OutOfPackageNbcAuthModule module, OutOfPackageNbcAuthActivity activity) {
      this.appComponent = appComponent;
      initializeNbcAuth(module, activity);
    }
  }
}
