package app.di5;

import app.pagination.PaginationMembersInjector;
import app.viewall.ViewAllViewModel;
import app.viewall.ViewAllViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.commonui.components.base.fragment.BindingFragmentHelper;
import com.cylara.commonui.components.ui.allshows.di.ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalytics;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideBrandAnalyticsFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideBrandNameFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideBrandNameTitleFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.brands.inject.BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent;
import com.cylara.commonui.components.ui.brands.inject.LeadDimensionCalculator;
import com.cylara.commonui.components.ui.brands.interactor.BrandLandingInteractor;
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouter;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment_MembersInjector;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.deleteprofile.analytics.DeleteProfileAnalytics;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentModule;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory;
import com.cylara.commonui.components.ui.deleteprofile.inject.DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent;
import com.cylara.commonui.components.ui.deleteprofile.view.DeleteProfileFragment;
import com.cylara.commonui.components.ui.deleteprofile.view.DeleteProfileFragment_MembersInjector;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.home.di.HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.language.analytics.LanguageAnalytics;
import com.cylara.commonui.components.ui.language.inject.LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent;
import com.cylara.commonui.components.ui.language.interactor.LanguageInteractor;
import com.cylara.commonui.components.ui.language.router.LanguageRouter;
import com.cylara.commonui.components.ui.language.view.LanguageFragment;
import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;
import com.cylara.commonui.components.ui.main.di.MainActivityModule;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.networks.inject.NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;
import com.cylara.commonui.components.ui.player.live.inject.LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.search.di.SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
import com.cylara.commonui.components.ui.settings.injection.SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.commonui.components.ui.viewall.ViewAllAnalytics;
import com.cylara.commonui.components.ui.viewall.ViewAllFragment;
import com.cylara.commonui.components.ui.viewall.ViewAllFragmentModule;
import com.cylara.commonui.components.ui.viewall.ViewAllFragmentModule_ProvideViewAllAnalyticsFactory;
import com.cylara.commonui.components.ui.viewall.ViewAllFragmentModule_ProvideViewAllRepositoryFactory;
import com.cylara.commonui.components.ui.viewall.ViewAllFragmentModule_ProvideViewAllVMFactory;
import com.cylara.commonui.components.ui.viewall.ViewAllFragment_MembersInjector;
import com.cylara.commonui.components.ui.viewall.ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent;
import com.cylara.commonui.components.ui.viewall.ViewAllRepository;
import com.cylara.commonui.components.ui.viewall.ViewAllVM;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractor;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverDialog;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverDialog_MembersInjector;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverViewModel;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkModule;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.watch.di.WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent;
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter;
import com.cylara.commonui.components.ui.webview.analytics.WebViewAnalyticsImpl;
import com.cylara.commonui.components.ui.webview.analytics.WebViewAnalyticsImpl_Factory;
import com.cylara.commonui.components.ui.webview.inject.WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent;
import com.cylara.commonui.components.ui.webview.interactor.WebViewInteractorImpl;
import com.cylara.commonui.components.ui.webview.interactor.WebViewInteractorImpl_Factory;
import com.cylara.commonui.components.ui.webview.router.WebViewRouterImpl_Factory;
import com.cylara.commonui.components.ui.webview.view.WebViewNavigationFragment;
import com.cylara.commonui.components.ui.webview.viewmodel.WebViewViewModel;
import com.cylara.commonui.components.ui.webview.viewmodel.WebViewViewModel_Factory;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;
import dagger.android.AndroidInjector;
import fh.ViewModelFactory;
import javax.inject.Provider;
import di.providers.AuthRepository;
import di.providers.AuthRepository_Factory;
import app.cysanix.ViewAllMobileRepository;
import app.screen.ScreenModel;
import app.screen.ScreenModelFactory;
import viewall.di.ViewAllMobileFragmentSubcomponent;
import viewall.di.ViewAllModule;
import viewall.di.ViewAllModule_ProvideFactory;
import app.data2.InstanceProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

// Nested component implementations that wire activities and fragments to their modules,
// providers and view models.
public final class ActivityComponentsImpl {

    private static final class MainActivitySubcomponent implements MainActivityComponent {
        private MainActivitySubcomponent(AppComponentImpl appComponentImpl, MainActivityModule module,
                                         MainActivity activity) {
            this.applicationComponent = appComponentImpl;
            initializeProviders(module, activity);
        }

        private Provider<HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        private Provider<NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

