package app.di5;

import com.google.common.collect.ImmutableMap;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.onboarding.analytics.OnboardingAnalytics;
import com.cylara.commonui.components.ui.onboarding.announcer.OnboardingAnnouncer;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule_ProvideCategoryAnnouncerFactory;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.interactor.OnboardingInteractor;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingExitFragment;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouter;
import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingCategoriesFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingFavoritesFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentityFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentitySuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdSuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingSuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingWelcomeFragment;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.InstanceFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;
import viewmodel.ViewModelHolder;

import java.util.Map;

public final class ActivityComponentsImpl {

  /**
   * Subcomponent for OnboardActivity. It owns the onboarding view-model graph and the factories
   * for the nine onboarding fragments, and each of those subcomponents holds a reference back to
   * this component.
   */
  private static final class OnboardActivityComponent implements OnboardActivitySubcomponent {

    private Provider<OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory> welcomeFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory> identityFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory> mvpdFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory> categoriesFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory> favoritesFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory> successFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory> exitFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory> identitySuccessFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory> mvpdSuccessFragmentFactory;

    private Provider<OnboardingAnnouncer> provideCategoryAnnouncerProvider;

    private Provider<OnboardingAnalytics> provideAnalyticsProvider;

    private Provider<OnboardingRouter> provideRouterProvider;

    private Provider<OnboardingInteractor> provideInteractorProvider;

    private Provider<OnboardingViewModel> provideViewModelProvider;

    private final OnboardActivityComponent onboardActivityComponent = this;

    private final AppComponentImpl appComponentImpl;

