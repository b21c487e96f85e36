package app.di5;

import com.cylara.commonui.components.base.fragment.BindingFragmentHelper;
import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalytics;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule_ProvideDeeplinkChoiceFactory;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule_ProvideHomeAnalyticsFactory;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractor;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouter;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment_MembersInjector;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideDeeplinkPageTypeFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideDeeplinkPageValueFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideHomeAnalyticsFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideHomePageTypeFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideMockPageProviderFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;
import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl_Factory;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.home.view.HomeFragment_MembersInjector;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject.OutOfPackageUseCreditModule;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalytics;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule_ProvideDeeplinkChoiceFactory;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent;
import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractor;
import com.cylara.commonui.components.ui.networks.router.NetworksRouter;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment_MembersInjector;
import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingActivityModule;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.inject.OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.onboarding.router.OnboardingExitFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingCategoriesFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingFavoritesFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentityFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentitySuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdSuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingSuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingWelcomeFragment;
import app.analytics.GardatixPreviewAnalytics;
import app.deeplink.DeeplinkChoice;
import app.viewmodel.ViewModelFactory;

/**
 * This class holds the fragment and activity subcomponent implementations and their factories.
 * Every one of them reaches app level bindings through the AppComponentImpl it is given.
 */
public final class ActivityComponentsImpl {

  /** Creates the fragment's providers from its module and injects the fragment with them. */
  private static final class ShowsFragmentSubcomponentImpl implements ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent {
    private javax.inject.Provider<ShowsInteractor> provideInteractorProvider;

    private javax.inject.Provider<ShowsRouter> provideRouterProvider;

    private javax.inject.Provider<ShowsAnalytics> provideHomeAnalyticsProvider;

    private javax.inject.Provider<ShowsFragment> fragmentProvider;

    private javax.inject.Provider<DeeplinkChoice> provideDeeplinkChoiceProvider;

    private javax.inject.Provider<ShowsViewModel> provideViewModelProvider;

    /**
     * Both parent components are stored before initialize runs, because initialize reads the app
     * component's providers. Reversing these lines would make initialize fail on a null app
     * component.
     */
    private ShowsFragmentSubcomponentImpl(AppComponentImpl mainComponent,
        MainActivitySubcomponent sharedComponent, ShowsFragmentModule showsFragmentModuleParam,
        ShowsFragment showsFragmentParam) {
      this.appComponent = mainComponent;
      this.sharedComponent = sharedComponent;
      initialize(showsFragmentModuleParam, showsFragmentParam);

    }

    /**
     * Each provider has to be created after the providers it is given, so this order is fixed. The
     * fragment provider comes before the deeplink choice provider, and all four inputs come before
     * the view model provider.
     */
    private void initialize(final ShowsFragmentModule showsFragmentModuleParam,
        final ShowsFragment showsFragmentParam) {
      // The interactor, router and analytics providers depend only on the module and app level
      // providers, so these three lines can be reordered among themselves.
      this.provideInteractorProvider = ShowsFragmentModule_ProvideInteractorFactory.create(showsFragmentModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
      this.provideRouterProvider = ShowsFragmentModule_ProvideRouterFactory.create(showsFragmentModuleParam);
      this.provideHomeAnalyticsProvider = ShowsFragmentModule_ProvideHomeAnalyticsFactory.create(showsFragmentModuleParam, appComponent.applicationProvider);
      this.fragmentProvider = dagger.internal.InstanceFactory.create(showsFragmentParam);
      this.provideDeeplinkChoiceProvider = ShowsFragmentModule_ProvideDeeplinkChoiceFactory.create(showsFragmentModuleParam, fragmentProvider);
      // Unlike the networks view model, this view model also takes the app provider directly,
      // alongside the interactor, router, analytics and deeplink choice.
      this.provideViewModelProvider = ShowsFragmentModule_ProvideViewModelFactory.create(showsFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideHomeAnalyticsProvider, appComponent.appProvider, provideDeeplinkChoiceProvider);
    }

    @Override
    public void inject(ShowsFragment fragment) {
      injectShowsFragment(fragment);

    }

    /**
     * The view model factory and the key event are both set before the fragment is returned. The
     * key event is read from the shared activity component at injection time, so every fragment
     * injected through the same activity receives what that component returns.
     */
    private ShowsFragment injectShowsFragment(ShowsFragment instance) {
      BindingFragmentHelper.injectViewModel(instance, viewModelProvider());
      ShowsFragment_MembersInjector.injectKeyDownPressedEvent(instance, (KeyDownPressedEvent) sharedComponent.keyDownPressedEvent.get());


      return instance;
    }

    /**
     * A new ViewModelFactory is built on each call, but every factory wraps the same
     * provideViewModelProvider that initialize created.
     */
    private ViewModelFactory<ShowsViewModel> viewModelProvider() {
      return new ViewModelFactory<ShowsViewModel>(provideViewModelProvider);
    }

    private final AppComponentImpl appComponent;

    private final MainActivitySubcomponent sharedComponent;


  }