        private Provider<ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory> showsFragmentSubcomponentFactoryProvider;

        private Provider<LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentSubcomponentFactoryProvider;

        private Provider<SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

        private Provider<DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory> deleteProfileFragmentSubcomponentFactoryProvider;

        private Provider<BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory> brandLandingMobileFragmentSubcomponentFactoryProvider;

        private Provider<ViewAllMobileFragmentSubcomponent.Factory> viewAllMobileFragmentSubcomponentFactoryProvider;

        private Provider<WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory> webViewNavigationFragmentSubcomponentFactoryProvider;

        private Provider<ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory> viewAllFragmentSubcomponentFactoryProvider;

        private Provider<WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory> watchDeeplinkResolverDialogSubcomponentFactoryProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private final AppComponentImpl applicationComponent;

        // Maps each injectable activity and fragment class to the provider of its injector factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The builder is pre-sized for 25 entries, one per put below, so a new activity or
            // fragment needs both an entry and a larger size hint. The raw Map cast is there
            // because ImmutableMap cannot type the wildcard injector factories directly. A class
            // missing from this map cannot be injected through the main activity.
            return (Map) ImmutableMap.builderWithExpectedSize(25)
                    .put(MainActivity.class, applicationComponent.mainActivitySubcomponentFactoryProvider)
                    .put(ShowHomeMobileFeatureActivity.class, applicationComponent.showHomeMobileFeatureActivitySubcomponentFactoryProvider)
                    .put(ShowDetailsActivity.class, applicationComponent.showDetailsActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, applicationComponent.authActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNbcAuthActivity.class, applicationComponent.outOfPackageNbcAuthActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNoCreditsActivity.class, applicationComponent.outOfPackageNoCreditsActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageUseCreditActivity.class, applicationComponent.outOfPackageUseCreditActivitySubcomponentFactoryProvider)
                    .put(MovieDetailsActivity.class, applicationComponent.movieDetailsActivitySubcomponentFactoryProvider)
                    .put(DiscoveryActivity.class, applicationComponent.discoveryActivitySubcomponentFactoryProvider)
                    .put(NetworkNotIncludedActivity.class, applicationComponent.networkNotIncludedActivitySubcomponentFactoryProvider)
                    .put(OnboardActivity.class, applicationComponent.onboardActivitySubcomponentFactoryProvider)
                    .put(DevSettings.class, applicationComponent.devSettingsSubcomponentFactoryProvider)
                    .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
                    .put(NetworksFragment.class, networksFragmentSubcomponentFactoryProvider)
                    .put(ShowsFragment.class, showsFragmentSubcomponentFactoryProvider)
                    .put(LivePlayerFragment.class, livePlayerFragmentSubcomponentFactoryProvider)
                    .put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider)
                    .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
                    .put(LanguageFragment.class, languageFragmentSubcomponentFactoryProvider)
                    .put(DeleteProfileFragment.class, deleteProfileFragmentSubcomponentFactoryProvider)
                    .put(BrandLandingMobileFragment.class, brandLandingMobileFragmentSubcomponentFactoryProvider)
                    .put(ViewAllMobileFragment.class, viewAllMobileFragmentSubcomponentFactoryProvider)
                    .put(WebViewNavigationFragment.class, webViewNavigationFragmentSubcomponentFactoryProvider)
                    .put(ViewAllFragment.class, viewAllFragmentSubcomponentFactoryProvider)
                    .put(WatchDeeplinkResolverDialog.class, watchDeeplinkResolverDialogSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Wraps the main view model provider so the activity gets a factory, and view models are
         * created on demand.
         */
        private ViewModelFactory<MainViewModel> mainViewModelFactory() {
            return new ViewModelFactory<>(mainViewModelProvider);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    private static final class WatchDeeplinkSubcomponent
            implements WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent {
        private WatchDeeplinkSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent, WatchDeeplinkModule watchDeeplinkModule,
                                          WatchDeeplinkResolverDialog watchDeeplinkResolverDialog) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            initialize(watchDeeplinkModule, watchDeeplinkResolverDialog);
        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final WatchDeeplinkSubcomponent self = this;

        private Provider<WatchDeeplinkInteractor> interactorProvider;

        private Provider<WatchDeeplinkRouter> routerProvider;

        private Provider<WatchDeeplinkResolverViewModel> viewModelProvider;

        private void initialize(final WatchDeeplinkModule watchDeeplinkModule, final
        WatchDeeplinkResolverDialog watchDeeplinkResolverDialog) {
            // The interactor and router are wrapped in DoubleCheck, so there is one of each per
            // dialog subcomponent; the view model provider is unscoped and builds a new one from
            // them on each request.
            this.interactorProvider =
                    DoubleCheck.provider(WatchDeeplinkModule_ProvideInteractorFactory.create(watchDeeplinkModule,
                            applicationComponent.networkClientProvider));
            this.routerProvider =
                    DoubleCheck.provider(WatchDeeplinkModule_ProvideRouterFactory.create(watchDeeplinkModule));
            this.viewModelProvider = WatchDeeplinkModule_ProvideViewModelFactory.create(watchDeeplinkModule,
                    interactorProvider, routerProvider);
        }

        @Override
        public void inject(WatchDeeplinkResolverDialog dialog) {
            injectWatchDeeplinkResolverDialog(dialog);
        }

        private WatchDeeplinkResolverDialog injectWatchDeeplinkResolverDialog(WatchDeeplinkResolverDialog instance) {
            WatchDeeplinkResolverDialog_MembersInjector.injectViewModel(instance, providedViewModel());
            return instance;
        }

        private ViewModelFactory<WatchDeeplinkResolverViewModel> providedViewModel() {
            return new ViewModelFactory<>(viewModelProvider);
        }
    }

    private static final class ViewAllSubcomponent implements ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent {
        private ViewAllSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent, ViewAllFragmentModule viewAllFragmentModule,
                                    ViewAllFragment viewAllFragment) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            initialize(viewAllFragmentModule, viewAllFragment);
        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final ViewAllSubcomponent self = this;

        private Provider<ViewAllRepository> repositoryProvider;

        private Provider<ViewAllVM> viewModelProvider;

        private Provider<ViewAllAnalytics> analyticsProvider;

        private void initialize(final ViewAllFragmentModule viewAllFragmentModule, final
        ViewAllFragment viewAllFragment) {
            this.repositoryProvider =
                    DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllRepositoryFactory.create(viewAllFragmentModule,
                            applicationComponent.networkClientProvider));
            // The repository, view model and analytics are wrapped in DoubleCheck, so each one is
            // created once per subcomponent and the same instance is reused on later injections.
            this.viewModelProvider = DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllVMFactory.create(viewAllFragmentModule,
                    repositoryProvider));
            this.analyticsProvider = DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllAnalyticsFactory.create(viewAllFragmentModule,
                    applicationComponent.applicationProvider));
        }

        @Override
        public void inject(ViewAllFragment viewAllFragment) {
            injectViewAllFragment(viewAllFragment);
        }

        private ViewAllFragment injectViewAllFragment(ViewAllFragment instance) {
            // The view model is taken from the provider directly rather than through a
            // ViewModelFactory, so the fragment holds the scoped instance of this subcomponent.
            ViewAllFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
            ViewAllFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }
    }

    private static final class WebViewSubcomponent
            implements WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent {
        private WebViewSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent,
                                    WebViewNavigationFragment webViewNavigationFragment) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            initialize(webViewNavigationFragment);
        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final WebViewSubcomponent self = this;

        private Provider<WebViewInteractorImpl> interactorProvider;

        private Provider<WebViewAnalyticsImpl> analyticsProvider;

        private Provider<WebViewViewModel> viewModelProvider;

        private void initialize(final WebViewNavigationFragment webViewNavigationFragment) {
            // None of these providers is scoped, so every view model request builds a new
            // interactor, analytics object and router.
            this.interactorProvider = WebViewInteractorImpl_Factory.create(applicationComponent.networkClientProvider);
            this.analyticsProvider = WebViewAnalyticsImpl_Factory.create(applicationComponent.applicationProvider);
            // The network client is passed both to the interactor and directly to the view model.
            this.viewModelProvider = WebViewViewModel_Factory.create(interactorProvider, WebViewRouterImpl_Factory.create(), analyticsProvider, applicationComponent.networkClientProvider);
        }

        @Override
        public void inject(WebViewNavigationFragment webViewNavigationFragment) {
            injectWebViewNavigationFragment(webViewNavigationFragment);
        }

        private WebViewNavigationFragment injectWebViewNavigationFragment(WebViewNavigationFragment instance) {
            BindingFragmentHelper.injectViewModel(instance, providedViewModel());
            return instance;
        }

        private ViewModelFactory<WebViewViewModel> providedViewModel() {
            return new ViewModelFactory<>(viewModelProvider);
        }
    }

    private static final class ViewAllMobileSubcomponent implements ViewAllMobileFragmentSubcomponent {
        private ViewAllMobileSubcomponent(AppComponentImpl appComponentImpl, MainActivitySubcomponent mainActivitySubcomponent, ViewAllModule viewAllModule,
                                          ViewAllMobileFragment viewAllMobileFragment) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;

            initialize(viewAllModule, viewAllMobileFragment);
        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final ViewAllMobileSubcomponent self = this;

        private Provider<ViewAllViewModel> presenterProvider;

        private Provider<ViewAllMobileRepository> repositoryProvider;

        private Provider<AuthRepository> sessionProvider;

        private Provider<ScreenModel> contentProvider;

        private void initialize(final ViewAllModule viewAllModule,
                                final ViewAllMobileFragment viewAllMobileFragment) {
            // None of these providers is wrapped in DoubleCheck, so each get() returns a fresh
            // repository, presenter, session and screen model.
            this.repositoryProvider = ViewAllModule_ProvideFactory.create(viewAllModule);
            this.presenterProvider = ViewAllViewModel_Factory.create(repositoryProvider);
            this.sessionProvider = AuthRepository_Factory.create(applicationComponent.applicationProvider);
            // The screen model is built from a shared instance provider plus the session and
            // repository providers; sessionProvider and repositoryProvider must be assigned above
            // this line.
            this.contentProvider = ScreenModelFactory.create(
                    InstanceProvider.getInstance(),
                    sessionProvider,
                    repositoryProvider);
        }

        @Override
        public void inject(ViewAllMobileFragment viewAllFragment) {
            injectViewAllMobileFragment(viewAllFragment);
        }

        private ViewAllMobileFragment injectViewAllMobileFragment(ViewAllMobileFragment instance) {
            // The fragment receives factories rather than instances, so its view models are
            // created on demand through ViewModelFactory.
            PaginationMembersInjector.injectPresenter(instance, providedPresenterProvider());
            PaginationMembersInjector.injectContent(instance, providedContentProvider());
            // The key-down stream is shared with the main activity subcomponent, as in the brand
            // landing fragment.
            PaginationMembersInjector.injectKeyDownEvent(instance, (KeyDownPressedEvent) mainSubcomponent.keyDownPressedEvent.get());
            return instance;
        }

        private ViewModelFactory<ScreenModel> providedContentProvider() {
            return new ViewModelFactory<>(contentProvider);
        }

        private ViewModelFactory<ViewAllViewModel> providedPresenterProvider() {
            return new ViewModelFactory<>(presenterProvider);
        }
    }

    private static final class BrandLandingSubcomponent implements
            BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent {
        private BrandLandingSubcomponent(AppComponentImpl appComponentImpl,
                                         MainActivitySubcomponent mainActivitySubcomponent,
                                         BrandLandingFragmentModule brandLandingFragmentModule,
                                         BrandLandingMobileFragment brandLandingMobileFragment) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            initialize(brandLandingFragmentModule, brandLandingMobileFragment);
        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final BrandLandingSubcomponent self = this;

        private Provider<BrandLandingInteractor> interactorProvider;

        private Provider<BrandLandingRouter> routerProvider;

        private Provider<BrandLandingAnalytics> analyticsProvider;

        private Provider<GradientBackgroundEvent> gradientBackgroundObservableProvider;

        private Provider<LeadDimensionCalculator> leadDimensionCalculatorProvider;

        private Provider<BrandLandingMobileViewModel> viewModelProvider;

        private Provider<BrandLandingMobileFragment> argumentsProvider;

        private Provider<String> brandNameProvider;

        private Provider<String> provideBrandNameTitleProvider;

        private void initialize(final BrandLandingFragmentModule brandLandingFragmentModule,
                                final BrandLandingMobileFragment brandLandingMobileFragment) {
            // The fragment itself is wrapped as a constant provider, so brand name, title and lead
            // dimensions are all read from this one fragment instance rather than from a new
            // object.
            this.argumentsProvider = InstanceFactory.create(brandLandingMobileFragment);
            // The brand name is derived from the fragment's arguments and is fed into the
            // interactor, so it must be set up before the interactor provider below.
            this.brandNameProvider = BrandLandingFragmentModule_ProvideBrandNameFactory.create(brandLandingFragmentModule,
                    argumentsProvider);
            // This provider is not wrapped in DoubleCheck, so every get() builds a new interactor
            // from the module.
            this.interactorProvider = BrandLandingFragmentModule_ProvideInteractorFactory.create(brandLandingFragmentModule,
                    brandNameProvider,
                    applicationComponent.networkClientProvider,
                    applicationComponent.appProvider);
            this.routerProvider = BrandLandingFragmentModule_ProvideRouterFactory.create(brandLandingFragmentModule);

            // The title is a separate value from the brand name and is used only by the analytics
            // provider that follows.
            this.provideBrandNameTitleProvider = BrandLandingFragmentModule_ProvideBrandNameTitleFactory.create(brandLandingFragmentModule,
                    argumentsProvider);
            this.analyticsProvider = BrandLandingFragmentModule_ProvideBrandAnalyticsFactory.create(brandLandingFragmentModule,
                    applicationComponent.applicationProvider,
                    provideBrandNameTitleProvider);
            this.gradientBackgroundObservableProvider = BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory.create(brandLandingFragmentModule);
            this.leadDimensionCalculatorProvider = BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory.create(brandLandingFragmentModule,
                    argumentsProvider);
            // Every provider passed here must already be assigned; a provider still null at this
            // point would be captured as null and fail when the view model is first requested.
            this.viewModelProvider = BrandLandingFragmentModule_ProvideViewModelFactory.create(brandLandingFragmentModule,
                    interactorProvider,
                    routerProvider,
                    analyticsProvider,
                    applicationComponent.cloudPathProvider,
                    gradientBackgroundObservableProvider,
                    leadDimensionCalculatorProvider);
        }

        @Override
        public void inject(BrandLandingMobileFragment fragment) {
            injectBrandLandingMobileFragment(fragment);
        }

        private BrandLandingMobileFragment injectBrandLandingMobileFragment(BrandLandingMobileFragment instance) {
            BindingFragmentHelper.injectViewModel(instance, providedViewModel());
            // The key-down event comes from the enclosing main activity subcomponent, so this
            // fragment shares that stream with the other fragments under the same activity. The
            // cast is needed because the field is read through a raw provider.
            BrandLandingMobileFragment_MembersInjector.injectKeyDownEvent(instance, (KeyDownPressedEvent) mainSubcomponent.keyDownPressedEvent.get());
            return instance;
        }

        private ViewModelFactory<BrandLandingMobileViewModel> providedViewModel() {
            return new ViewModelFactory<>(viewModelProvider);
        }
    }

    private static final class DeleteProfileSubcomponent
            implements DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent {
        /**
         * No providers are initialised here; analytics and view model are built lazily during
         * injection from the stored module.
         */
        private DeleteProfileSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent,
                                          DeleteProfileFragmentModule deleteProfileFragmentModule,
                                          DeleteProfileFragment deleteProfileFragment) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            this.module = deleteProfileFragmentModule;

        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final DeleteProfileSubcomponent self = this;

        private final DeleteProfileFragmentModule module;

        @Override
        public void inject(DeleteProfileFragment deleteProfileFragment) {
            injectDeleteProfileFragment(deleteProfileFragment);
        }

        private DeleteProfileAnalytics createAnalytics() {
            // A new analytics object is created from the context provider on every call, with no
            // caching.
            return DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory.create(module, applicationComponent.contextProvider);
        }

        private DeleteProfileFragment injectDeleteProfileFragment(DeleteProfileFragment instance) {
            // The view model is created straight from the module at injection time, so each
            // injected fragment gets its own instance.
            DeleteProfileFragment_MembersInjector.injectViewModel(instance, DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory.create(module));
            DeleteProfileFragment_MembersInjector.injectAnalytics(instance, createAnalytics());

            return instance;
        }
    }

    private static final class LanguageFragmentSubcomponentImpl implements
            LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent {
        /**
         * This subcomponent does not initialise its four providers, so they stay null after
         * construction and it declares no inject method.
         */
        private LanguageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                 MainActivitySubcomponent mainActivitySubcomponent) {
            this.applicationComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
        }

        private final AppComponentImpl applicationComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final LanguageFragmentSubcomponentImpl self = this;

        private Provider<LanguageInteractor> interactorProvider;

        private Provider<LanguageRouter> routerProvider;

        private Provider<LanguageAnalytics> analyticsProvider;

        private Provider<LanguageViewModel> viewModelProvider;
    }

}