    private DispatchingAndroidInjector<Object> androidInjector() {
      // Builds the injector used for this activity's fragments from the 21-entry class map and an
      // empty string-keyed map, so an injected fragment whose class is not a key in the map cannot
      // be resolved.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMapOfClassOfAndroidxAndroidFragmentAndProviderOfAndroidFragmentInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Wires every provider for the onboarding activity. The view-model provider is created last
     * because it takes the announcer, analytics, router and interactor providers, which must
     * already be assigned when it is built. The activity parameter is not used here.
     */
    private void initialize(final OnboardingActivityModule onboardingActivityModuleParam,
        final OnboardActivity onboardActivityParam) {
      // Each fragment factory provider creates a new subcomponent factory on every get() call.
      // Every factory receives this activity component, so fragments injected through it share
      // this component's view-model provider.
      this.welcomeFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.identityFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory get() {
          return new IdentityFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.mvpdFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory get() {
          return new MvpdFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.categoriesFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory get() {
          return new CategoriesFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.favoritesFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory get() {
          return new FavoritesFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.successFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory get() {
          return new SuccessFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.exitFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory get() {
          return new ExitFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.identitySuccessFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory get() {
          return new IdentitySuccessFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      this.mvpdSuccessFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory get() {
          return new MvpdSuccessFragmentSubcomponentFactory(appComponentImpl, onboardActivityComponent);
        }
      };
      // The announcer and the view model both read the app-wide context provider, and the
      // analytics reads the application provider, so these depend on the app component being fully
      // set up first.
      this.provideCategoryAnnouncerProvider = OnboardingActivityModule_ProvideCategoryAnnouncerFactory.create(onboardingActivityModuleParam, appComponentImpl.contextProvider);
      this.provideAnalyticsProvider = OnboardingActivityModule_ProvideAnalyticsFactory.create(onboardingActivityModuleParam, appComponentImpl.applicationProvider);
      this.provideRouterProvider = OnboardingActivityModule_ProvideRouterFactory.create(onboardingActivityModuleParam);
      this.provideInteractorProvider = OnboardingActivityModule_ProvideInteractorFactory.create(onboardingActivityModuleParam, appComponentImpl.networkClientProvider, appComponentImpl.appProvider);
      // Passing providers rather than instances means the module factory resolves the announcer,
      // analytics, router and interactor only when a view model is requested.
      this.provideViewModelProvider = OnboardingActivityModule_ProvideViewModelFactory.create(onboardingActivityModuleParam, provideCategoryAnnouncerProvider, provideAnalyticsProvider, provideRouterProvider, provideInteractorProvider, appComponentImpl.contextProvider);
    }

    /**
     * Sets the Android injector before the view-model holder. Each call builds a fresh dispatching
     * injector and a fresh holder that wraps the shared view-model provider.
     */
    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.cylara.commonui.components.base.activity.BaseActivityInjector.injectViewModelHolder(instance, viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    // Subcomponent factories of every activity and onboarding fragment, keyed by the class they inject.
    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMapOfClassOfAndroidxAndroidFragmentAndProviderOfAndroidFragmentInjectorFactoryOf(
        ) {
      // The expected size of 21 matches the puts below: twelve activity factories from the app
      // component plus nine onboarding fragment factories from this component.
      // ImmutableMap.Builder.build throws on a duplicate key, so each class may appear only once.
      return ImmutableMap.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
      .put(MainActivity.class, (Provider) appComponentImpl.mainActivityFactory)
      .put(ShowHomeMobileFeatureActivity.class, (Provider) appComponentImpl.showHomeMobileFeatureActivityFactory)
      .put(ShowDetailsActivity.class, (Provider) appComponentImpl.showDetailsActivityFactory)
      .put(AuthActivity.class, (Provider) appComponentImpl.authActivityFactory)
      .put(OutOfPackageNbcAuthActivity.class, (Provider) appComponentImpl.outOfPackageNbcAuthActivityFactory)
      .put(OutOfPackageNoCreditsActivity.class, (Provider) appComponentImpl.outOfPackageNoCreditsActivityFactory)
      .put(OutOfPackageUseCreditActivity.class, (Provider) appComponentImpl.outOfPackageUseCreditActivityFactory)
      .put(MovieDetailsActivity.class, (Provider) appComponentImpl.movieDetailsActivityFactory)
      .put(DiscoveryActivity.class, (Provider) appComponentImpl.discoveryActivityFactory)
      .put(NetworkNotIncludedActivity.class, (Provider) appComponentImpl.networkNotIncludedActivityFactory)
      .put(OnboardActivity.class, (Provider) appComponentImpl.onboardActivityFactory)
      .put(DevSettings.class, (Provider) appComponentImpl.devSettingsFactory)
      .put(OnboardingWelcomeFragment.class, (Provider) welcomeFragmentFactory)
      .put(OnboardingIdentityFragment.class, (Provider) identityFragmentFactory)
      .put(OnboardingMvpdFragment.class, (Provider) mvpdFragmentFactory)
      .put(OnboardingCategoriesFragment.class, (Provider) categoriesFragmentFactory)
      .put(OnboardingFavoritesFragment.class, (Provider) favoritesFragmentFactory)
      .put(OnboardingSuccessFragment.class, (Provider) successFragmentFactory)
      .put(OnboardingExitFragment.class, (Provider) exitFragmentFactory)
      .put(OnboardingIdentitySuccessFragment.class, (Provider) identitySuccessFragmentFactory)
      .put(OnboardingMvpdSuccessFragment.class, (Provider) mvpdSuccessFragmentFactory)
      .build();
    }

    /**
     * Activity and fragments each get a separate holder, but all of them wrap the same
     * provideViewModelProvider. Whether they share one view-model instance therefore depends on
     * that provider and on ViewModelHolder.
     */
    private ViewModelHolder<OnboardingViewModel> viewModelHolderOfOnboardingViewModel(
        ) {
      return new ViewModelHolder<>(provideViewModelProvider);
    }

    @Override
    public void inject(OnboardActivity activity) {
      injectOnboardActivity(activity);
    }

    /**
     * The app component must be assigned before initialize, because initialize reads its
     * providers. The activity is passed on but is not stored.
     */
    private OnboardActivityComponent(AppComponentImpl appComponentImplParam,
        OnboardingActivityModule onboardingActivityModuleParam, OnboardActivity onboardActivity
        ) {
      this.appComponentImpl = appComponentImplParam;

      initialize(onboardingActivityModuleParam, onboardActivity);

    }
  }

  /**
   * Fragment subcomponent that only injects a view-model holder taken from the parent onboarding
   * activity component. The fragment constructor parameter is unused, and the same pattern repeats
   * for each onboarding fragment below.
   */
  private static final class MvpdSuccessFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent {

    private final MvpdSuccessFragmentSubcomponent mvpdSuccessFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    /**
     * Injects only the view-model holder. Unlike the activity, this fragment gets no Android
     * injector here.
     */
    private OnboardingMvpdSuccessFragment injectOnboardingMvpdSuccessFragment(
        OnboardingMvpdSuccessFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingMvpdSuccessFragment fragment) {
      injectOnboardingMvpdSuccessFragment(fragment);
    }

    private MvpdSuccessFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingMvpdSuccessFragment onboardingMvpdSuccessFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class IdentitySuccessFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent {

    private final IdentitySuccessFragmentSubcomponent identitySuccessFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingIdentitySuccessFragment injectOnboardingIdentitySuccessFragment(
        OnboardingIdentitySuccessFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingIdentitySuccessFragment fragment) {
      injectOnboardingIdentitySuccessFragment(fragment);
    }

    private IdentitySuccessFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingIdentitySuccessFragment onboardingIdentitySuccessFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class ExitFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent {

    private final ExitFragmentSubcomponent exitFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingExitFragment injectOnboardingExitFragment(OnboardingExitFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingExitFragment fragment) {
      injectOnboardingExitFragment(fragment);
    }

    private ExitFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingExitFragment onboardingExitFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class SuccessFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent {

    private final SuccessFragmentSubcomponent successFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingSuccessFragment injectOnboardingSuccessFragment(OnboardingSuccessFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingSuccessFragment fragment) {
      injectOnboardingSuccessFragment(fragment);
    }

    private SuccessFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingSuccessFragment onboardingSuccessFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class FavoritesFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent {

    private final FavoritesFragmentSubcomponent favoritesFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingFavoritesFragment injectOnboardingFavoritesFragment(
        OnboardingFavoritesFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingFavoritesFragment fragment) {
      injectOnboardingFavoritesFragment(fragment);
    }

    private FavoritesFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingFavoritesFragment onboardingFavoritesFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class CategoriesFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent {

    private final CategoriesFragmentSubcomponent categoriesFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingCategoriesFragment injectOnboardingCategoriesFragment(
        OnboardingCategoriesFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingCategoriesFragment fragment) {
      injectOnboardingCategoriesFragment(fragment);
    }

    private CategoriesFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingCategoriesFragment onboardingCategoriesFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class MvpdFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent {

    private final MvpdFragmentSubcomponent mvpdFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingMvpdFragment injectOnboardingMvpdFragment(OnboardingMvpdFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingMvpdFragment fragment) {
      injectOnboardingMvpdFragment(fragment);
    }

    private MvpdFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingMvpdFragment onboardingMvpdFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class IdentityFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent {

    private final IdentityFragmentSubcomponent identityFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingIdentityFragment injectOnboardingIdentityFragment(
        OnboardingIdentityFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingIdentityFragment fragment) {
      injectOnboardingIdentityFragment(fragment);
    }

    private IdentityFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingIdentityFragment onboardingIdentityFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  private static final class WelcomeFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent {

    private final WelcomeFragmentSubcomponent welcomeFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingWelcomeFragment injectOnboardingWelcomeFragment(
        OnboardingWelcomeFragment instance) {
      com.cylara.commonui.components.base.fragment.BaseFragmentInjector.injectViewModelHolder(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingWelcomeFragment fragment) {
      injectOnboardingWelcomeFragment(fragment);
    }

    private WelcomeFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingWelcomeFragment onboardingWelcomeFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Subcomponent for NetworkNotIncludedActivity. Unlike the onboarding component it binds the
   * activity instance itself, because the data provider is derived from it.
   */
  private static final class NetworkNotIncludedActivityComponent implements NetworkNotIncludedSubcomponent {

    private Provider<NetworkNotIncludedInteractor> provideInteractorProvider;

    private Provider<NetworkNotIncludedRouter> provideRouterProvider;

    private Provider<NetworkNotIncludedAnalytics> provideMainAnalyticsProvider;

    private Provider<NetworkNotIncludedActivity> networkNotIncludedActivityProvider;

    private Provider<OutOfPackageData> provideDataProvider;

    private Provider<NetworkNotIncludedViewModel> provideViewModelProvider;

    private final NetworkNotIncludedActivityComponent networkNotIncludedActivityComponent = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order matters: the activity instance provider must exist before the data provider that reads
     * from it, and all four inputs must exist before the view-model provider that takes them.
     */
    private void initialize(final NetworkNotIncludedModule networkNotIncludedModuleParam,
        final NetworkNotIncludedActivity networkNotIncludedActivityParam) {
      this.provideInteractorProvider = NetworkNotIncludedModule_ProvideInteractorFactory.create(networkNotIncludedModuleParam, appComponentImpl.networkClientProvider, appComponentImpl.appProvider);
      this.provideRouterProvider = NetworkNotIncludedModule_ProvideRouterFactory.create(networkNotIncludedModuleParam);
      this.provideMainAnalyticsProvider = NetworkNotIncludedModule_ProvideMainAnalyticsFactory.create(networkNotIncludedModuleParam, appComponentImpl.applicationProvider);
      // Wraps the concrete activity passed into this component, so the data provider always reads
      // from that same activity instance.
      this.networkNotIncludedActivityProvider = InstanceFactory.create(networkNotIncludedActivityParam);
      this.provideDataProvider = NetworkNotIncludedModule_ProvideDataFactory.create(networkNotIncludedModuleParam, networkNotIncludedActivityProvider);
      this.provideViewModelProvider = NetworkNotIncludedModule_ProvideViewModelFactory.create(networkNotIncludedModuleParam, provideInteractorProvider, provideRouterProvider, provideMainAnalyticsProvider, provideDataProvider);
    }

    private NetworkNotIncludedActivity injectNetworkNotIncludedActivity(
        NetworkNotIncludedActivity instance) {
      // This activity uses the app component's dispatching injector rather than a per-component
      // fragment map, so its fragments resolve only through app-level bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
      com.cylara.commonui.components.base.activity.BaseActivityInjector.injectViewModelHolder(instance, viewModelHolderOfNetworkNotIncludedViewModel());
      return instance;
    }

    private ViewModelHolder<NetworkNotIncludedViewModel> viewModelHolderOfNetworkNotIncludedViewModel(
        ) {
      return new ViewModelHolder<>(provideViewModelProvider);
    }

  }
}