  /** Creates the fragment's providers from its module and injects the fragment with them. */
  private static final class NetworksFragmentSubcomponentImpl implements NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent {
    private final NetworksFragmentSubcomponentImpl self = this;

    private javax.inject.Provider<NetworksInteractor> provideInteractorProvider;

    private javax.inject.Provider<NetworksRouter> provideRouterProvider;

    private javax.inject.Provider<NetworksAnalytics> provideAnalyticsProvider;

    private javax.inject.Provider<NetworksFragment> fragmentProvider;

    private javax.inject.Provider<String> provideDeeplinkChoiceProvider;

    private javax.inject.Provider<NetworksViewModel> provideViewModelProvider;

    /**
     * The parent components are assigned before initialize, which reads networkClientProvider,
     * appProvider and applicationProvider from the app component.
     */
    private NetworksFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainActivitySubcomponent sharedComponent, NetworksFragmentModule networksFragmentModuleParam,
        NetworksFragment networksFragmentParam) {
      this.appComponent = appComponent;
      this.sharedComponent = sharedComponent;
      initialize(networksFragmentModuleParam, networksFragmentParam);

    }

    /**
     * The fragment provider has to exist before the deeplink choice provider, and every input has
     * to exist before the view model provider that receives it.
     */
    private void initialize(final NetworksFragmentModule networksFragmentModuleParam,
        final NetworksFragment networksFragmentParam) {
      this.provideInteractorProvider = NetworksFragmentModule_ProvideInteractorFactory.create(networksFragmentModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
      this.provideRouterProvider = NetworksFragmentModule_ProvideRouterFactory.create(networksFragmentModuleParam);
      this.provideAnalyticsProvider = NetworksFragmentModule_ProvideAnalyticsFactory.create(networksFragmentModuleParam, appComponent.applicationProvider);
      this.fragmentProvider = dagger.internal.InstanceFactory.create(networksFragmentParam);
      // Here the deeplink choice is typed as a String, while the shows screen uses DeeplinkChoice.
      this.provideDeeplinkChoiceProvider = NetworksFragmentModule_ProvideDeeplinkChoiceFactory.create(networksFragmentModuleParam, fragmentProvider);
      // This view model gets no app provider, unlike the shows view model. It is built only from
      // the module's own providers.
      this.provideViewModelProvider = NetworksFragmentModule_ProvideViewModelFactory.create(networksFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, provideDeeplinkChoiceProvider);
    }

    @Override
    public void inject(NetworksFragment fragment) {
      injectNetworksFragment(fragment);

    }

    /**
     * This follows the same order as the other fragments: first the view model factory, then the
     * key event taken from the shared activity component.
     */
    private NetworksFragment injectNetworksFragment(NetworksFragment instance) {
      BindingFragmentHelper.injectViewModel(instance, viewModelProvider());
      NetworksFragment_MembersInjector.injectKeyDownPressedEvent(instance, (KeyDownPressedEvent) sharedComponent.keyDownPressedEvent.get());


      return instance;
    }

    private ViewModelFactory<NetworksViewModel> viewModelProvider() {
      return new ViewModelFactory<NetworksViewModel>(provideViewModelProvider);
    }

    private final AppComponentImpl appComponent;

    private final MainActivitySubcomponent sharedComponent;


  }

  /** Creates the fragment's providers from its module and injects the fragment with them. */
  private static final class HomeFragmentSubcomponentImpl implements HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl self = this;

    private javax.inject.Provider<MockPageProvider> provideMockPageProvider;

    private javax.inject.Provider<HomeFragment> fragmentProvider;

    private javax.inject.Provider<HomePageType> provideHomePageTypeProvider;

    private javax.inject.Provider<HomeInteractor> provideInteractorProvider;

    private javax.inject.Provider<HomeRouter> provideRouterProvider;

    private javax.inject.Provider<HomeAnalytics> provideHomeAnalyticsProvider;

    private javax.inject.Provider<GardatixPreviewAnalytics> provideGardatixPreviewAnalyticsProvider;

    private javax.inject.Provider<String> provideDeeplinkPageTypeProvider;

    private javax.inject.Provider<String> provideDeeplinkPageValueProvider;

    private javax.inject.Provider<HomeViewModel> provideViewModelProvider;

    /**
     * The app component must be set before initialize, which reads context, app, gson, network
     * client, string, cloud path and config store providers from it.
     */
    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainActivitySubcomponent sharedComponent, HomeFragmentModule homeFragmentModuleParam,
        HomeFragment homeFragmentParam) {
      this.appComponent = appComponent;
      this.sharedComponent = sharedComponent;
      initialize(homeFragmentModuleParam, homeFragmentParam);

    }

    /**
     * The dependency chain fixes this order. The mock page provider and the page type provider
     * both feed the interactor, and the page type also feeds the home analytics. The home
     * analytics feeds the preview analytics, and every provider feeds the view model at the end.
     * The fragment provider must come before the page type and both deeplink providers, since
     * those are created from it.
     */
    private void initialize(final HomeFragmentModule homeFragmentModuleParam,
        final HomeFragment homeFragmentParam) {
      this.provideMockPageProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideMockPageProviderFactory.create(homeFragmentModuleParam, appComponent.contextProvider, appComponent.appProvider, appComponent.gsonInstance));
      this.fragmentProvider = dagger.internal.InstanceFactory.create(homeFragmentParam);
      this.provideHomePageTypeProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideHomePageTypeFactory.create(homeFragmentModuleParam, fragmentProvider));
      // The interactor receives the mock page provider, so it can use mock pages built with the
      // app's gson instance and context.
      this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideInteractorFactory.create(homeFragmentModuleParam, provideMockPageProvider, appComponent.networkClientProvider, appComponent.appProvider, provideHomePageTypeProvider, appComponent.stringProvider));
      // The router is created from HomeRouterImpl_Factory and does not depend on the fragment or
      // on the app component.
      this.provideRouterProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideRouterFactory.create(homeFragmentModuleParam, HomeRouterImpl_Factory.create()));
      this.provideHomeAnalyticsProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideHomeAnalyticsFactory.create(homeFragmentModuleParam, appComponent.applicationProvider, provideHomePageTypeProvider));
      // This provider is used as it is, not passed through dagger.internal.DoubleCheck.provider like its neighbours. It is
      // built from the home analytics provider.
      this.provideGardatixPreviewAnalyticsProvider = HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory.create(homeFragmentModuleParam, provideHomeAnalyticsProvider);
      // The deeplink page type and page value are both taken from the fragment provider and passed
      // separately to the view model.
      this.provideDeeplinkPageTypeProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideDeeplinkPageTypeFactory.create(homeFragmentModuleParam, fragmentProvider));
      this.provideDeeplinkPageValueProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideDeeplinkPageValueFactory.create(homeFragmentModuleParam, fragmentProvider));
      // This view model has the widest set of inputs. Besides the fragment level providers, it
      // takes the cloud path and config store providers from the app component.
      this.provideViewModelProvider = HomeFragmentModule_ProvideViewModelFactory.create(homeFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideHomeAnalyticsProvider, appComponent.cloudPathProvider, provideGardatixPreviewAnalyticsProvider, appComponent.configStoreProvider, provideDeeplinkPageTypeProvider, provideDeeplinkPageValueProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);

    }

    /**
     * Unlike the shows and networks fragments, the view model factory is set through
     * HomeFragment_MembersInjector and not through BindingFragmentHelper.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider());
      HomeFragment_MembersInjector.injectKeyDownPressedEvent(instance, (KeyDownPressedEvent) sharedComponent.keyDownPressedEvent.get());


      return instance;
    }

    /**
     * A new ViewModelFactory is built on each call, and each one wraps the same
     * provideViewModelProvider.
     */
    private ViewModelFactory<HomeViewModel> viewModelProvider() {
      return new ViewModelFactory<HomeViewModel>(provideViewModelProvider);
    }

    private final AppComponentImpl appComponent;

    private final MainActivitySubcomponent sharedComponent;


  }

  /** Creates the dev settings subcomponent. */
  private static final class DevSettingsSubcomponentFactory implements DevSettingsSubcomponent.Builder {
    /**
     * The given dev settings instance is handed to the new component together with the app
     * component. Each call returns a separate DevSettingsComponent.
     */
    @Override
    public DevSettingsSubcomponent createSubcomponent(DevSettings devSettings) {
      dagger.internal.Preconditions.checkNotNull(devSettings);
      return new DevSettingsComponent(appComponent, devSettings);
    }

    private DevSettingsSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingMvpdSuccessSubcomponentFactory implements OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory {
    /**
     * All onboarding fragment factories pass the same onboard activity component that this factory
     * was built with. Every fragment in one onboarding activity therefore shares that parent
     * component.
     */
    @Override
    public OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent createSubcomponent(OnboardingMvpdSuccessFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new MvpdSuccessFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    /**
     * Both parents are fixed when the factory is built. Every subcomponent this factory creates is
     * tied to them.
     */
    private OnboardingMvpdSuccessSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingIdentitySuccessSubcomponentFactory implements OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent createSubcomponent(OnboardingIdentitySuccessFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new IdentitySuccessFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    private OnboardingIdentitySuccessSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingExitSubcomponentFactory implements OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory {
    /**
     * This one builds the generated OnboardingExitFragmentSubcomponentImpl, not a short named
     * subcomponent class like its sibling factories.
     */
    @Override
    public OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent createSubcomponent(OnboardingExitFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponentImpl(appComponent, onboardComponent, fragment);
    }

    private OnboardingExitSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingSuccessSubcomponentFactory implements OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent createSubcomponent(OnboardingSuccessFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new SuccessFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    private OnboardingSuccessSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingFavoritesSubcomponentFactory implements OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory {
    /**
     * This one also builds the generated Impl class, here the favorites fragment subcomponent.
     */
    @Override
    public OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent createSubcomponent(OnboardingFavoritesFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponentImpl(appComponent, onboardComponent, fragment);
    }

    private OnboardingFavoritesSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingCategoriesSubcomponentFactory implements OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent createSubcomponent(OnboardingCategoriesFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new CategoriesFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    private OnboardingCategoriesSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingMvpdSubcomponentFactory implements OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent createSubcomponent(OnboardingMvpdFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new MvpdFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    private OnboardingMvpdSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingIdentitySubcomponentFactory implements OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent createSubcomponent(OnboardingIdentityFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new IdentityFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    private OnboardingIdentitySubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingWelcomeSubcomponentFactory implements OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent createSubcomponent(OnboardingWelcomeFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

    private OnboardingWelcomeSubcomponentFactory(AppComponentImpl appComponent,
        OnboardActivityComponent onboardComponent) {
      this.appComponent = appComponent;
      this.onboardComponent = onboardComponent;
    }

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardComponent;


  }

  /** Creates the activity scoped component with a new module. */
  private static final class OnboardActivitySubcomponentFactory implements OnboardActivitySubcomponent.Builder {
    /**
     * A fresh OnboardingActivityModule is created on every call, so no module state carries over
     * from one onboarding activity to the next.
     */
    @Override
    public OnboardActivitySubcomponent createSubcomponent(OnboardActivity onboardActivity) {
      dagger.internal.Preconditions.checkNotNull(onboardActivity);
      return new OnboardActivityComponent(appComponent, new OnboardingActivityModule(), onboardActivity);
    }

    private OnboardActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class NetworkNotIncludedSubcomponentFactory implements NetworkNotIncludedSubcomponent.Builder {
    /**
     * This works like the onboarding factory: each activity gets its own new
     * NetworkNotIncludedModule.
     */
    @Override
    public NetworkNotIncludedSubcomponent createSubcomponent(
        NetworkNotIncludedActivity networkNotIncludedActivity) {
      dagger.internal.Preconditions.checkNotNull(networkNotIncludedActivity);
      return new NetworkNotIncludedActivityComponent(appComponent, new NetworkNotIncludedModule(), networkNotIncludedActivity);
    }

    private NetworkNotIncludedSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class DiscoveryActivitySubcomponentFactory implements DiscoveryActivitySubcomponent.Builder {
    /**
     * A new DiscoveryActivityModule is created for each discovery activity component.
     */
    @Override
    public DiscoveryActivitySubcomponent createSubcomponent(DiscoveryActivity discoveryActivity) {
      dagger.internal.Preconditions.checkNotNull(discoveryActivity);
      return new DiscoveryActivitySubcomponentImpl(appComponent, new DiscoveryActivityModule(), discoveryActivity);
    }

    private DiscoveryActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class MovieDetailsSubcomponentFactory implements MovieDetailsActivitySubcomponent.Builder {
    /**
     * Each movie details activity gets its own MovieDetailsActivityModule instance.
     */
    @Override
    public MovieDetailsActivitySubcomponent createSubcomponent(
        MovieDetailsActivity movieDetailsActivity) {
      dagger.internal.Preconditions.checkNotNull(movieDetailsActivity);
      return new MovieDetailsActivitySubcomponentImpl(appComponent, new MovieDetailsActivityModule(), movieDetailsActivity);
    }

    private MovieDetailsSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class OutOfPackageUseCreditSubcomponentFactory implements OutOfPackageUseCreditActivitySubcomponent.Builder {
    /**
     * Each call creates a new OutOfPackageUseCreditModule, so separate activities never share a
     * module.
     */
    @Override
    public OutOfPackageUseCreditActivitySubcomponent createSubcomponent(
        OutOfPackageUseCreditActivity outOfPackageUseCreditActivity) {
      dagger.internal.Preconditions.checkNotNull(outOfPackageUseCreditActivity);
      return new OutOfPackageUseCreditActivitySubcomponentImpl(appComponent, new OutOfPackageUseCreditModule(), outOfPackageUseCreditActivity);
    }

    private OutOfPackageUseCreditSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  private static final class ActivitySubcomponentFactory implements ActivityScopedComponent.Builder {
    private final AppComponentImpl appComponent;


  }
}
