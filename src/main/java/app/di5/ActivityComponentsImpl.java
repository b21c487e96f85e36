/*
 * Builds the app's dependency graph with Dagger and installs it into the Android components. The
 * Builder takes the Application and creates AppComponentImpl, which wires the app-wide providers:
 * the HTTP client, the Retrofit APIs, the data manager, preferences and player state. It also
 * keeps a map from twelve activity classes to providers of subcomponent factories. When the
 * DispatchingAndroidInjector injects an activity, it looks up that activity's class, creates a
 * subcomponent from a fresh module and the activity, and that subcomponent hands the activity a
 * ViewModelFactory over its providers. The main, auth and onboarding activities also carry their
 * own injector maps, so fragments they host get fragment subcomponents that reuse the activity's
 * view model chain or its key event. DoubleCheck-scoped objects live as long as the component that
 * created them: the app-wide ones live per AppComponentImpl, and screen-level ones live per
 * subcomponent.
 */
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

import app.analytics.GardatixPreviewAnalytics;
import app.cysanix.ViewAllMobileRepository;
import app.data2.AlgoliaSearcher;
import app.data2.AuthFieldsValidator;
import app.data2.AuthRulesValidator;
import app.deeplink.DeeplinkChoice;
import app.pagination.PaginationMembersInjector;
import app.privacy.OneTrustStartupInitializer;
import app.screen.ScreenModel;
import app.screen.ScreenModelFactory;
import app.viewall.ViewAllViewModel;
import app.viewall.ViewAllViewModel_Factory;
import auth.AuthHelperFactory;
import auth.LivePlayerAuthHost;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import binge.SleBingeJitter;
import playerapi.ClosedCaptionControl;
import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.cloudpathwrapper.VideoPlayer.AdBreakCallback;
import com.cylara.cloudpathwrapper.VideoPlayer.AuthKillSwitchListener;
import com.cylara.cloudpathwrapper.VideoPlayer.ContentPlaybackCallback;
import com.cylara.cloudpathwrapper.VideoPlayer.PlaybackStatusCallback;
import com.cylara.cloudpathwrapper.PlaybackTracker;
import com.cylara.cloudpathwrapper.VideoPlayer.PlayerUiCallback;
import com.cylara.commonui.components.base.activity.ActivityFieldSetter;
import com.cylara.commonui.components.base.activity.ToolbarRouterSetter;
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
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;
import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;
import com.cylara.commonui.components.ui.authentication.fragments.AuthErrorFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthSuccessFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthTVProviderLinkedFragment;
import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignInWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignInConfirmFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignUpConfirmFragment;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_GetPreferencesFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideAnalyticsFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideAuthDataFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideAuthHandlerFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideAuthValidatorFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideFacebookAuthHandlerFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideGoogleAuthHandlerFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideOnePDDataCollectionFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvidePeacockAccountRepositoryFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideSmartLockDataFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideZeroBounceErrorFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideZeroBounceRepositoryFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthActivityModule_ProvideappleAuthHandlerFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthAnnouncerModule;
import com.cylara.commonui.components.ui.authentication.inject.AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory;
import com.cylara.commonui.components.ui.authentication.inject.AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory;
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
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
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
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideDeeplinkPageTypeFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideDeeplinkPageValueFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideHomeAnalyticsFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideHomePageTypeFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideMockPageProviderFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.home.di.HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;
import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl_Factory;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.home.view.HomeFragment_MembersInjector;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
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
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject.NetworkNotIncludedModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideDataFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject.OutOfPackageNoCreditsModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouter;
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
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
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
import com.cylara.commonui.components.ui.main.analytics.MainAnalytics;
import com.cylara.commonui.components.ui.main.di.MainActivityModule;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideKeyDownPressedEventFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideMainAnalyticsFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideStartupInitializersFactory;
import com.cylara.commonui.components.ui.main.di.MainActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.interactor.MainInteractor;
import com.cylara.commonui.components.ui.main.router.MainRouter;
import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupInitializersImpl;
import com.cylara.commonui.components.ui.main.startup.StartupInitializersImpl_Factory;
import com.cylara.commonui.components.ui.main.view.MainActivity_MembersInjector;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
import com.cylara.commonui.components.ui.moviedetails.analytics.MovieDetailsAnalytics;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideRouterFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideUrlAliasFactory;
import com.cylara.commonui.components.ui.moviedetails.inject.MovieDetailsActivityModule_ProvideViewModelFactory;
import com.cylara.commonui.components.ui.moviedetails.interactor.MovieDetailsInteractor;
import com.cylara.commonui.components.ui.moviedetails.router.MovieDetailsRouter;
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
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
import com.cylara.commonui.components.ui.onboarding.view.OnboardingCategoriesFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingFavoritesFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentityFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingIdentitySuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingMvpdSuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingSuccessFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardingWelcomeFragment;
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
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
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;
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
import com.cylara.data.model.api.bff.items.LiveId;
import com.cylara.logic.model.IdentityFields2;
import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.LoginFields;
import com.cylara.logic.model.ValidationErrors;
import di.providers.AuthRepository;
import di.providers.ClickListenerFactory;
import lifecycle.RequestHelper;
import com.cylara.data.model.api.bff.PeacockNotification;
import preferences.AppPreferences;
import app.privacy.OneTrustStartupInitializer_Factory;
import javax.inject.Provider;
import initializers.AdsInitializer_Factory;
import initializers.AnalyticsInitializer_Factory;
import initializers.AppSettingsInitializer_Factory;
import initializers.ConfigInitializer_Factory;
import initializers.CrashReportingInitializer_Factory;
import initializers.ImageCacheInitializer_Factory;
import initializers.NetworkInitializer_Factory;
import initializers.PlayerInitializer_Factory;
import initializers.SessionInitializer_Factory;
import toolbar.ToolbarRouter;
import viewall.di.ViewAllMobileFragmentSubcomponent;
import viewall.di.ViewAllModule;
import viewall.di.ViewAllModuleProvideFactory;
import viewmodel.ViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Generated dependency graph; the factories below create the activity and fragment subcomponents.
 * Dependency injection wiring for the fragments hosted by the main activity.
 * This class holds the fragment and activity subcomponent implementations and their factories.
 * Every one of them reaches app level bindings through the AppComponentImpl it is given.
 * Holds one subcomponent per activity type. Each builds its providers once, in its constructor,
 * from the app-wide component plus the activity instance and its module, then hands them to the
 * activity on inject.
 */
// Dependency wiring for several activity and fragment subcomponents.
// Nested component implementations that wire activities and fragments to their modules,
// providers and view models.
public final class ActivityComponentsImpl {
    /**
     * Entry point of the graph. Each call returns a separate Builder, so two callers never share a
     * half-built state. Call setApplication before build; the AppComponent2 it returns owns every
     * app-wide scoped object that the activity and fragment subcomponents below reach through
     * their appComponent field.
     */
    public static AppComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required input, the Application, and refuses to build without it. The
     * Builder can be reused: each build call constructs a new AppComponentImpl with a new
     * AppModule. Two builds therefore give two independent graphs, each with its own memoized
     * client, data manager, player manager and startup phase.
     */
    private static final class Builder implements AppComponent2.Builder {
        /**
         * Null until setApplication runs; build checks it at build time rather than leaving the
         * check to the AppComponentImpl constructor.
         */
        private Application application;

        @Override
        public Builder setApplication(Application application) {
            // checkNotNull throws NullPointerException at this call when the argument is null, so
            // a null Application is rejected at once instead of surfacing later inside a provider.
            // Returning this allows setApplication(app).build() to be chained.
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent2 build() {
            // Throws IllegalStateException naming Application when setApplication was never
            // called. It runs before any module or provider is created, so a failed build leaves
            // nothing half-initialized.
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            // The graph is built over this version's AppModule; AppComponentImpl makes its own
            // NetworkModule.
            return new AppComponentImpl(new app.provider.AppModule(), application);
        }
    }

    /**
     * Root of the graph. The constructor calls initialize once, and initialize assigns every
     * Provider field. Providers wrapped in DoubleCheck build their object on the first get and
     * keep it for this component's life; plain providers call their factory again on every get.
     * Subcomponents hold this object and read its provider fields directly, so any field a
     * subcomponent reads must be assigned in initialize, and initialize finishes before any
     * subcomponent can exist.
     */
    private static final class AppComponentImpl implements AppComponent2 {
        /**
         * Wraps the Application passed to build. It is assigned inside the argument of the
         * contextProvider statement, and most analytics bindings in the subcomponents read it.
         */
        private Provider<Application> applicationProvider;
        /**
         * Scoped: the first get resolves the Context through the module, and every later get
         * returns that same object. Preferences, resources, caches, the search repository and
         * several view models all derive from it.
         */
        private Provider<Context> contextProvider;
        /**
         * Assigned as a side effect inside the appConfigDataProvider statement. The auth screen's
         * validation errors also read it.
         */
        private Provider<Resources> resourcesProvider;
        /**
         * Scoped EnvConfig. The log level, the API base URLs, both String bindings and the event
         * bridge are all computed from this one instance.
         */
        private Provider<config.EnvConfig> envConfigProvider;
        /**
         * Not scoped: each get asks the module again for the SharedPreferences, over the shared
         * Context.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<AppConfigData> appConfigDataProvider;
        /**
         * Not scoped, and it takes no Context. favoritesRepository takes a fresh DeviceInfo from
         * it each time it runs.
         */
        private Provider<device.DeviceInfo> deviceInfoProvider;
        /**
         * Scoped on the NetworkModule, so this component holds one NetworkManager.
         */
        private Provider<NetworkManager> networkManagerProvider;
        /**
         * Scoped, so every MainActivity injected from this component receives the same
         * StartupPhase, even after the activity is recreated. Each recreated activity gets a new
         * main subcomponent, and with it new startup initializers, but it still shares this phase
         * object.
         */
        private Provider<StartupPhase> startupPhaseProvider;
        /**
         * The InteractorService binding. It is not scoped here; bindAppServiceProvider holds the
         * same provider object under a second name.
         */
        private Provider<service.InteractorService> appProvider;
        /**
         * Built from the same factory and arguments as stringProvider, but as a separate provider
         * object. The main activity's privacy startup initializer reads this one.
         */
        private Provider<String> privacyConfigProvider;
        /**
         * Scoped. The validation, profile, BFF, favourites and identity APIs all take this same
         * provider, and configRepository uses it too, so they share one client instance.
         */
        private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
        /**
         * Not scoped. configRepository's Gson converter and the home fragment's mock page provider
         * both read it.
         */
        private Provider<Gson> gsonInstance;
        /**
         * Despite its name, this field holds the ValidationApi provider. The auth screen's
         * AuthRulesValidator is built from it.
         */
        private Provider<api.ValidationApi> provideAnalyticsProvider;
        /**
         * Despite its name, this field holds the ProfileApi provider. The auth screen's
         * AuthFieldsValidator is built from it.
         */
        private Provider<api.ProfileApi> provideBuildProvider;
        /**
         * Assigned inside the argument of the converter factory statement. favoritesRepository and
         * the data manager's MockPageProvider also read it directly.
         */
        private Provider<Gson> bffGsonProvider;
        private Provider<retrofit2.converter.gson.GsonConverterFactory> bffConverterFactoryProvider;
        /**
         * Scoped: one BffApi per component. The favourites and identity APIs below are built the
         * same way over the same client.
         */
        private Provider<api.BffApi> bffApiProvider;
        private Provider<api.FavoriteApi> favoriteApiProvider;
        private Provider<api.IdmApi> idmApiProvider;
        /**
         * Not scoped; the name is recomputed from the Context on every get.
         */
        private Provider<String> bffAppNameProvider;
        /**
         * Scoped DataManager. Almost every screen's interactor is built from it, so all screens in
         * a process read and write one data manager.
         */
        private Provider<app.data.DataManager> networkClientProvider;
        /**
         * The activity-level factory providers, one per key of activityInjectorFactories. Each get
         * returns a new factory object; the factories carry nothing but this component.
         */
        private Provider<MainActivityComponent.Factory> mainActivitySubcomponentFactoryProvider;
        private Provider<ShowHomeMobileSubcomponentFactory.Factory> showHomeMobileFeatureActivitySubcomponentFactoryProvider;
        private Provider<ShowDetailsSubcomponentFactory.Factory> showDetailsActivitySubcomponentFactoryProvider;
        private Provider<ActivityComponent.Factory> authActivitySubcomponentFactoryProvider;
        private Provider<OutOfPackageNbcAuthActivitySubcomponent.Factory> outOfPackageNbcAuthActivitySubcomponentFactoryProvider;
        private Provider<OutOfPackageNoCreditsActivitySubcomponent.Factory> outOfPackageNoCreditsActivitySubcomponentFactoryProvider;
        private Provider<OutOfPackageUseCreditActivitySubcomponent.Builder> outOfPackageUseCreditActivitySubcomponentFactoryProvider;
        private Provider<MovieDetailsActivitySubcomponent.Builder> movieDetailsActivitySubcomponentFactoryProvider;
        private Provider<DiscoveryActivitySubcomponent.Builder> discoveryActivitySubcomponentFactoryProvider;
        private Provider<NetworkNotIncludedSubcomponent.Builder> networkNotIncludedActivitySubcomponentFactoryProvider;
        private Provider<OnboardActivitySubcomponent.Builder> onboardActivitySubcomponentFactoryProvider;
        /**
         * The dev settings factory provider is keyed together with the activities, although its
         * subcomponent injects DevSettings through the DaggerFragment members injector.
         */
        private Provider<DevSettingsSubcomponent.Builder> devSettingsSubcomponentFactoryProvider;
        /**
         * The home interactor reads this String. It is unscoped and separate from
         * privacyConfigProvider, although both come from the same factory call.
         */
        private Provider<String> stringProvider;
        /**
         * Not scoped at the outer level, so each get creates a new EventBridge. The download
         * manager passed into it is scoped, so all EventBridges share that one object.
         */
        private Provider<playback.EventBridge> cloudPathProvider;
        /**
         * Returns the one Settings object created in initialize, so the auth and home view models
         * receive the same instance.
         */
        private Provider<settings.Settings> configStoreProvider;
        /**
         * This field and provideDeepLinkProvider hold the same anonymous provider object; each get
         * creates a new ContextEndCardResources over the shared Context.
         */
        private Provider<app.resources.ResourceProvider> provideDeeplinkHandlerProvider;
        private Provider<app.resources.ResourceProvider> provideDeepLinkProvider;
        /**
         * Despite its name, this field holds the PlaybackPrefsApi binding. The live player's call
         * sign and its player data read it.
         */
        private Provider<app.prefs.PlaybackPrefsApi> provideAuthRepositoryProvider;
        /**
         * The same provider object as appProvider. MainActivity's app service is injected through
         * this name.
         */
        private Provider<service.InteractorService> bindAppServiceProvider;
        /**
         * Despite its name, this field holds the scoped PlayerManager. The discovery view model is
         * built with it.
         */
        private Provider<player.PlayerManager> resourceProvider;
        /**
         * Despite its name, this field holds the scoped PlaybackModel. The discovery interactor is
         * built with it.
         */
        private Provider<model.PlaybackModel> discoveryDataSourceProvider;
        /**
         * Refers to this object. It is passed to the activity subcomponent factories created in
         * initialize, which reach the provider fields through it.
         */
        private final AppComponentImpl self = this;
        /**
         * The same module object initialize receives as a parameter. appConfigData, resources and
         * sharedPreferences read it from this field when they are called later, long after
         * construction.
         */
        private final app.provider.AppModule appModule;
        /**
         * Created by a field initializer, which Java runs before the constructor body. The field
         * is therefore non-null when initialize builds the network providers from it.
         */
        private final app.provider.NetworkModule networkModule = new app.provider.NetworkModule();
        /**
         * Holds the same object that applicationProvider wraps.
         */
        private final Application application;

        /**
         * Builds a new AppConfigData from the module and a freshly resolved Resources on every
         * call; configRepository is its only caller here.
         */
        private AppConfigData appConfigData() {
            return app.provider.AppConfigFactory.provideInstance(appModule, resources());
        }

        /**
         * Builds a new DispatchingAndroidInjector over the twelve activity entries on every call.
         * The provider objects in the map are shared fields, so only the map and the injector
         * wrapper are new. The second map, keyed by class name, is empty. Activities and
         * DevSettings that have no fragment map of their own receive this injector, so a fragment
         * they host is not among its keys.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), ImmutableMap.of());
        }

        /**
         * Wires providers in dependency order: each factory receives earlier providers as
         * arguments, so a provider must be assigned before the statement that captures it. No get
         * is called here; objects of the bound types are first created when a get runs, usually
         * while an activity is being injected.
         */
        private void initialize(app.provider.AppModule appModule, Application application) {
            // envConfigProvider is assigned here first and reused later by the log level, the
            // OneTrust id and the subcomponents, so they all share one EnvConfig.
            envConfigProvider = dagger.internal.DoubleCheck.provider(app.provider.EnvConfigFactory.create(appModule));
            // The context provider created here is scoped, so every binding that takes
            // contextProvider sees the same Context.
            contextProvider = dagger.internal.DoubleCheck.provider(app.provider.ContextFactory.create(appModule,
                    applicationProvider = dagger.internal.InstanceFactory.create(application)));
            // Providers of the activity subcomponent factories
            mainActivitySubcomponentFactoryProvider = new Provider<MainActivityComponent.Factory>() {
                // Each get on these anonymous providers returns a new factory object. The
                // dispatching injector calls get once for each activity it injects.
                @Override
                public MainActivityComponent.Factory get() {
                    // AppComponentImpl.this.self is this component. The new factory keeps it and
                    // passes it to each MainActivitySubcomponent it creates.
                    return new MainActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            showHomeMobileFeatureActivitySubcomponentFactoryProvider = new Provider<ShowHomeMobileSubcomponentFactory.Factory>() {
                @Override
                public ShowHomeMobileSubcomponentFactory.Factory get() {
                    // The show home feature activity's factory creates a subcomponent that has no
                    // module of its own.
                    return new ShowHomeMobileActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            showDetailsActivitySubcomponentFactoryProvider = new Provider<ShowDetailsSubcomponentFactory.Factory>() {
                @Override
                public ShowDetailsSubcomponentFactory.Factory get() {
                    // The show details factory pairs the activity with a new
                    // ShowDetailsActivityModule for each create call.
                    return new ShowDetailsActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            authActivitySubcomponentFactoryProvider = new Provider<ActivityComponent.Factory>() {
                @Override
                public ActivityComponent.Factory get() {
                    // The auth factory builds two new modules for each activity, the activity
                    // module and the announcer module.
                    return new AuthActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            outOfPackageNbcAuthActivitySubcomponentFactoryProvider = new Provider<OutOfPackageNbcAuthActivitySubcomponent.Factory>() {
                @Override
                public OutOfPackageNbcAuthActivitySubcomponent.Factory get() {
                    // This factory creates the out-of-package auth activity's component with a
                    // fresh module for each activity.
                    return new NbcAuthActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            outOfPackageNoCreditsActivitySubcomponentFactoryProvider = new Provider<OutOfPackageNoCreditsActivitySubcomponent.Factory>() {
                @Override
                public OutOfPackageNoCreditsActivitySubcomponent.Factory get() {
                    // The field is typed for the no-credits subcomponent, and the factory supplied
                    // here is ActivitySubcomponentFactory, which builds
                    // OutOfPackageNoCreditsActivitySubcomponentImpl.
                    return new ActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            outOfPackageUseCreditActivitySubcomponentFactoryProvider = new Provider<OutOfPackageUseCreditActivitySubcomponent.Builder>() {
                @Override
                public OutOfPackageUseCreditActivitySubcomponent.Builder get() {
                    // The field is typed as a Builder rather than a Factory, but the object
                    // returned here is used the same way as the others, through create(activity).
                    return new OutOfPackageUseCreditSubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            movieDetailsActivitySubcomponentFactoryProvider = new Provider<MovieDetailsActivitySubcomponent.Builder>() {
                @Override
                public MovieDetailsActivitySubcomponent.Builder get() {
                    // The movie details factory pairs each activity with a new
                    // MovieDetailsActivityModule.
                    return new MovieDetailsSubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            discoveryActivitySubcomponentFactoryProvider = new Provider<DiscoveryActivitySubcomponent.Builder>() {
                @Override
                public DiscoveryActivitySubcomponent.Builder get() {
                    // The discovery factory builds a component whose bindings are mostly scoped to
                    // that one activity.
                    return new DiscoveryActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            networkNotIncludedActivitySubcomponentFactoryProvider = new Provider<NetworkNotIncludedSubcomponent.Builder>() {
                @Override
                public NetworkNotIncludedSubcomponent.Builder get() {
                    // The network-not-included factory builds a component with a new
                    // NetworkNotIncludedModule for each activity.
                    return new NetworkNotIncludedSubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            onboardActivitySubcomponentFactoryProvider = new Provider<OnboardActivitySubcomponent.Builder>() {
                @Override
                public OnboardActivitySubcomponent.Builder get() {
                    // The onboarding factory's component also carries the nine onboarding fragment
                    // factories.
                    return new OnboardActivitySubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            devSettingsSubcomponentFactoryProvider = new Provider<DevSettingsSubcomponent.Builder>() {
                @Override
                public DevSettingsSubcomponent.Builder get() {
                    // The dev settings factory returns a subcomponent that injects a DevSettings
                    // instance with no module of its own.
                    return new DevSettingsSubcomponentFactory(AppComponentImpl.this.self);
                }
            };
            // Unscoped SharedPreferences over the shared Context. The playback prefs below do not
            // read this provider; they resolve the same binding through sharedPreferences().
            sharedPreferencesProvider = app.provider.SharedPrefsFactory.create(appModule, contextProvider);
            // resourcesProvider is assigned inside this argument, so one statement sets both
            // fields. appConfigDataProvider itself is not scoped, so each get builds a new
            // AppConfigData.
            appConfigDataProvider = app.provider.AppConfigFactory.create(appModule,
                    resourcesProvider = app.provider.ResourcesFactory.create(appModule, contextProvider));
            // DeviceInfo depends only on the module, with no Context and no scope.
            deviceInfoProvider = app.provider.DeviceInfoFactory.create(appModule);
            // Built over networkModule, which already exists because of its field initializer. The
            // DoubleCheck keeps one NetworkManager for the component.
            networkManagerProvider = dagger.internal.DoubleCheck.provider(
                    app.provider.NetworkManagerFactory.create(networkModule, contextProvider));
            // StartupPhaseImpl_Factory.create() supplies the implementation that the module
            // exposes as StartupPhase, and the DoubleCheck keeps one phase object for the whole
            // app.
            startupPhaseProvider = dagger.internal.DoubleCheck.provider(app.provider.StartupPhaseFactory.create(appModule,
                    StartupPhaseImpl_Factory.create()));
            // Read by the subcomponents: the interactor service each screen's interactor runs on, and
            // the OneTrust app id the privacy start-up initializer is built with.
            appProvider = app.provider.InteractorServiceFactory.create(appModule);
            // This is a different unscoped provider from stringProvider, although the arguments
            // are the same, so each get recomputes the String from the scoped EnvConfig.
            privacyConfigProvider = app.provider.StringFactory.create(appModule, envConfigProvider);
            // The module's only String: the home page's mock page key is read from it too.
            stringProvider = app.provider.StringFactory.create(appModule, envConfigProvider);
            // InstanceFactory returns the same Settings object on every get. new
            // settings.Settings() runs exactly once, here, during initialize.
            configStoreProvider = InstanceFactory.create(new settings.Settings());
            // Each page's view model gets its own playback controller, over one download manager.
            cloudPathProvider = app.provider.EventBridgeFactory.create(contextProvider, envConfigProvider,
                    dagger.internal.DoubleCheck.provider(app.provider.DownloadManagerFactory.create(
                            app.provider.CacheFactory.create(contextProvider))));
            // The string and plural resources the announcers read, over the application context.
            provideDeeplinkHandlerProvider = new Provider<app.resources.ResourceProvider>() {
                @Override
                public app.resources.ResourceProvider get() {
                    return new app.endcard.ContextEndCardResources(contextProvider.get());
                }
            };
            // Both fields now hold one provider object. The live announcer reads it under this
            // name, and the auth and onboarding announcers read it under the other.
            provideDeepLinkProvider = provideDeeplinkHandlerProvider;
            // PlaybackPrefsFactory receives this::sharedPreferences as its Provider. Each get
            // therefore resolves SharedPreferences through the module directly rather than through
            // sharedPreferencesProvider.
            provideAuthRepositoryProvider = app.provider.PlaybackPrefsApiFactory.create(appModule,
                    app.prefs.PlaybackPrefsFactory.create(this::sharedPreferences));
            // Alias of appProvider. MainActivity's app service is read through this name, but it
            // is the same unscoped binding.
            bindAppServiceProvider = appProvider;
            // One player manager and one record of what was played, for the whole app.
            resourceProvider = dagger.internal.DoubleCheck.provider(new Provider<player.PlayerManager>() {
                @Override
                public player.PlayerManager get() {
                    // Runs only once per component, because the DoubleCheck wrapper keeps the
                    // first PlayerManager.
                    return new player.PlayerManager();
                }
            });
            discoveryDataSourceProvider = dagger.internal.DoubleCheck.provider(new Provider<model.PlaybackModel>() {
                @Override
                public model.PlaybackModel get() {
                    // Likewise runs once per component. The discovery interactor of every
                    // discovery activity receives this same PlaybackModel.
                    return new model.PlaybackModel();
                }
            });
            // One client, over one cache directory, for the whole app.
            okHttpClientProvider = dagger.internal.DoubleCheck.provider(app.provider.OkHttpClientFactory.create(networkModule,
                    app.provider.LoggingInterceptorFactory.create(networkModule,
                            app.provider.LogLevelFactory.create(networkModule, envConfigProvider)),
                    app.provider.HttpCacheFactory.create(networkModule, contextProvider)));
            // The app's plain Gson, which the home screen's mock pages are read with.
            gsonInstance = app.provider.GsonFactory.create(networkModule);
            // The e-mail validation and account profile APIs the sign-in screens read, over the
            // same client.
            provideAnalyticsProvider = app.provider.ValidationApiFactory.create(networkModule, okHttpClientProvider,
                    envConfigProvider);
            // The ProfileApi is built over the same client and EnvConfig as the ValidationApi. It
            // is not scoped, so each get asks the factory again.
            provideBuildProvider = app.provider.ProfileApiFactory.create(networkModule, okHttpClientProvider,
                    envConfigProvider);
            // The BFF, favourites and identity APIs read their JSON with the BFF Gson and its type
            // adapters.
            bffConverterFactoryProvider = app.provider.GsonConverterFactoryProvider.create(networkModule,
                    bffGsonProvider = app.provider.TertiaryGsonFactory.create(networkModule));
            // Scoped: one BffApi per component. The BFF, favourites and identity APIs all take the
            // same converter factory provider, which is not scoped.
            bffApiProvider = dagger.internal.DoubleCheck.provider(app.provider.BffApiFactory.create(networkModule,
                    okHttpClientProvider, envConfigProvider, bffConverterFactoryProvider));
            favoriteApiProvider = dagger.internal.DoubleCheck.provider(app.provider.FavoriteApiFactory.create(
                    networkModule, okHttpClientProvider, envConfigProvider, bffConverterFactoryProvider));
            // The identity API is built over the same client, config and BFF converter as the two
            // APIs above, and it is also memoized.
            idmApiProvider = dagger.internal.DoubleCheck.provider(app.provider.IdmApiFactory.create(networkModule,
                    okHttpClientProvider, envConfigProvider, bffConverterFactoryProvider));
            // The app name is recomputed from the Context on every get; favoritesRepository reads
            // it once per repository.
            bffAppNameProvider = app.provider.BffAppNameFactory.create(networkModule, contextProvider);
            // One data manager for the whole app, which every screen's interactor reads: the BFF
            // client, the stored tokens and the mock pages.
            networkClientProvider = dagger.internal.DoubleCheck.provider(app.provider.DataManagerFactory.create(
                    appModule, app.data.DataManagerImpl_Factory.create(new Provider<api.ApiHelper>() {
                        // Returns a new FavoritesRepository on each get. The DoubleCheck around
                        // the data manager means this is normally asked for only while the data
                        // manager is first built.
                        @Override
                        public api.ApiHelper get() {
                            return favoritesRepository();
                        }
                    }, new Provider<app.prefs.PrefsHelper>() {
                        @Override
                        public app.prefs.PrefsHelper get() {
                            // PrefsHelper reads the static PreferenceStore rather than
                            // sharedPreferencesProvider, so the data manager's preferences do not
                            // go through the module.
                            return new app.prefs.PrefsHelper(settings.prefs.PreferenceStore.getPreferences());
                        }
                    }, new Provider<com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider>() {
                        @Override
                        public com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider get() {
                            // Built when the data manager is constructed, over the shared Context,
                            // the InteractorService and the BFF Gson. The home fragment builds a
                            // separate MockPageProvider over the plain Gson.
                            return new com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider(
                                    contextProvider.get(), appProvider.get(), bffGsonProvider.get());
                        }
                    })));
        }

        /**
         * The activity injector is installed here, so activities started during startup can be
         * injected.
         */
        private MobileApplication injectMobileApplication(MobileApplication application) {
            // Builds a fresh dispatching injector and stores it in the application's
            // androidInjector field. From then on, activities started by the platform are
            // dispatched through the twelve-entry map.
            dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
            return application;
        }

        /**
         * The raw Map cast lets providers of the specific factory types stand in for
         * Provider<AndroidInjector.Factory<?>>; Java generics do not allow that widening directly.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
            // Twelve keys, matching the expected size. ImmutableMap.build throws
            // IllegalArgumentException on a duplicate key, so a class registered twice fails on
            // the first call to dispatchingAndroidInjector rather than one entry silently
            // replacing the other.
            return (Map) ImmutableMap.builderWithExpectedSize(12).put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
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

        private Resources resources() {
            // Resolves Resources from the module and the shared Context on every call.
            // configRepository, appConfigData and the RequestHelpers of the show details and main
            // activities use it.
            return app.provider.ResourcesFactory.provideInstance(appModule, contextProvider.get());
        }

        /**
         * The BFF client behind the data manager; the favourites service is reached at the user
         * API's base URL.
         */
        private api.FavoritesRepository favoritesRepository() {
            // getParkApiBaseUrl is read from the scoped EnvConfig when the repository is
            // constructed, so each repository keeps the URL that was configured at that moment.
            return new api.FavoritesRepository(bffApiProvider.get(), favoriteApiProvider.get(), idmApiProvider.get(),
                    deviceInfoProvider.get(), bffGsonProvider.get(), envConfigProvider.get().getParkApiBaseUrl(),
                    bffAppNameProvider.get());
        }

        /** The app's navigator, which MobileApplication registers with AppConfig at start. */
        private featurenavigation.FeatureIntentBuilder appNavigator() {
            // Reads the static AppConfig singleton at the time of the call. The ToolbarRouter
            // built from the result keeps whatever intent builder was registered then.
            return com.cylara.logic.dataaccess.config.AppConfig.getInstance().getFeatureIntentBuilder();
        }

        /** The remote config service the dev settings read, at the config server's base URL. */
        private app.config.remote.ConfigResultService configRepository() {
            // A new Retrofit instance and service are built on every call. The base URL comes from
            // a string resource and the client is the shared scoped one. Retrofit throws
            // IllegalArgumentException when the base URL's path does not end in a slash.
            app.config.remote.ConfigService configService = new retrofit2.Retrofit.Builder()
                    .baseUrl(resources().getString(com.cylara.commonui.R.string.config_base_url))
                    .client(okHttpClientProvider.get())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonInstance.get()))
                    .build().create(app.config.remote.ConfigService.class);
            // Pairs the service with a freshly built AppConfigData.
            return new app.config.remote.RemoteConfigRepoImpl(configService, appConfigData());
        }

        private SharedPreferences sharedPreferences() {
            // Resolves the same module binding as sharedPreferencesProvider without going through
            // that provider.
            return app.provider.SharedPrefsFactory.provideInstance(appModule, contextProvider.get());
        }

        @Override
        public okhttp3.OkHttpClient httpClient() {
            // Returns the scoped client, so callers outside the graph share the same instance, and
            // with it the same connection pool and cache, as the APIs.
            return okHttpClientProvider.get();
        }

        /** The track chooser's player track control, as the live player's module provides it. */
        @Override
        public ClosedCaptionControl closedCaptionControl() {
            // Builds a new LivePlayerAuthHost and a new control on every call. Unlike the live
            // player fragment's control, this one is not tied to any fragment subcomponent.
            return AuthHelperFactory.provideCCControl(new LivePlayerAuthHost());
        }

        @Override
        public service.InteractorService getSchedulerProvider() {
            // Exposes the unscoped InteractorService binding to callers outside the graph.
            return appProvider.get();
        }

        @Override
        public app.data.DataManager getDataManager() {
            // Returns the scoped data manager, the same instance the screens' interactors receive.
            return networkClientProvider.get();
        }

        @Override
        public void inject(MobileApplication application) {
            // Delegates to injectMobileApplication; the returned application is not needed here.
            injectMobileApplication(application);
        }

        /**
         * Fields are assigned before initialize runs, because the helper methods it may trigger
         * read appModule.
         */
        private AppComponentImpl(app.provider.AppModule appModule, Application application) {
            this.appModule = appModule;
            this.application = application;
            // Runs last, after both fields are set, and assigns every provider field.
            initialize(appModule, application);
        }
    }

    /**
     * Injects DevSettings. It gives the settings screen the app-level dispatching injector and a
     * newly built remote config repository, and it holds no providers of its own.
     */
    private static final class DevSettingsSubcomponentImpl implements DevSettingsSubcomponent {
        private final DevSettingsSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;

        private DevSettings injectDevSettings(DevSettings settings) {
            // DevSettings is injected through DaggerFragment's members injector, so fragments it
            // hosts are looked up in the app-level map, which holds only the twelve activity-level
            // keys.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(settings, appComponent.dispatchingAndroidInjector());
            // configRepository builds a new Retrofit service here, once for each injection.
            DevSettings_MembersInjector.injectSettings(settings, appComponent.configRepository());
            return settings;
        }

        @Override
        public void inject(DevSettings settings) {
            injectDevSettings(settings);
        }

        /**
         * The DevSettings argument is null-checked by the factory and not stored.
         */
        private DevSettingsSubcomponentImpl(AppComponentImpl appComponent, DevSettings settings) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Per-activity graph for onboarding. It holds nine fragment factory providers and an unscoped
   * announcer, analytics, router, interactor and view model chain. Its own injector map holds the
   * twelve activity keys plus the nine onboarding fragments, so fragments created inside this
   * activity find their subcomponents here. Each of those subcomponents takes its view model
   * factory from this component.
   */
  private static final class OnboardActivityComponent implements OnboardActivitySubcomponent {

    /**
     * Each of the nine factory providers returns a new factory, bound to this component and the
     * app component, on every get.
     */
    private Provider<OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory> welcomeFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory> identityFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory> mvpdFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory> categoriesFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory> favoritesFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory> successFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory> exitFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory> identitySuccessFragmentFactory;

    private Provider<OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory> mvpdSuccessFragmentFactory;

    /**
     * Not scoped: each get calls the module again with a new ResourceProvider from the app.
     */
    private Provider<OnboardingAnnouncer> provideCategoryAnnouncerProvider;

    private Provider<OnboardingAnalytics> provideAnalyticsProvider;

    private Provider<OnboardingRouter> provideRouterProvider;

    private Provider<OnboardingInteractor> provideInteractorProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not keep an OnboardingViewModel between
     * gets.
     */
    private Provider<OnboardingViewModel> provideViewModelProvider;

    /**
     * Refers to this component. The anonymous factory providers in initialize capture it to pass
     * to each fragment subcomponent.
     */
    private final OnboardActivityComponent onboardActivityComponent = this;

    private final AppComponentImpl appComponent;

    private DispatchingAndroidInjector<Object> androidInjector() {
      // Builds the injector from the 21-entry map on each call. The activity receives it once,
      // when it is injected.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMapOfClassOfAndroidxAndroidFragmentAndProviderOfAndroidFragmentInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * appComponent is final and assigned before this call, because the module factories below read
     * its provider fields as arguments right away.
     */
    private void initialize(final OnboardingActivityModule onboardingActivityModuleParam,
        final OnboardActivity onboardActivityParam) {
      this.welcomeFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent.Factory get() {
          // A new factory on each get, carrying both components.
          return new OnboardingWelcomeSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.identityFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent.Factory get() {
          return new OnboardingIdentitySubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.mvpdFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent.Factory get() {
          return new OnboardingMvpdSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.categoriesFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent.Factory get() {
          return new OnboardingCategoriesSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.favoritesFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent.Factory get() {
          return new OnboardingFavoritesSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.successFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent.Factory get() {
          return new OnboardingSuccessSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.exitFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent.Factory get() {
          return new OnboardingExitSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.identitySuccessFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent.Factory get() {
          return new OnboardingIdentitySuccessSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      this.mvpdSuccessFragmentFactory = new Provider<OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory get() {
          return new OnboardingMvpdSuccessSubcomponentFactory(appComponent, onboardActivityComponent);
        }
      };
      // The announcer and the view model both read the app-wide resource provider, and the
      // analytics reads the application provider, so these depend on the app component being fully
      // set up first.
      this.provideCategoryAnnouncerProvider = OnboardingActivityModule_ProvideCategoryAnnouncerFactory.create(onboardingActivityModuleParam, appComponent.provideDeeplinkHandlerProvider);
      // The analytics binding takes the Application rather than the Context.
      this.provideAnalyticsProvider = OnboardingActivityModule_ProvideAnalyticsFactory.create(onboardingActivityModuleParam, appComponent.applicationProvider);
      // The router depends only on the module.
      this.provideRouterProvider = OnboardingActivityModule_ProvideRouterFactory.create(onboardingActivityModuleParam);
      // The interactor receives the scoped data manager and the InteractorService.
      this.provideInteractorProvider = OnboardingActivityModule_ProvideInteractorFactory.create(onboardingActivityModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
      // The ResourceProvider is passed to the view model as its own argument, separate from the
      // copy inside the announcer.
      this.provideViewModelProvider = OnboardingActivityModule_ProvideViewModelFactory.create(onboardingActivityModuleParam, provideCategoryAnnouncerProvider, provideAnalyticsProvider, provideRouterProvider, provideInteractorProvider, appComponent.provideDeeplinkHandlerProvider);
    }

    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      // Uses this component's own injector rather than the app-level one, so the nine onboarding
      // fragments can be injected from inside the activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // The activity receives its own new ViewModelFactory; each fragment later receives a
      // separate factory over the same provider.
      ActivityFieldSetter.injectViewModelFactory(instance, viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    // Subcomponent factories of every activity and onboarding fragment, keyed by the class they inject.
    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMapOfClassOfAndroidxAndroidFragmentAndProviderOfAndroidFragmentInjectorFactoryOf(
        ) {
      // 21 entries: the twelve activity factories from the app component first, then the nine
      // onboarding fragments. The raw Provider casts are needed because each field's type names a
      // specific factory interface.
      return ImmutableMap.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
      .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
      .put(ShowHomeMobileFeatureActivity.class, (Provider) appComponent.showHomeMobileFeatureActivitySubcomponentFactoryProvider)
      .put(ShowDetailsActivity.class, (Provider) appComponent.showDetailsActivitySubcomponentFactoryProvider)
      .put(AuthActivity.class, (Provider) appComponent.authActivitySubcomponentFactoryProvider)
      .put(OutOfPackageNbcAuthActivity.class, (Provider) appComponent.outOfPackageNbcAuthActivitySubcomponentFactoryProvider)
      .put(OutOfPackageNoCreditsActivity.class, (Provider) appComponent.outOfPackageNoCreditsActivitySubcomponentFactoryProvider)
      .put(OutOfPackageUseCreditActivity.class, (Provider) appComponent.outOfPackageUseCreditActivitySubcomponentFactoryProvider)
      .put(MovieDetailsActivity.class, (Provider) appComponent.movieDetailsActivitySubcomponentFactoryProvider)
      .put(DiscoveryActivity.class, (Provider) appComponent.discoveryActivitySubcomponentFactoryProvider)
      .put(NetworkNotIncludedActivity.class, (Provider) appComponent.networkNotIncludedActivitySubcomponentFactoryProvider)
      .put(OnboardActivity.class, (Provider) appComponent.onboardActivitySubcomponentFactoryProvider)
      .put(DevSettings.class, (Provider) appComponent.devSettingsSubcomponentFactoryProvider)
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
     * that provider and on ViewModelFactory.
     */
    private ViewModelFactory<OnboardingViewModel> viewModelHolderOfOnboardingViewModel(
        ) {
      return new ViewModelFactory<>(provideViewModelProvider);
    }

    @Override
    public void inject(OnboardActivity activity) {
      injectOnboardActivity(activity);
    }

    private OnboardActivityComponent(AppComponentImpl appComponentImplParam,
        OnboardingActivityModule onboardingActivityModuleParam, OnboardActivity onboardActivity
        ) {
      // Must be assigned before initialize, since initialize reads the app component's provider
      // fields.
      this.appComponent = appComponentImplParam;

      initialize(onboardingActivityModuleParam, onboardActivity);

    }
  }

  /**
   * Per-fragment component that holds only references to the two parent components. Injecting sets
   * the onboarding view model factory on the MVPD success fragment and nothing else.
   */
  private static final class MvpdSuccessFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent {

    private final MvpdSuccessFragmentSubcomponent mvpdSuccessFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingMvpdSuccessFragment injectOnboardingMvpdSuccessFragment(
        OnboardingMvpdSuccessFragment instance) {
      // The factory wraps the onboarding activity's view model provider, so this fragment's view
      // model comes from the same chain as the activity's.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingMvpdSuccessFragment fragment) {
      injectOnboardingMvpdSuccessFragment(fragment);
    }

    private MvpdSuccessFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingMvpdSuccessFragment onboardingMvpdSuccessFragmentParam) {
      // Only the two parents are kept; the fragment argument has already been null-checked by the
      // factory and is not stored.
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the identity success step. Like its siblings, it injects only the
   * onboarding view model factory.
   */
  private static final class IdentitySuccessFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent {

    private final IdentitySuccessFragmentSubcomponent identitySuccessFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingIdentitySuccessFragment injectOnboardingIdentitySuccessFragment(
        OnboardingIdentitySuccessFragment instance) {
      // A new ViewModelFactory is created for each injection, over the activity component's
      // unscoped view model provider.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingIdentitySuccessFragment fragment) {
      injectOnboardingIdentitySuccessFragment(fragment);
    }

    private IdentitySuccessFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingIdentitySuccessFragment onboardingIdentitySuccessFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the exit fragment, which sits in the router package but is injected
   * like the other onboarding fragments.
   */
  private static final class ExitFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent {

    private final ExitFragmentSubcomponent exitFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingExitFragment injectOnboardingExitFragment(OnboardingExitFragment instance) {
      // Injection gives the exit fragment the same kind of factory as the onboarding screens, over
      // the shared view model provider.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingExitFragment fragment) {
      injectOnboardingExitFragment(fragment);
    }

    private ExitFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingExitFragment onboardingExitFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the onboarding success step. It injects only the view model
   * factory.
   */
  private static final class SuccessFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent {

    private final SuccessFragmentSubcomponent successFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingSuccessFragment injectOnboardingSuccessFragment(OnboardingSuccessFragment instance) {
      // The view model factory is built from the parent onboarding component at injection time.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingSuccessFragment fragment) {
      injectOnboardingSuccessFragment(fragment);
    }

    private SuccessFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingSuccessFragment onboardingSuccessFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the favourites step. It injects only the onboarding view model
   * factory.
   */
  private static final class FavoritesFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent {

    private final FavoritesFragmentSubcomponent favoritesFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingFavoritesFragment injectOnboardingFavoritesFragment(
        OnboardingFavoritesFragment instance) {
      // The favourites fragment takes its view model from the same activity-level provider as the
      // categories and welcome fragments.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingFavoritesFragment fragment) {
      injectOnboardingFavoritesFragment(fragment);
    }

    private FavoritesFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingFavoritesFragment onboardingFavoritesFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the categories step. The categories announcer is reached only
   * through the activity's view model chain.
   */
  private static final class CategoriesFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent {

    private final CategoriesFragmentSubcomponent categoriesFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingCategoriesFragment injectOnboardingCategoriesFragment(
        OnboardingCategoriesFragment instance) {
      // The factory set here wraps a provider that builds the announcer, analytics, router and
      // interactor afresh on each get.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingCategoriesFragment fragment) {
      injectOnboardingCategoriesFragment(fragment);
    }

    private CategoriesFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingCategoriesFragment onboardingCategoriesFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the MVPD step. It injects only the onboarding view model factory.
   */
  private static final class MvpdFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent {

    private final MvpdFragmentSubcomponent mvpdFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingMvpdFragment injectOnboardingMvpdFragment(OnboardingMvpdFragment instance) {
      // The fragment's view model factory comes from the parent component.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingMvpdFragment fragment) {
      injectOnboardingMvpdFragment(fragment);
    }

    private MvpdFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingMvpdFragment onboardingMvpdFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the identity step. It injects only the onboarding view model
   * factory.
   */
  private static final class IdentityFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent {

    private final IdentityFragmentSubcomponent identityFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingIdentityFragment injectOnboardingIdentityFragment(
        OnboardingIdentityFragment instance) {
      // Same view model provider as the activity, wrapped in a new factory.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingIdentityFragment fragment) {
      injectOnboardingIdentityFragment(fragment);
    }

    private IdentityFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingIdentityFragment onboardingIdentityFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-fragment component for the welcome step. It injects only the onboarding view model
   * factory.
   */
  private static final class WelcomeFragmentSubcomponent implements OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent {

    private final WelcomeFragmentSubcomponent welcomeFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    private final OnboardActivityComponent onboardActivityComponent;

    private OnboardingWelcomeFragment injectOnboardingWelcomeFragment(
        OnboardingWelcomeFragment instance) {
      // The welcome fragment receives a new factory over the onboarding view model provider.
      BindingFragmentHelper.setViewModelFactory(instance, onboardActivityComponent.viewModelHolderOfOnboardingViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingWelcomeFragment fragment) {
      injectOnboardingWelcomeFragment(fragment);
    }

    private WelcomeFragmentSubcomponent(AppComponentImpl appComponentImplParam,
        OnboardActivityComponent onboardActivityComponentParam,
        OnboardingWelcomeFragment onboardingWelcomeFragmentParam) {
      this.appComponent = appComponentImplParam;
      this.onboardActivityComponent = onboardActivityComponentParam;


    }
  }

  /**
   * Per-activity graph for the network-not-included screen. The interactor, router, analytics and
   * out-of-package data feed one unscoped view model provider. It has no fragment map, so the
   * activity receives the app-level injector.
   */
  private static final class NetworkNotIncludedActivityComponent implements NetworkNotIncludedSubcomponent {

    private javax.inject.Provider<NetworkNotIncludedRouter> router;

    private Provider<NetworkNotIncludedInteractor> provideInteractorProvider;

    private Provider<NetworkNotIncludedRouter> provideRouterProvider;

    private Provider<NetworkNotIncludedAnalytics> provideMainAnalyticsProvider;

    /**
     * Wraps the activity object itself, so the data binding can read from it.
     */
    private Provider<NetworkNotIncludedActivity> networkNotIncludedActivityProvider;

    private Provider<OutOfPackageData> provideDataProvider;

    private Provider<NetworkNotIncludedViewModel> provideViewModelProvider;

    private final NetworkNotIncludedActivityComponent networkNotIncludedActivityComponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Order matters: the activity provider must exist before provideDataProvider captures it, and
     * all four inputs must exist before the view model provider.
     */
    private void initialize(final NetworkNotIncludedModule networkNotIncludedModuleParam,
        final NetworkNotIncludedActivity networkNotIncludedActivityParam) {
      this.provideInteractorProvider = NetworkNotIncludedModule_ProvideInteractorFactory.create(networkNotIncludedModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
      this.provideRouterProvider = NetworkNotIncludedModule_ProvideRouterFactory.create(networkNotIncludedModuleParam);
      this.provideMainAnalyticsProvider = NetworkNotIncludedModule_ProvideMainAnalyticsFactory.create(networkNotIncludedModuleParam, appComponent.applicationProvider);
      // InstanceFactory throws NullPointerException on a null activity; the factory's checkNotNull
      // has already ruled that out.
      this.networkNotIncludedActivityProvider = dagger.internal.InstanceFactory.create(networkNotIncludedActivityParam);
      // The OutOfPackageData is derived from the activity on each get.
      this.provideDataProvider = NetworkNotIncludedModule_ProvideDataFactory.create(networkNotIncludedModuleParam, networkNotIncludedActivityProvider);
      // Not scoped: each get calls the module with new values from the four unscoped providers.
      this.provideViewModelProvider = NetworkNotIncludedModule_ProvideViewModelFactory.create(networkNotIncludedModuleParam, provideInteractorProvider, provideRouterProvider, provideMainAnalyticsProvider, provideDataProvider);
    }

    private NetworkNotIncludedActivity injectNetworkNotIncludedActivity(
        NetworkNotIncludedActivity instance) {
      // The app-level injector holds only the twelve activity keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      // A new ViewModelFactory over the unscoped view model provider.
      ActivityFieldSetter.injectViewModelFactory(instance, viewModelHolderOfNetworkNotIncludedViewModel());
      return instance;
    }

    private ViewModelFactory<NetworkNotIncludedViewModel> viewModelHolderOfNetworkNotIncludedViewModel(
        ) {
      return new ViewModelFactory<>(provideViewModelProvider);
    }


    @Override
    public void inject(NetworkNotIncludedActivity arg0) {
      injectNetworkNotIncludedActivity(arg0);
    }

    private NetworkNotIncludedActivityComponent(AppComponentImpl appComponent, NetworkNotIncludedModule module,
        NetworkNotIncludedActivity activity) {
      this.appComponent = appComponent;
      // initialize reads the app component's providers, so the field is assigned first.
      initialize(module, activity);
    }
  }

  /**
   * Unlike most activity components here, this one scopes most bindings with DoubleCheck. Within
   * one discovery activity, the announcer, interactor, router, analytics and data are single
   * instances. Only the view model provider is unscoped, and every view model it builds shares
   * those single instances.
   */
  private static final class DiscoveryActivitySubcomponentImpl implements DiscoveryActivitySubcomponent {
    private javax.inject.Provider<DiscoveryAnnouncer> announcer;

    private javax.inject.Provider<DiscoveryInteractor> interactor;

    private javax.inject.Provider<DiscoveryRouter> router;

    private javax.inject.Provider<DiscoveryAnalytics> analytics;

    private javax.inject.Provider<DiscoveryActivity> activity;

    private javax.inject.Provider<DiscoveryData> discoveryData;

    private javax.inject.Provider<DiscoveryViewModel> viewModel;

    private final DiscoveryActivitySubcomponentImpl discoveryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private void initializeDiscovery(DiscoveryActivityModule module, DiscoveryActivity activity) {
      // dagger.internal.DoubleCheck.provider makes the first get() create the announcer and every later get()
      // return that same instance, for the life of this subcomponent.
      announcer = dagger.internal.DoubleCheck.provider(DiscoveryActivityModule_ProvideDiscoveryAnnouncerFactory.create(module));
      // The interactor also receives the app-wide scoped PlaybackModel, so every discovery
      // activity's interactor reads the same model object, while each activity has its own
      // interactor.
      interactor = dagger.internal.DoubleCheck.provider(DiscoveryActivityModule_ProvideInteractorFactory.create(module,
          appComponent.applicationProvider, appComponent.discoveryDataSourceProvider,
          appComponent.networkClientProvider, appComponent.appProvider));
      // Scoped router: one per discovery activity.
      router = dagger.internal.DoubleCheck.provider(DiscoveryActivityModule_ProvideRouterFactory.create(module));
      analytics = dagger.internal.DoubleCheck.provider(DiscoveryActivityModule_ProvideAnalyticsFactory.create(module, appComponent.applicationProvider));
      // this.activity names the field, as opposed to the parameter of the same name; the data
      // binding below reads the field.
      this.activity = dagger.internal.InstanceFactory.create(activity);
      // Discovery data is read from the activity on the first get and then kept.
      discoveryData = dagger.internal.DoubleCheck.provider(DiscoveryActivityModule_ProvideDiscoveryDataFactory.create(module, this.activity));
      // resourceProvider here is the app's scoped PlayerManager, shared by every discovery screen.
      viewModel = DiscoveryActivityModule_ProvideViewModelFactory.create(module, announcer, interactor, router, analytics,
          appComponent.resourceProvider, discoveryData);
    }

    @Override
    public void inject(DiscoveryActivity arg0) {
      injectDiscoveryActivity(arg0);
    }

    private DiscoveryActivity injectDiscoveryActivity(DiscoveryActivity instance) {
      // The app-level injector: discovery has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      // The activity receives a factory over the unscoped view model provider.
      ActivityFieldSetter.injectViewModelFactory(instance, getDiscoveryViewModelProvider());
      return instance;
    }

    /**
     * A new factory on each call.
     */
    private ViewModelFactory<DiscoveryViewModel> getDiscoveryViewModelProvider() {
      return new ViewModelFactory<>(viewModel);
    }

    private DiscoveryActivitySubcomponentImpl(AppComponentImpl appComponent, DiscoveryActivityModule module,
        DiscoveryActivity activity) {
      this.appComponent = appComponent;
      // initializeDiscovery needs appComponent, so appComponent is assigned first.
      initializeDiscovery(module, activity);
    }
  }

  /**
   * Per-activity graph for movie details. The activity's URL alias feeds the interactor, and the
   * activity also receives a ToolbarRouter built over the app navigator. None of the bindings is
   * scoped.
   */
  private static final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
    private javax.inject.Provider<MovieDetailsActivity> activity;

    private javax.inject.Provider<String> urlAlias;

    private javax.inject.Provider<MovieDetailsInteractor> interactor;

    private javax.inject.Provider<MovieDetailsRouter> router;

    private javax.inject.Provider<MovieDetailsAnalytics> analytics;

    private javax.inject.Provider<MovieDetailsViewModel> viewModel;

    private final MovieDetailsActivitySubcomponentImpl movieDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * A new ToolbarRouter on each injection, over the intent builder that AppConfig holds at that
     * moment.
     */
    private ToolbarRouter getHelperProvider() {
      return new ToolbarRouter(appComponent.appNavigator());
    }

    private void initializeMovieDetails(MovieDetailsActivityModule module, MovieDetailsActivity activity) {
      // The activity is wrapped first, because the URL alias reads from it and the interactor
      // reads the URL alias.
      this.activity = dagger.internal.InstanceFactory.create(activity);
      urlAlias = MovieDetailsActivityModule_ProvideUrlAliasFactory.create(module, this.activity);
      // The interactor receives the data manager, the InteractorService and the URL alias.
      interactor = MovieDetailsActivityModule_ProvideInteractorFactory.create(module, appComponent.networkClientProvider,
          appComponent.appProvider, urlAlias);
      router = MovieDetailsActivityModule_ProvideRouterFactory.create(module);
      // The factory's name mentions show details, but this statement binds MovieDetailsAnalytics
      // from the movie module.
      analytics = MovieDetailsActivityModule_ProvideShowDetailsAnalyticsFactory.create(module, appComponent.applicationProvider);
      // Not scoped: each get recomputes the URL alias and the interactor through their own
      // factories.
      viewModel = MovieDetailsActivityModule_ProvideViewModelFactory.create(module, interactor, router, analytics);
    }

    @Override
    public void inject(MovieDetailsActivity arg0) {
      injectMovieDetailsActivity(arg0);
    }

    private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      // The app-level injector: movie details has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getMovieDetailsViewModelProvider());
      // Uses injectToolbarRouter with a ToolbarRouter, whereas the show details and main
      // activities call injectRouter with a RequestHelper.
      ToolbarRouterSetter.injectToolbarRouter(instance, getHelperProvider());
      return instance;
    }

    private ViewModelFactory<MovieDetailsViewModel> getMovieDetailsViewModelProvider() {
      return new ViewModelFactory<>(viewModel);
    }

    private MovieDetailsActivitySubcomponentImpl(AppComponentImpl appComponent, MovieDetailsActivityModule module,
        MovieDetailsActivity activity) {
      this.appComponent = appComponent;
      initializeMovieDetails(module, activity);
    }
  }

  /**
   * Per-activity graph for the use-credit screen. It has the same shape as the no-credits and
   * out-of-package auth components: interactor, router, analytics and activity-derived data feed
   * one unscoped view model.
   */
  private static final class OutOfPackageUseCreditActivitySubcomponentImpl implements OutOfPackageUseCreditActivitySubcomponent {
    private javax.inject.Provider<OutOfPackageUseCreditInteractor> interactor;

    private javax.inject.Provider<OutOfPackageUseCreditRouter> router;

    private javax.inject.Provider<OutOfPackageUseCreditAnalytics> analytics;

    private javax.inject.Provider<OutOfPackageUseCreditActivity> activity;

    private javax.inject.Provider<OutOfPackageData> data;

    private javax.inject.Provider<OutOfPackageUseCreditViewModel> viewModel;

    private final OutOfPackageUseCreditActivitySubcomponentImpl outOfPackageUseCreditActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private void initializeUseCredit(OutOfPackageUseCreditModule module, OutOfPackageUseCreditActivity activity) {
      // The interactor receives the scoped data manager and the InteractorService.
      interactor = OutOfPackageUseCreditModule_ProvideInteractorFactory.create(module, appComponent.networkClientProvider,
          appComponent.appProvider);
      router = OutOfPackageUseCreditModule_ProvideRouterFactory.create(module);
      analytics = OutOfPackageUseCreditModule_ProvideMainAnalyticsFactory.create(module, appComponent.applicationProvider);
      // The activity must be wrapped before the data binding captures it.
      this.activity = dagger.internal.InstanceFactory.create(activity);
      // The data is read from the activity on each get.
      data = OutOfPackageUseCreditModule_ProvideDataFactory.create(module, this.activity);
      // Four inputs, positional, all unscoped.
      viewModel = OutOfPackageUseCreditModule_ProvideViewModelFactory.create(module, interactor, router, analytics, data);
    }

    @Override
    public void inject(OutOfPackageUseCreditActivity arg0) {
      injectOutOfPackageUseCreditActivity(arg0);
    }

    private OutOfPackageUseCreditActivity injectOutOfPackageUseCreditActivity(
        OutOfPackageUseCreditActivity instance) {
      // The app-level injector has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getOutOfPackageUseCreditViewModelProvider());
      return instance;
    }

    /**
     * A new factory on each call.
     */
    private ViewModelFactory<OutOfPackageUseCreditViewModel> getOutOfPackageUseCreditViewModelProvider(
        ) {
      return new ViewModelFactory<>(viewModel);
    }

    private OutOfPackageUseCreditActivitySubcomponentImpl(AppComponentImpl appComponent,
        OutOfPackageUseCreditModule module, OutOfPackageUseCreditActivity activity) {
      this.appComponent = appComponent;
      // Assigned first, since initializeUseCredit reads the app's providers.
      initializeUseCredit(module, activity);
    }
  }

  /**
   * Per-activity graph for the no-credits screen, identical in shape to the use-credit component.
   */
  private static final class OutOfPackageNoCreditsActivitySubcomponentImpl implements OutOfPackageNoCreditsActivitySubcomponent {
    private javax.inject.Provider<OutOfPackageNoCreditsInteractor> interactor;

    private javax.inject.Provider<OutOfPackageNoCreditsRouter> router;

    private javax.inject.Provider<OutOfPackageNoCreditsAnalytics> analytics;

    private javax.inject.Provider<OutOfPackageNoCreditsActivity> activity;

    private javax.inject.Provider<OutOfPackageData> data;

    private javax.inject.Provider<OutOfPackageNoCreditsViewModel> viewModel;

    private final OutOfPackageNoCreditsActivitySubcomponentImpl outOfPackageNoCreditsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private void initializeNoCredits(OutOfPackageNoCreditsModule module, OutOfPackageNoCreditsActivity activity) {
      // The interactor receives the data manager and the InteractorService.
      interactor = OutOfPackageNoCreditsModule_ProvideInteractorFactory.create(module, appComponent.networkClientProvider,
          appComponent.appProvider);
      router = OutOfPackageNoCreditsModule_ProvideRouterFactory.create(module);
      analytics = OutOfPackageNoCreditsModule_ProvideMainAnalyticsFactory.create(module, appComponent.applicationProvider);
      // The activity is wrapped before the data binding that reads it.
      this.activity = dagger.internal.InstanceFactory.create(activity);
      data = OutOfPackageNoCreditsModule_ProvideDataFactory.create(module, this.activity);
      // Not scoped: each get builds a new view model from the four unscoped providers.
      viewModel = OutOfPackageNoCreditsModule_ProvideViewModelFactory.create(module, interactor, router, analytics, data);
    }

    @Override
    public void inject(OutOfPackageNoCreditsActivity arg0) {
      injectOutOfPackageNoCreditsActivity(arg0);
    }

    private OutOfPackageNoCreditsActivity injectOutOfPackageNoCreditsActivity(
        OutOfPackageNoCreditsActivity instance) {
      // The app-level injector has activity keys only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getOutOfPackageNoCreditsViewModelProvider());
      return instance;
    }

    private ViewModelFactory<OutOfPackageNoCreditsViewModel> getOutOfPackageNoCreditsViewModelProvider(
        ) {
      // A new factory on each call.
      return new ViewModelFactory<>(viewModel);
    }

    private OutOfPackageNoCreditsActivitySubcomponentImpl(AppComponentImpl appComponent,
        OutOfPackageNoCreditsModule module, OutOfPackageNoCreditsActivity activity) {
      this.appComponent = appComponent;
      initializeNoCredits(module, activity);
    }
  }

  /**
   * Per-activity graph for the out-of-package auth screen. Interactor, router, analytics and
   * activity-derived data feed one unscoped view model.
   */
  private static final class OutOfPackageNbcAuthActivitySubcomponentImpl implements OutOfPackageNbcAuthActivitySubcomponent {
    private javax.inject.Provider<OutOfPackageNbcAuthInteractor> interactor;

    private javax.inject.Provider<OutOfPackageNbcAuthRouter> router;

    private javax.inject.Provider<OutOfPackageNbcAuthAnalytics> analytics;

    private javax.inject.Provider<OutOfPackageNbcAuthActivity> activity;

    private javax.inject.Provider<OutOfPackageData> data;

    private javax.inject.Provider<OutOfPackageNbcAuthViewModel> viewModel;

    private final OutOfPackageNbcAuthActivitySubcomponentImpl outOfPackageNbcAuthActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private void initializeNbcAuth(OutOfPackageNbcAuthModule module, OutOfPackageNbcAuthActivity activity) {
      // The interactor receives the data manager and the InteractorService.
      interactor = OutOfPackageNbcAuthModule_ProvideInteractorFactory.create(module, appComponent.networkClientProvider,
          appComponent.appProvider);
      router = OutOfPackageNbcAuthModule_ProvideRouterFactory.create(module);
      analytics = OutOfPackageNbcAuthModule_ProvideMainAnalyticsFactory.create(module, appComponent.applicationProvider);
      // The activity is wrapped before the data binding captures it.
      this.activity = dagger.internal.InstanceFactory.create(activity);
      data = OutOfPackageNbcAuthModule_ProvideDataFactory.create(module, this.activity);
      // Four inputs, positional, all unscoped.
      viewModel = OutOfPackageNbcAuthModule_ProvideViewModelFactory.create(module, interactor, router, analytics, data);
    }

    @Override
    public void inject(OutOfPackageNbcAuthActivity arg0) {
      injectOutOfPackageNbcAuthActivity(arg0);
    }

    private OutOfPackageNbcAuthActivity injectOutOfPackageNbcAuthActivity(
        OutOfPackageNbcAuthActivity instance) {
      // The app-level injector has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, getOutOfPackageNbcAuthViewModelProvider());
      return instance;
    }

    private ViewModelFactory<OutOfPackageNbcAuthViewModel> getOutOfPackageNbcAuthViewModelProvider(
        ) {
      // A new factory on each call.
      return new ViewModelFactory<>(viewModel);
    }

    private OutOfPackageNbcAuthActivitySubcomponentImpl(AppComponentImpl appComponent,
        OutOfPackageNbcAuthModule module, OutOfPackageNbcAuthActivity activity) {
      this.appComponent = appComponent;
      initializeNbcAuth(module, activity);
    }
  }

    /**
     * Per-activity graph for the sign-in and sign-up flow. initialize wires nine fragment factory
     * providers, then the interactor, a scoped router, analytics, validators, announcers, the auth
     * handlers and finally the view model provider. The activity and its nine fragments each
     * receive a ViewModelFactory over that one unscoped provider.
     */
    private static final class AuthActivityComponentImpl implements ActivityComponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent = this;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory> signUpFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory> socialSignUpConfirmFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory> socialSignInConfirmFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory> signUpWithEmailFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory> signInWithEmailFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory> authSuccessFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory> authErrorFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory> authTVProviderLinkedFragmentFactoryProvider;

        private javax.inject.Provider<IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory> peacockSignUpFragmentFactoryProvider;

        /**
         * The interactor is built over the data manager and the InteractorService; it feeds both
         * the validator and the view model.
         */
        private javax.inject.Provider<AuthInteractor> provideInteractorProvider;

        /**
         * Scoped in initialize, so the view model, the generic handler and the one social handler
         * that takes a router share one AuthRouter per activity.
         */
        private javax.inject.Provider<AuthRouter> provideRouterProvider;

        private javax.inject.Provider<AuthAnalytics> provideAnalyticsProvider;

        /**
         * Wraps the auth activity so AuthData can be read from it.
         */
        private javax.inject.Provider<AuthActivity> activityProvider;

        private javax.inject.Provider<AuthData> provideAuthDataProvider;

        /**
         * Built from the app's ValidationApi provider.
         */
        private javax.inject.Provider<AuthRulesValidator> provideZeroBounceRepositoryProvider;

        /**
         * Validation errors are built from the app's Resources provider.
         */
        private javax.inject.Provider<ValidationErrors> provideZeroBounceErrorProvider;

        /**
         * Built from the app's ProfileApi provider.
         */
        private javax.inject.Provider<AuthFieldsValidator> providePeacockAccountRepositoryProvider;

        private javax.inject.Provider<PasswordValidatorAnnouncer> providePasswordValidatorAnnouncerProvider;

        private javax.inject.Provider<PostSubmitAnnouncer> providePostSubmitAnnouncerProvider;

        private javax.inject.Provider<IdentityFields2> provideOnePDDataCollectionProvider;

        private javax.inject.Provider<LoginFields> provideIdentityOnePDEmailRegistrationPageTypeProvider;

        private javax.inject.Provider<IdentityFields> provideIdentityOnePDEmailRegistrationFieldsProvider;

        /**
         * The validator combines twelve inputs; it is not scoped, so each view model get builds a
         * new one.
         */
        private javax.inject.Provider<AuthValidator> provideAuthValidatorProvider;

        private javax.inject.Provider<AuthHandler> provideAuthHandlerProvider;

        /**
         * Not scoped: each social handler that takes preferences gets them from a separate module
         * call.
         */
        private javax.inject.Provider<AppPreferences> getPreferencesProvider;

        private javax.inject.Provider<FacebookNbcAuthHandler> provideFacebookAuthHandlerProvider;

        private javax.inject.Provider<GoogleNbcAuthHandler> provideGoogleAuthHandlerProvider;

        private javax.inject.Provider<AppleNbcAuthHandler> provideappleAuthHandlerProvider;

        private javax.inject.Provider<SmartLockData> provideSmartLockDataProvider;

        /**
         * Not scoped. The activity's and every fragment's ViewModelFactory wrap this same
         * provider.
         */
        private javax.inject.Provider<AuthViewModel> provideViewModelProvider;

    private javax.inject.Provider<AppPreferences> authStore;

    private javax.inject.Provider<FacebookNbcAuthHandler> facebookAuthHandler;

    private javax.inject.Provider<GoogleNbcAuthHandler> googleAuthHandler;

    private javax.inject.Provider<AppleNbcAuthHandler> appleAuthHandler;

    private javax.inject.Provider<SmartLockData> smartLockData;

    private javax.inject.Provider<AuthViewModel> authViewModel;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory> signUpFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory> socialSignUpConfirmFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory> socialSignInConfirmFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory> signUpWithEmailFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory> signInWithEmailFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory> authSuccessFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory> authErrorFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory> authTVProviderLinkedFragmentFactory;

    private javax.inject.Provider<IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory> peacockSignUpFragmentFactory;

    private javax.inject.Provider<AuthInteractor> authInteractor;

    private javax.inject.Provider<AuthRouter> authRouter;

    private javax.inject.Provider<AuthAnalytics> authAnalytics;

        /**
         * Takes both modules at once. appComponent is set first because initialize reads its
         * provider fields as arguments.
         */
        private AuthActivityComponentImpl(AppComponentImpl appComponent, AuthActivityModule authActivityModuleParam, AuthAnnouncerModule authAnnouncerModuleParam, AuthActivity activity) {
            this.appComponent = appComponent;

            initialize(authActivityModuleParam, authAnnouncerModuleParam, activity);

        }

        private DispatchingAndroidInjector<Object> androidInjector() {
            // Built anew on each call from the 21-entry map; that happens once for each injected
            // auth activity.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf2(), ImmutableMap.of());
        }

        /**
         * The fragment factory providers come first, since they do not depend on the rest. The
         * screen's providers follow in dependency order, ending with the view model, which
         * captures nearly all of them.
         */
        private void initialize(final AuthActivityModule authActivityModuleParam, final AuthAnnouncerModule authAnnouncerModuleParam, final AuthActivity activity) {
            this.signUpFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory get() {
                            // A new factory on each get, carrying this component so the fragment
                            // reaches its view model factory.
                            return new SignUpFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.socialSignUpConfirmFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory get() {
                            return new SocialSignUpConfirmFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.socialSignInConfirmFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory get() {
                            return new SocialSignInConfirmFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.signUpWithEmailFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory get() {
                            return new SignUpWithEmailFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.signInWithEmailFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory get() {
                            return new SignInWithEmailFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.authSuccessFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory get() {
                            return new AuthSuccessFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.authErrorFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory get() {
                            return new AuthErrorFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.authTVProviderLinkedFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory get() {
                            return new AuthTVProviderLinkedFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            this.peacockSignUpFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory get() {
                            return new PeacockSignUpFragmentSubcomponentFactory(appComponent, authActivityComponent);
                        }
                    };
            // The interactor receives the scoped data manager and the InteractorService.
            this.provideInteractorProvider = AuthActivityModule_ProvideInteractorFactory.create(authActivityModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
            // One router for the screen: the view model attaches it, and the handler leaves through it.
            this.provideRouterProvider = dagger.internal.DoubleCheck.provider(AuthActivityModule_ProvideRouterFactory.create(authActivityModuleParam));
            // Not scoped: the validator, the handlers and the view model each get analytics from
            // their own module call.
            this.provideAnalyticsProvider = AuthActivityModule_ProvideAnalyticsFactory.create(authActivityModuleParam, appComponent.applicationProvider);
            // The activity is wrapped before AuthData captures it.
            this.activityProvider = dagger.internal.InstanceFactory.create(activity);
            // AuthData is derived from the activity object on each get.
            this.provideAuthDataProvider = AuthActivityModule_ProvideAuthDataFactory.create(authActivityModuleParam, this.activityProvider);
            // The field name differs from its content: it holds the AuthRulesValidator, built over
            // the app's ValidationApi provider.
            this.provideZeroBounceRepositoryProvider = AuthActivityModule_ProvideZeroBounceRepositoryFactory.create(authActivityModuleParam, appComponent.provideAnalyticsProvider);
            // The validation errors read the app-wide Resources provider.
            this.provideZeroBounceErrorProvider = AuthActivityModule_ProvideZeroBounceErrorFactory.create(authActivityModuleParam, appComponent.resourcesProvider);
            // The field holds the AuthFieldsValidator, built over the app's ProfileApi provider.
            this.providePeacockAccountRepositoryProvider = AuthActivityModule_ProvidePeacockAccountRepositoryFactory.create(authActivityModuleParam, appComponent.provideBuildProvider);
            // The password announcer takes only its module; the post-submit announcer on the next
            // line also reads the app's ResourceProvider.
            this.providePasswordValidatorAnnouncerProvider = AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory.create(authAnnouncerModuleParam);
            this.providePostSubmitAnnouncerProvider = AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory.create(authAnnouncerModuleParam, appComponent.provideDeeplinkHandlerProvider);
            this.provideOnePDDataCollectionProvider = AuthActivityModule_ProvideOnePDDataCollectionFactory.create(authActivityModuleParam);
            this.provideIdentityOnePDEmailRegistrationPageTypeProvider = AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory.create(authActivityModuleParam);
            this.provideIdentityOnePDEmailRegistrationFieldsProvider = AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory.create(authActivityModuleParam);
            // Twelve positional arguments. Their order must match the factory's create signature,
            // and the app's ResourceProvider sits between the two validators and the two
            // announcers.
            this.provideAuthValidatorProvider = AuthActivityModule_ProvideAuthValidatorFactory.create(authActivityModuleParam, provideInteractorProvider, provideAnalyticsProvider, provideZeroBounceRepositoryProvider, provideZeroBounceErrorProvider, providePeacockAccountRepositoryProvider, appComponent.provideDeeplinkHandlerProvider, providePasswordValidatorAnnouncerProvider, providePostSubmitAnnouncerProvider, provideOnePDDataCollectionProvider, provideIdentityOnePDEmailRegistrationPageTypeProvider, provideIdentityOnePDEmailRegistrationFieldsProvider);
            // The generic handler takes the Application, the analytics and the scoped router.
            this.provideAuthHandlerProvider = AuthActivityModule_ProvideAuthHandlerFactory.create(authActivityModuleParam, appComponent.applicationProvider, provideAnalyticsProvider, provideRouterProvider);
            this.getPreferencesProvider = AuthActivityModule_GetPreferencesFactory.create(authActivityModuleParam, appComponent.applicationProvider);
            // Of the three social handlers, only this one also takes the router; all three take
            // analytics and the preferences provider.
            this.provideFacebookAuthHandlerProvider = AuthActivityModule_ProvideFacebookAuthHandlerFactory.create(authActivityModuleParam, appComponent.applicationProvider, provideAnalyticsProvider, provideRouterProvider, getPreferencesProvider);
            this.provideGoogleAuthHandlerProvider = AuthActivityModule_ProvideGoogleAuthHandlerFactory.create(authActivityModuleParam, provideAnalyticsProvider, getPreferencesProvider);
            this.provideappleAuthHandlerProvider = AuthActivityModule_ProvideappleAuthHandlerFactory.create(authActivityModuleParam, provideAnalyticsProvider, getPreferencesProvider);
            // SmartLockData depends only on the module.
            this.provideSmartLockDataProvider = AuthActivityModule_ProvideSmartLockDataFactory.create(authActivityModuleParam);
            // Twelve inputs, ending with the app's single Settings provider, which is passed
            // through a raw cast without a generic type check.
            this.provideViewModelProvider = AuthActivityModule_ProvideViewModelFactory.create(authActivityModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, provideAuthDataProvider, provideAuthValidatorProvider, provideAuthHandlerProvider, provideFacebookAuthHandlerProvider, provideGoogleAuthHandlerProvider, provideappleAuthHandlerProvider, provideSmartLockDataProvider, (javax.inject.Provider) appComponent.configStoreProvider);

        }

        private AuthActivity injectAuthActivity(AuthActivity instance) {
            // This component's own injector, so the nine auth fragments resolve their
            // subcomponents here.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            // The activity receives a factory over the unscoped view model provider.
            ActivityFieldSetter.injectViewModelFactory(instance, authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthActivity activity) {
            injectAuthActivity(activity);
        }

        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf2() {
            // 21 entries: the twelve activity factories followed by the nine auth fragments. The
            // raw casts are needed because each provider field names a specific factory type.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
                    .put(MainActivity.class, (javax.inject.Provider) appComponent.mainActivitySubcomponentFactoryProvider)
                    .put(ShowHomeMobileFeatureActivity.class, (javax.inject.Provider) appComponent.showHomeMobileFeatureActivitySubcomponentFactoryProvider)
                    .put(ShowDetailsActivity.class, (javax.inject.Provider) appComponent.showDetailsActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, (javax.inject.Provider) appComponent.authActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNbcAuthActivity.class, (javax.inject.Provider) appComponent.outOfPackageNbcAuthActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNoCreditsActivity.class, (javax.inject.Provider) appComponent.outOfPackageNoCreditsActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageUseCreditActivity.class, (javax.inject.Provider) appComponent.outOfPackageUseCreditActivitySubcomponentFactoryProvider)
                    .put(MovieDetailsActivity.class, (javax.inject.Provider) appComponent.movieDetailsActivitySubcomponentFactoryProvider)
                    .put(DiscoveryActivity.class, (javax.inject.Provider) appComponent.discoveryActivitySubcomponentFactoryProvider)
                    .put(NetworkNotIncludedActivity.class, (javax.inject.Provider) appComponent.networkNotIncludedActivitySubcomponentFactoryProvider)
                    .put(OnboardActivity.class, (javax.inject.Provider) appComponent.onboardActivitySubcomponentFactoryProvider)
                    .put(DevSettings.class, (javax.inject.Provider) appComponent.devSettingsSubcomponentFactoryProvider)
                    .put(SignUpFragment.class, (javax.inject.Provider) signUpFragmentFactoryProvider)
                    .put(SocialSignUpConfirmFragment.class, (javax.inject.Provider) socialSignUpConfirmFragmentFactoryProvider)
                    .put(SocialSignInConfirmFragment.class, (javax.inject.Provider) socialSignInConfirmFragmentFactoryProvider)
                    .put(SignUpWithEmailFragment.class, (javax.inject.Provider) signUpWithEmailFragmentFactoryProvider)
                    .put(SignInWithEmailFragment.class, (javax.inject.Provider) signInWithEmailFragmentFactoryProvider)
                    .put(AuthSuccessFragment.class, (javax.inject.Provider) authSuccessFragmentFactoryProvider)
                    .put(AuthErrorFragment.class, (javax.inject.Provider) authErrorFragmentFactoryProvider)
                    .put(AuthTVProviderLinkedFragment.class, (javax.inject.Provider) authTVProviderLinkedFragmentFactoryProvider)
                    .put(PeacockSignUpFragment.class, (javax.inject.Provider) peacockSignUpFragmentFactoryProvider).build();
        }

        private ViewModelFactory<AuthViewModel> authViewModelFactory() {
            // A new factory on each call. The activity and each auth fragment call this
            // separately, over the same provider.
            return new ViewModelFactory<AuthViewModel>(provideViewModelProvider);
        }
    }

    /**
     * Per-fragment component for the e-mail sign-up fragment. Injection sets only the auth view
     * model factory.
     */
    private static final class SignUpWithEmailFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final SignUpWithEmailFragmentSubcomponentImpl signUpWithEmailFragmentSubcomponentImpl = this;

        private SignUpWithEmailFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, SignUpWithEmailFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private SignUpWithEmailFragment injectSignUpWithEmailFragment(SignUpWithEmailFragment instance) {
            // The factory wraps the auth activity's view model provider, so this fragment's view
            // model uses the same scoped router as the activity's.
            BindingFragmentHelper.setViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SignUpWithEmailFragment fragment) {
            injectSignUpWithEmailFragment(fragment);
        }
    }

    /**
     * Per-fragment component for the e-mail sign-in fragment. Injection sets only the auth view
     * model factory.
     */
    private static final class SignInWithEmailFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final SignInWithEmailFragmentSubcomponentImpl signInWithEmailFragmentSubcomponentImpl = this;

        private SignInWithEmailFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, SignInWithEmailFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private SignInWithEmailFragment injectSignInWithEmailFragment(SignInWithEmailFragment instance) {
            // The factory comes from the parent auth component at injection time.
            BindingFragmentHelper.setViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SignInWithEmailFragment fragment) {
            injectSignInWithEmailFragment(fragment);
        }
    }

    /**
     * Per-fragment component for the auth success fragment.
     */
    private static final class AuthSuccessFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final AuthSuccessFragmentSubcomponentImpl authSuccessFragmentSubcomponentImpl = this;

        private AuthSuccessFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, AuthSuccessFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private AuthSuccessFragment injectAuthSuccessFragment(AuthSuccessFragment instance) {
            // Same auth view model provider as the activity, in a new factory.
            BindingFragmentHelper.setViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthSuccessFragment fragment) {
            injectAuthSuccessFragment(fragment);
        }
    }

    /**
     * Per-fragment component for the auth error fragment.
     */
    private static final class AuthErrorFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final AuthErrorFragmentSubcomponentImpl authErrorFragmentSubcomponentImpl = this;

        private AuthErrorFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, AuthErrorFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private AuthErrorFragment injectAuthErrorFragment(AuthErrorFragment instance) {
            // The error fragment's view model comes from the same chain as the other auth screens.
            BindingFragmentHelper.setViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthErrorFragment fragment) {
            injectAuthErrorFragment(fragment);
        }
    }

    /**
     * Per-fragment component for the TV-provider-linked fragment.
     */
    private static final class AuthTVProviderLinkedFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final AuthTVProviderLinkedFragmentSubcomponentImpl authTVProviderLinkedFragmentSubcomponentImpl = this;

        private AuthTVProviderLinkedFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, AuthTVProviderLinkedFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private AuthTVProviderLinkedFragment injectAuthTVProviderLinkedFragment(AuthTVProviderLinkedFragment instance) {
            // Sets only the view model factory from the auth component.
            BindingFragmentHelper.setViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthTVProviderLinkedFragment fragment) {
            injectAuthTVProviderLinkedFragment(fragment);
        }
    }

    /**
     * Per-fragment component for the remaining sign-up fragment in the auth map. It injects the
     * same auth view model factory as its siblings.
     */
    private static final class PeacockSignUpFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final PeacockSignUpFragmentSubcomponentImpl peacockSignUpFragmentSubcomponentImpl = this;

        private PeacockSignUpFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, PeacockSignUpFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private PeacockSignUpFragment injectPeacockSignUpFragment(PeacockSignUpFragment instance) {
            // A new factory over the auth activity's view model provider.
            BindingFragmentHelper.setViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(PeacockSignUpFragment fragment) {
            injectPeacockSignUpFragment(fragment);
        }
    }

  /**
   * Per-fragment component for the social sign-in confirmation fragment. It keeps only the two
   * parent components.
   */
  private static final class SocialSignInConfirmFragmentSubcomponentImpl
      implements IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent {
    private final SocialSignInConfirmFragmentSubcomponentImpl self = this;

    private final SocialSignInConfirmFragmentSubcomponentImpl socialSignInConfirmFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final AuthActivityComponentImpl activityComponent;

    private SocialSignInConfirmFragmentSubcomponentImpl(AppComponentImpl appComponent,
        AuthActivityComponentImpl activityComponent,
        SocialSignInConfirmFragment socialSignInConfirmFragmentArg) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(SocialSignInConfirmFragment arg0) {
      injectSocialSignInConfirmFragment(arg0);
    }

    private SocialSignInConfirmFragment injectSocialSignInConfirmFragment(
        SocialSignInConfirmFragment instance) {
      // The fragment receives the parent auth component's view model factory.
      BindingFragmentHelper.setViewModelFactory(instance, activityComponent.authViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-fragment component for the social sign-up confirmation fragment.
   * SocialSignUpConfirmFragmentSubcomponentFactory creates it.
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
      // Sets only the auth view model factory.
      BindingFragmentHelper.setViewModelFactory(instance, activityComponent.authViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-fragment component for the first sign-up fragment; SignUpFragmentSubcomponentFactory
   * creates it.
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
      // Sets only the auth view model factory.
      BindingFragmentHelper.setViewModelFactory(instance, activityComponent.authViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-activity graph for show details. Despite its name, this class is the subcomponent, and
   * ShowDetailsActivitySubcomponentFactory creates it. The activity's URL alias feeds the
   * interactor, and the view model also takes a gradient event and the app's event bridge. None of
   * its bindings is scoped.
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

    /**
     * initialize reads appComponent, so it is assigned first.
     */
    private ShowDetailsSubcomponent(AppComponentImpl appComponent,
        ShowDetailsActivityModule showDetailsActivityModule,
        ShowDetailsActivity showDetailsActivityArg) {
      this.appComponent = appComponent;
      initialize(showDetailsActivityModule, showDetailsActivityArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShowDetailsActivityModule showDetailsActivityModule,
        final ShowDetailsActivity showDetailsActivityArg) {
      // The activity is wrapped first, because the URL alias reads from it.
      this.activityProvider = dagger.internal.InstanceFactory.create(showDetailsActivityArg);
      // The URL alias is read from the activity on each get.
      this.urlAliasProvider = ShowDetailsActivityModule_ProvideUrlAliasFactory.create(showDetailsActivityModule, activityProvider);
      // The interactor receives the data manager, the InteractorService and the URL alias.
      this.interactorProvider = ShowDetailsActivityModule_ProvideInteractorFactory.create(showDetailsActivityModule, appComponent.networkClientProvider, appComponent.appProvider, urlAliasProvider);
      this.routerProvider = ShowDetailsActivityModule_ProvideRouterFactory.create(showDetailsActivityModule);
      this.showDetailsAnalyticsProvider = ShowDetailsActivityModule_ProvideShowDetailsAnalyticsFactory.create(showDetailsActivityModule, appComponent.applicationProvider);
      // Not scoped: each view model get receives a new gradient background event from the module.
      this.provideGradientBackgroundObservableProvider = ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory.create(showDetailsActivityModule);
      // cloudPathProvider is the app's unscoped EventBridge provider, so each view model built
      // here gets its own bridge.
      this.provideViewModelProvider = ShowDetailsActivityModule_ProvideViewModelFactory.create(showDetailsActivityModule, interactorProvider, routerProvider, showDetailsAnalyticsProvider, appComponent.cloudPathProvider, provideGradientBackgroundObservableProvider);
    }

    /**
     * A new RequestHelper on each injection, over freshly resolved Resources.
     */
    private RequestHelper createRequestHelper() {
      return new RequestHelper(appComponent.resources());
    }

    private ViewModelFactory<ShowDetailsViewModel> createViewModelFactory() {
      // A new factory on each call.
      return new ViewModelFactory<>(provideViewModelProvider)
      
      ;
    }

    private ShowDetailsActivity injectShowDetailsActivity(ShowDetailsActivity instance) {
      // The app-level injector: show details has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, createViewModelFactory());
      // Injected through injectRouter with a RequestHelper rather than a ToolbarRouter.
      ToolbarRouterSetter.injectRouter(instance, createRequestHelper());
      return instance;
    }

    @Override
    public void inject(ShowDetailsActivity arg0) {
      injectShowDetailsActivity(arg0);
    }
  }

  /**
   * Injects only the app-level dispatching injector. The activity receives no view model factory
   * from this graph, and the activity argument is not stored.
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
      // The app-level map has only activity keys, so a fragment inside this activity is not among
      // them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      return instance;
    }
  }

  /**
   * Per-activity graph for the main screen. It holds thirteen fragment factory providers, a scoped
   * view model chain, a scoped key event and the scoped startup initializers. Its 25-entry
   * injector lets fragments hosted by the main activity find their subcomponents, and those
   * subcomponents read keyDownPressedEvent from it.
   */
  private static final class MainActivitySubcomponent implements MainActivityComponent {
    private final MainActivitySubcomponent self = this;

    private final AppComponentImpl appComponent;

        /**
         * Declared before the provider fields, but Java runs field initializers such as self =
         * this before this body; initialize then assigns everything else.
         */
        private MainActivitySubcomponent(AppComponentImpl appComponentImpl, MainActivityModule module,
                                         MainActivity activity) {
            this.appComponent = appComponentImpl;
            initialize(module, activity);
        }


    /**
     * Each of the thirteen factory providers returns a new factory bound to this subcomponent on
     * every get.
     */
    private javax.inject.Provider<HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory> showsFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory> deleteProfileFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory> brandLandingMobileFragmentSubcomponentFactoryProvider;

    /**
     * Typed as the Builder of the view all mobile subcomponent and keyed in the injector map under
     * ViewAllMobileFragment.
     */
    private javax.inject.Provider<ViewAllMobileFragmentSubcomponent.Builder> provideViewAllFragmentProvider;

    private javax.inject.Provider<WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory> webViewNavigationFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory> viewAllFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory> watchDeeplinkResolverDialogSubcomponentFactoryProvider;

    /**
     * Not scoped, but only the scoped view model provider reads it, so it is normally asked once
     * per subcomponent.
     */
    private javax.inject.Provider<MainInteractor> mainInteractorProvider;

    private javax.inject.Provider<MainRouter> mainRouterProvider;

    private javax.inject.Provider<MainAnalytics> mainAnalyticsProvider;

    /**
     * Scoped: one MainViewModel source per main activity subcomponent.
     */
    private javax.inject.Provider<MainViewModel> mainViewModelProvider;

    /**
     * Scoped: one KeyDownPressedEvent per main activity subcomponent. The activity and the home,
     * networks, shows, live player, brand landing and view all mobile fragments all receive this
     * same object.
     */
    private javax.inject.Provider<KeyDownPressedEvent> keyDownPressedEvent;

    /**
     * Holds the privacy startup initializer's unscoped provider.
     */
    private javax.inject.Provider<OneTrustStartupInitializer> ssoStartupTaskProvider;

    private javax.inject.Provider<StartupInitializersImpl> startupInitializersImplProvider;

    /**
     * Scoped: the main activity receives a single StartupInitializers per subcomponent.
     */
    private javax.inject.Provider<StartupInitializers> bindStartupInitializersProvider;

    /**
     * The fragment factory providers come first, since they depend on nothing; the view model, the
     * event and the startup chain follow in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModule,
        final MainActivity mainActivityArg) {
      this.homeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory get(
            ) {
          // self is passed so the fragment subcomponent can read this subcomponent's
          // keyDownPressedEvent.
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
      this.provideViewAllFragmentProvider = new javax.inject.Provider<ViewAllMobileFragmentSubcomponent.Builder>() {
        @Override
        public ViewAllMobileFragmentSubcomponent.Builder get() {
          // Named like a factory, but it implements the Builder interface of the view all mobile
          // subcomponent.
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
          // The watch deep link dialog gets a factory that adds a new WatchDeeplinkModule for each
          // dialog.
          return new WatchDeeplinkDialogSubcomponentFactory(appComponent, self);
        }
      };
      // The router and the analytics are scoped, so the one view model built from them shares
      // them.
      this.mainRouterProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideRouterFactory.create(mainActivityModule));
      this.mainAnalyticsProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideMainAnalyticsFactory.create(mainActivityModule, appComponent.applicationProvider));
      // The interactor is built over the scoped data manager and the InteractorService.
      this.mainInteractorProvider = MainActivityModule_ProvideInteractorFactory.create(mainActivityModule, appComponent.networkClientProvider, appComponent.appProvider);
      // The DoubleCheck keeps the first MainViewModel the module returns for this subcomponent.
      this.mainViewModelProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideViewModelFactory.create(mainActivityModule, mainInteractorProvider, mainRouterProvider, mainAnalyticsProvider));
      // The event is scoped, so every get in this subcomponent returns the same object.
      this.keyDownPressedEvent = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideKeyDownPressedEventFactory.create(mainActivityModule));
      // The privacy initializer is assigned before startupInitializersImplProvider, which captures
      // it as an argument. The field name says "sso", but the value is the
      // OneTrustStartupInitializer built from the application and privacy config.
      this.ssoStartupTaskProvider = OneTrustStartupInitializer_Factory.create(appComponent.applicationProvider, appComponent.privacyConfigProvider);
      // The argument order is positional and must match the factory's parameter list: config,
      // analytics, crash reporting, image cache, player, ads, app settings, session, network, then
      // the privacy initializer. The initializers are created inline; the config initializer
      // loads through the remote config service the dev settings read.
      this.startupInitializersImplProvider = StartupInitializersImpl_Factory.create(ConfigInitializer_Factory.create(appComponent::configRepository), AnalyticsInitializer_Factory.create(), CrashReportingInitializer_Factory.create(), ImageCacheInitializer_Factory.create(), PlayerInitializer_Factory.create(), AdsInitializer_Factory.create(), AppSettingsInitializer_Factory.create(), SessionInitializer_Factory.create(), NetworkInitializer_Factory.create(), ssoStartupTaskProvider);
      // Wraps the unscoped implementation provider, so the initializer chain, including the
      // privacy initializer and each inline initializer factory, is built at most once per main
      // activity.
      this.bindStartupInitializersProvider = dagger.internal.DoubleCheck.provider(MainActivityModule_ProvideStartupInitializersFactory.create(mainActivityModule, startupInitializersImplProvider));
    }

    private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
      // Builds the 25-entry injector on each call; main activity injection calls it once.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    private RequestHelper createRequestHelper() {
      // A new RequestHelper, over freshly resolved Resources, for each injection.
      return new RequestHelper(appComponent.resources());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Installed first, so the main activity's injector holds the fragment keys by the time
      // fragments ask it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
      ActivityFieldSetter.injectViewModelFactory(instance, mainViewModelFactory());
      ToolbarRouterSetter.injectRouter(instance, createRequestHelper());
      // get is called here, so the event object is created when the activity is injected, and
      // fragments injected later receive this same one.
      MainActivity_MembersInjector.injectKeyDownPressedEvent(instance, keyDownPressedEvent.get());
      // Scoped: a second get in this subcomponent would return the same initializers.
      MainActivity_MembersInjector.injectStartupInitializers(instance, bindStartupInitializersProvider.get());
      // App-scoped: every MainActivity injected from the same app component receives the same
      // StartupPhase.
      MainActivity_MembersInjector.injectStartupPhase(instance, appComponent.startupPhaseProvider.get());
      // The alias of appProvider, so the activity receives an InteractorService from the same
      // unscoped binding that the interactors use.
      MainActivity_MembersInjector.injectAppService(instance, appComponent.bindAppServiceProvider.get());
      return instance;
    }

        // Maps each injectable activity and fragment class to the provider of its injector factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // Twelve activity keys followed by thirteen fragment keys, 25 in total, matching the
            // expected size. A duplicate key would make build throw IllegalArgumentException.
            return (Map) ImmutableMap.builderWithExpectedSize(25)
                    .put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider)
                    .put(ShowHomeMobileFeatureActivity.class, appComponent.showHomeMobileFeatureActivitySubcomponentFactoryProvider)
                    .put(ShowDetailsActivity.class, appComponent.showDetailsActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, appComponent.authActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNbcAuthActivity.class, appComponent.outOfPackageNbcAuthActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNoCreditsActivity.class, appComponent.outOfPackageNoCreditsActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageUseCreditActivity.class, appComponent.outOfPackageUseCreditActivitySubcomponentFactoryProvider)
                    .put(MovieDetailsActivity.class, appComponent.movieDetailsActivitySubcomponentFactoryProvider)
                    .put(DiscoveryActivity.class, appComponent.discoveryActivitySubcomponentFactoryProvider)
                    .put(NetworkNotIncludedActivity.class, appComponent.networkNotIncludedActivitySubcomponentFactoryProvider)
                    .put(OnboardActivity.class, appComponent.onboardActivitySubcomponentFactoryProvider)
                    .put(DevSettings.class, appComponent.devSettingsSubcomponentFactoryProvider)
                    .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
                    .put(NetworksFragment.class, networksFragmentSubcomponentFactoryProvider)
                    .put(ShowsFragment.class, showsFragmentSubcomponentFactoryProvider)
                    .put(LivePlayerFragment.class, livePlayerFragmentSubcomponentFactoryProvider)
                    .put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider)
                    .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
                    .put(LanguageFragment.class, languageFragmentSubcomponentFactoryProvider)
                    .put(DeleteProfileFragment.class, deleteProfileFragmentSubcomponentFactoryProvider)
                    .put(BrandLandingMobileFragment.class, brandLandingMobileFragmentSubcomponentFactoryProvider)
                    .put(ViewAllMobileFragment.class, provideViewAllFragmentProvider)
                    .put(WebViewNavigationFragment.class, webViewNavigationFragmentSubcomponentFactoryProvider)
                    .put(ViewAllFragment.class, viewAllFragmentSubcomponentFactoryProvider)
                    .put(WatchDeeplinkResolverDialog.class, watchDeeplinkResolverDialogSubcomponentFactoryProvider)
                    .build();
        }

        private ViewModelFactory<MainViewModel> mainViewModelFactory() {
            // A new factory over the scoped view model provider.
            return new ViewModelFactory<>(mainViewModelProvider);
        }

        @Override
        public void inject(MainActivity activity) {
            // Delegates to the members injection above.
            injectMainActivity(activity);
        }
  }

    /**
     * Per-dialog component for the watch deep link resolver. Its interactor and router are scoped
     * to this dialog, while the view model provider built from them is not.
     */
    private static final class WatchDeeplinkSubcomponent
            implements WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent {
        private WatchDeeplinkSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent, WatchDeeplinkModule watchDeeplinkModule,
                                          WatchDeeplinkResolverDialog watchDeeplinkResolverDialog) {
            this.appComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            // initialize reads appComponent, so both parents are stored first.
            initialize(watchDeeplinkModule, watchDeeplinkResolverDialog);
        }

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final WatchDeeplinkSubcomponent self = this;

        private javax.inject.Provider<WatchDeeplinkInteractor> interactorProvider;

        private javax.inject.Provider<WatchDeeplinkRouter> routerProvider;

        private javax.inject.Provider<WatchDeeplinkResolverViewModel> viewModelProvider;

        private void initialize(final WatchDeeplinkModule watchDeeplinkModule, final
        WatchDeeplinkResolverDialog watchDeeplinkResolverDialog) {
            // The interactor takes only the data manager, with no InteractorService.
            this.interactorProvider =
                    DoubleCheck.provider(WatchDeeplinkModule_ProvideInteractorFactory.create(watchDeeplinkModule,
                            appComponent.networkClientProvider));
            // The router depends only on the module and is memoized.
            this.routerProvider =
                    DoubleCheck.provider(WatchDeeplinkModule_ProvideRouterFactory.create(watchDeeplinkModule));
            // Not scoped, unlike its two inputs, so every view model built here shares one
            // interactor and one router.
            this.viewModelProvider = WatchDeeplinkModule_ProvideViewModelFactory.create(watchDeeplinkModule,
                    interactorProvider, routerProvider);
        }

        @Override
        public void inject(WatchDeeplinkResolverDialog dialog) {
            injectWatchDeeplinkResolverDialog(dialog);
        }

        /**
         * The dialog's injection reads only this component's own view model chain.
         */
        private WatchDeeplinkResolverDialog injectWatchDeeplinkResolverDialog(WatchDeeplinkResolverDialog instance) {
            // Uses the dialog's own members injector rather than BindingFragmentHelper.
            WatchDeeplinkResolverDialog_MembersInjector.injectViewModelFactory(instance, providedViewModel());
            return instance;
        }

        private ViewModelFactory<WatchDeeplinkResolverViewModel> providedViewModel() {
            // A new factory on each call.
            return new ViewModelFactory<>(viewModelProvider);
        }
    }

    /**
     * Per-fragment component for ViewAllFragment. All three bindings are scoped, and unlike most
     * fragments here, the fragment receives the view model object itself rather than a
     * ViewModelFactory.
     */
    private static final class ViewAllSubcomponent implements ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent {
        private ViewAllSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent, ViewAllFragmentModule viewAllFragmentModule,
                                    ViewAllFragment viewAllFragment) {
            this.appComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            // initialize reads appComponent, so both parents are stored first.
            initialize(viewAllFragmentModule, viewAllFragment);
        }

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final ViewAllSubcomponent self = this;

        private javax.inject.Provider<ViewAllRepository> repositoryProvider;

        private javax.inject.Provider<ViewAllVM> viewModelProvider;

        private javax.inject.Provider<ViewAllAnalytics> analyticsProvider;

        private void initialize(final ViewAllFragmentModule viewAllFragmentModule, final
        ViewAllFragment viewAllFragment) {
            // Scoped: one repository per fragment subcomponent, over the data manager.
            this.repositoryProvider =
                    DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllRepositoryFactory.create(viewAllFragmentModule,
                            appComponent.networkClientProvider));
            // The view model is scoped and built from the scoped repository.
            this.viewModelProvider = DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllVMFactory.create(viewAllFragmentModule,
                    repositoryProvider));
            // Analytics over the Application, memoized.
            this.analyticsProvider = DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllAnalyticsFactory.create(viewAllFragmentModule,
                    appComponent.applicationProvider));
        }

        @Override
        public void inject(ViewAllFragment viewAllFragment) {
            injectViewAllFragment(viewAllFragment);
        }

        private ViewAllFragment injectViewAllFragment(ViewAllFragment instance) {
            // get creates the repository and the view model on the first call; later injections
            // through this same subcomponent receive the same objects.
            ViewAllFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
            ViewAllFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Per-fragment component for the web view navigation fragment. It uses the impl classes' own
     * factories, with no module, and none of its providers is scoped.
     */
    private static final class WebViewSubcomponent
            implements WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent {
        private WebViewSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent,
                                    WebViewNavigationFragment webViewNavigationFragment) {
            this.appComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            // initialize reads appComponent, so the parents are stored first.
            initialize(webViewNavigationFragment);
        }

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final WebViewSubcomponent self = this;

        private javax.inject.Provider<WebViewInteractorImpl> interactorProvider;

        private javax.inject.Provider<WebViewAnalyticsImpl> analyticsProvider;

        private javax.inject.Provider<WebViewViewModel> viewModelProvider;

        private void initialize(final WebViewNavigationFragment webViewNavigationFragment) {
            // Each get builds a new interactor over the data manager.
            this.interactorProvider = WebViewInteractorImpl_Factory.create(appComponent.networkClientProvider);
            this.analyticsProvider = WebViewAnalyticsImpl_Factory.create(appComponent.applicationProvider);
            // WebViewRouterImpl_Factory.create() is made inline, and the data manager is passed to
            // the view model as well as through the interactor.
            this.viewModelProvider = WebViewViewModel_Factory.create(interactorProvider, WebViewRouterImpl_Factory.create(), analyticsProvider, appComponent.networkClientProvider);
        }

        @Override
        public void inject(WebViewNavigationFragment webViewNavigationFragment) {
            injectWebViewNavigationFragment(webViewNavigationFragment);
        }

        private WebViewNavigationFragment injectWebViewNavigationFragment(WebViewNavigationFragment instance) {
            // The fragment receives a factory over the unscoped view model provider.
            BindingFragmentHelper.setViewModelFactory(instance, providedViewModel());
            return instance;
        }

        private ViewModelFactory<WebViewViewModel> providedViewModel() {
            // A new factory on each call.
            return new ViewModelFactory<>(viewModelProvider);
        }
    }

    /**
     * Combines two graphs. The pagination presenter and the screen model come from the view all
     * mobile module, and a list view model and analytics come from a ViewAllFragmentModule this
     * component builds itself. The fragment receives members for both, plus the main activity's
     * key event.
     */
    private static final class ViewAllMobileSubcomponent implements ViewAllMobileFragmentSubcomponent {
        private ViewAllMobileSubcomponent(AppComponentImpl appComponentImpl, MainActivitySubcomponent mainActivitySubcomponent, ViewAllModule viewAllModule,
                                          ViewAllMobileFragment viewAllMobileFragment) {
            this.appComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;

            // initialize reads appComponent, so the parents are stored first.
            initialize(viewAllModule, viewAllMobileFragment);
        }

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final ViewAllMobileSubcomponent self = this;

        private javax.inject.Provider<ViewAllViewModel> presenterProvider;

        private javax.inject.Provider<ViewAllMobileRepository> repositoryProvider;

        private javax.inject.Provider<AuthRepository> sessionProvider;

        private javax.inject.Provider<ScreenModel> contentProvider;

        private javax.inject.Provider<ViewAllVM> listProvider;

        private javax.inject.Provider<ViewAllAnalytics> listAnalyticsProvider;

        private void initialize(final ViewAllModule viewAllModule,
                                final ViewAllMobileFragment viewAllMobileFragment) {
            // The date filters and grid it shows as a ViewAllFragment, one of each per fragment.
            ViewAllFragmentModule listModule = new ViewAllFragmentModule();
            // The repository factory inside is unscoped, but it is reached only through this
            // scoped view model provider, so it normally runs once.
            this.listProvider = DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllVMFactory.create(listModule,
                    ViewAllFragmentModule_ProvideViewAllRepositoryFactory.create(listModule, appComponent.networkClientProvider)));
            // List analytics over the Application, memoized for this fragment.
            this.listAnalyticsProvider = DoubleCheck.provider(ViewAllFragmentModule_ProvideViewAllAnalyticsFactory.create(listModule,
                    appComponent.applicationProvider));
            // Unscoped: the presenter and the screen model each get a repository from a new module
            // call on each get.
            this.repositoryProvider = ViewAllModuleProvideFactory.create(viewAllModule);
            // The presenter is built over the module's repository.
            this.presenterProvider = ViewAllViewModel_Factory.create(repositoryProvider);
            // The AuthRepository binding comes from ClickListenerFactory over the Application.
            this.sessionProvider = ClickListenerFactory.create(appComponent.applicationProvider);
            // InstanceProvider.getInstance() is a static lookup made once, here, when the
            // component is built; its result is passed to the screen model factory together with
            // the session and repository providers.
            this.contentProvider = ScreenModelFactory.create(
                    app.data2.InstanceProvider.getInstance(),
                    sessionProvider,
                    repositoryProvider);
        }

        @Override
        public void inject(ViewAllMobileFragment viewAllFragment) {
            injectViewAllMobileFragment(viewAllFragment);
        }

        private ViewAllMobileFragment injectViewAllMobileFragment(ViewAllMobileFragment instance) {
            // The presenter arrives as a ViewModelFactory rather than as an instance.
            PaginationMembersInjector.injectPresenter(instance, providedPresenterProvider());
            PaginationMembersInjector.injectContent(instance, providedContentProvider());
            // The main subcomponent's event is scoped, so this fragment shares it with the
            // activity and its sibling fragments.
            PaginationMembersInjector.injectKeyDownEvent(instance, (KeyDownPressedEvent) mainSubcomponent.keyDownPressedEvent.get());
            // listProvider is scoped, so repeated injections through this component reuse one list
            // view model.
            ViewAllFragment_MembersInjector.injectViewModel(instance, listProvider.get());
            ViewAllFragment_MembersInjector.injectAnalytics(instance, listAnalyticsProvider.get());
            return instance;
        }

        /**
         * A new factory over the unscoped screen model provider.
         */
        private ViewModelFactory<ScreenModel> providedContentProvider() {
            return new ViewModelFactory<>(contentProvider);
        }

        /**
         * A new factory over the unscoped presenter provider.
         */
        private ViewModelFactory<ViewAllViewModel> providedPresenterProvider() {
            return new ViewModelFactory<>(presenterProvider);
        }
    }

    /**
     * Per-fragment component for the brand landing screen. The fragment instance supplies the
     * brand name, the title and the lead dimensions, and these feed the interactor, the analytics
     * and the view model. None of the bindings is scoped.
     */
    private static final class BrandLandingSubcomponent implements
            BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent {
        private BrandLandingSubcomponent(AppComponentImpl appComponentImpl,
                                         MainActivitySubcomponent mainActivitySubcomponent,
                                         BrandLandingFragmentModule brandLandingFragmentModule,
                                         BrandLandingMobileFragment brandLandingMobileFragment) {
            this.appComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            // initialize reads appComponent, so the parents are stored first.
            initialize(brandLandingFragmentModule, brandLandingMobileFragment);
        }

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final BrandLandingSubcomponent self = this;

        private javax.inject.Provider<BrandLandingInteractor> interactorProvider;

        private javax.inject.Provider<BrandLandingRouter> routerProvider;

        private javax.inject.Provider<BrandLandingAnalytics> analyticsProvider;

        private javax.inject.Provider<GradientBackgroundEvent> gradientBackgroundObservableProvider;

        private javax.inject.Provider<LeadDimensionCalculator> leadDimensionCalculatorProvider;

        private javax.inject.Provider<BrandLandingMobileViewModel> viewModelProvider;

        private javax.inject.Provider<BrandLandingMobileFragment> argumentsProvider;

        private javax.inject.Provider<String> brandNameProvider;

        private javax.inject.Provider<String> provideBrandNameTitleProvider;

        private void initialize(final BrandLandingFragmentModule brandLandingFragmentModule,
                                final BrandLandingMobileFragment brandLandingMobileFragment) {
            // The fragment is wrapped first, since three bindings below read from it.
            this.argumentsProvider = InstanceFactory.create(brandLandingMobileFragment);
            // The brand name is read from the fragment on each get.
            this.brandNameProvider = BrandLandingFragmentModule_ProvideBrandNameFactory.create(brandLandingFragmentModule,
                    argumentsProvider);
            // The interactor receives the brand name, the data manager and the InteractorService.
            this.interactorProvider = BrandLandingFragmentModule_ProvideInteractorFactory.create(brandLandingFragmentModule,
                    brandNameProvider,
                    appComponent.networkClientProvider,
                    appComponent.appProvider);
            this.routerProvider = BrandLandingFragmentModule_ProvideRouterFactory.create(brandLandingFragmentModule);

            this.provideBrandNameTitleProvider = BrandLandingFragmentModule_ProvideBrandNameTitleFactory.create(brandLandingFragmentModule,
                    argumentsProvider);
            // Analytics reads the brand title, not the brand name that the interactor uses.
            this.analyticsProvider = BrandLandingFragmentModule_ProvideBrandAnalyticsFactory.create(brandLandingFragmentModule,
                    appComponent.applicationProvider,
                    provideBrandNameTitleProvider);
            // A new gradient background event from the module on each get.
            this.gradientBackgroundObservableProvider = BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory.create(brandLandingFragmentModule);
            this.leadDimensionCalculatorProvider = BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory.create(brandLandingFragmentModule,
                    argumentsProvider);
            // Six positional inputs; cloudPathProvider is the app's unscoped EventBridge.
            this.viewModelProvider = BrandLandingFragmentModule_ProvideViewModelFactory.create(brandLandingFragmentModule,
                    interactorProvider,
                    routerProvider,
                    analyticsProvider,
                    appComponent.cloudPathProvider,
                    gradientBackgroundObservableProvider,
                    leadDimensionCalculatorProvider);
        }

        @Override
        public void inject(BrandLandingMobileFragment fragment) {
            injectBrandLandingMobileFragment(fragment);
        }

        private BrandLandingMobileFragment injectBrandLandingMobileFragment(BrandLandingMobileFragment instance) {
            // A factory over the unscoped view model provider.
            BindingFragmentHelper.setViewModelFactory(instance, providedViewModel());
            // The key event from the main activity, shared with the other main fragments.
            BrandLandingMobileFragment_MembersInjector.injectKeyDownEvent(instance, (KeyDownPressedEvent) mainSubcomponent.keyDownPressedEvent.get());
            return instance;
        }

        private ViewModelFactory<BrandLandingMobileViewModel> providedViewModel() {
            return new ViewModelFactory<>(viewModelProvider);
        }
    }

    /**
     * Per-fragment component for the delete profile screen. It has no providers: each injection
     * calls the module methods directly.
     */
    private static final class DeleteProfileSubcomponent
            implements DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent {
        private DeleteProfileSubcomponent(AppComponentImpl appComponentImpl,
                                          MainActivitySubcomponent mainActivitySubcomponent,
                                          DeleteProfileFragmentModule deleteProfileFragmentModule,
                                          DeleteProfileFragment deleteProfileFragment) {
            this.appComponent = appComponentImpl;
            this.mainSubcomponent = mainActivitySubcomponent;
            // The module is stored because the injection calls its methods directly, instead of
            // through providers built in advance.
            this.module = deleteProfileFragmentModule;

        }

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainSubcomponent;

        private final DeleteProfileSubcomponent self = this;

        private final DeleteProfileFragmentModule module;

        @Override
        public void inject(DeleteProfileFragment deleteProfileFragment) {
            injectDeleteProfileFragment(deleteProfileFragment);
        }

        private DeleteProfileAnalytics createAnalytics() {
            // Resolves the Context at each call and builds new analytics from the module.
            return DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory.provideDeleteProfileAnalyticsImpl(module, appComponent.contextProvider.get());
        }

        private DeleteProfileFragment injectDeleteProfileFragment(DeleteProfileFragment instance) {
            // A new view model from the module on each injection.
            DeleteProfileFragment_MembersInjector.injectViewModel(instance, DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory.provideDeleteProfileVM(module));
            DeleteProfileFragment_MembersInjector.injectAnalytics(instance, createAnalytics());

            return instance;
        }
    }

    /**
     * Per-fragment component for the language screen. Interactor, router and analytics feed one
     * unscoped view model provider, which also takes the data manager.
     */
    private static final class LanguageFragmentSubcomponentImpl implements LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainActivitySubcomponentImpl;

        private final LanguageFragmentSubcomponentImpl self = this;

        private javax.inject.Provider<LanguageInteractor> provideInteractorProvider;

        private javax.inject.Provider<LanguageRouter> provideRouterProvider;

        private javax.inject.Provider<LanguageAnalytics> provideAnalyticsProvider;

        private javax.inject.Provider<LanguageViewModel> provideViewModelProvider;

        private javax.inject.Provider<LanguageInteractor> interactorProvider;

        private javax.inject.Provider<LanguageRouter> routerProvider;

        private javax.inject.Provider<LanguageAnalytics> analyticsProvider;

        private javax.inject.Provider<LanguageViewModel> viewModelProvider;

        private LanguageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponent mainActivitySubcomponentImpl,
                LanguageFragmentModule languageFragmentModuleParam,
                LanguageFragment languageFragmentParam) {
            this.appComponent = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // initialize reads appComponent, so the parents are stored first.
            initialize(languageFragmentModuleParam, languageFragmentParam);

        }

        private void initialize(final LanguageFragmentModule languageFragmentModuleParam,
                final LanguageFragment languageFragmentParam) {
            // The interactor takes only the data manager.
            this.provideInteractorProvider = LanguageFragmentModule_ProvideInteractorFactory.create(languageFragmentModuleParam, appComponent.networkClientProvider);
            this.provideRouterProvider = LanguageFragmentModule_ProvideRouterFactory.create(languageFragmentModuleParam);
            this.provideAnalyticsProvider = LanguageFragmentModule_ProvideAnalyticsFactory.create(languageFragmentModuleParam, appComponent.applicationProvider);
            // The data manager is passed to the view model directly as well as through the
            // interactor.
            this.provideViewModelProvider = LanguageFragmentModule_ProvideViewModelFactory.create(languageFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, appComponent.networkClientProvider);
        }

        @Override
        public void inject(LanguageFragment languageFragment) {
            injectLanguageFragment(languageFragment);
        }

        private LanguageFragment injectLanguageFragment(LanguageFragment languageFragmentParam) {
            // The fragment receives a factory over the unscoped view model provider.
            BindingFragmentHelper.setViewModelFactory(languageFragmentParam, viewModelHolder());
            return languageFragmentParam;
        }

        private ViewModelFactory<LanguageViewModel> viewModelHolder() {
            // A new factory on each call.
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Per-fragment component for the settings screen. Interactor, router and analytics feed one
     * unscoped view model provider, which also takes the Context.
     */
    private static final class SettingsFragmentSubcomponentImpl implements SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainActivitySubcomponentImpl;

        private javax.inject.Provider<SettingsInteractor> provideInteractorProvider;

        private javax.inject.Provider<SettingsRouter> provideRouterProvider;

        private javax.inject.Provider<SettingsAnalytics> provideAnalyticsProvider;

        private javax.inject.Provider<SettingsViewModel> provideViewModelProvider;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponent mainActivitySubcomponentImpl,
                SettingsFragmentModule settingsFragmentModuleParam,
                SettingsFragment settingsFragmentParam) {
            this.appComponent = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // initialize reads appComponent, so the parents are stored first.
            initialize(settingsFragmentModuleParam, settingsFragmentParam);

        }

        private void initialize(final SettingsFragmentModule settingsFragmentModuleParam,
                final SettingsFragment settingsFragmentParam) {
            // The interactor receives the data manager and the InteractorService.
            this.provideInteractorProvider = SettingsFragmentModule_ProvideInteractorFactory.create(settingsFragmentModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
            this.provideRouterProvider = SettingsFragmentModule_ProvideRouterFactory.create(settingsFragmentModuleParam);
            this.provideAnalyticsProvider = SettingsFragmentModule_ProvideAnalyticsFactory.create(settingsFragmentModuleParam, appComponent.applicationProvider);
            // The Context goes to the view model in addition to the other three inputs.
            this.provideViewModelProvider = SettingsFragmentModule_ProvideViewModelFactory.create(settingsFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, appComponent.contextProvider);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragmentParam) {
            // A factory over the unscoped view model provider.
            BindingFragmentHelper.setViewModelFactory(settingsFragmentParam, viewModelHolder());
            return settingsFragmentParam;
        }

        private ViewModelFactory<SettingsViewModel> viewModelHolder() {
            // A new factory on each call.
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Per-fragment component for the search screen. Interactor, router, analytics and a search
     * repository over the Context feed one unscoped view model provider.
     */
    private static final class SearchFragmentSubcomponentImpl implements SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent {
        private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainActivitySubcomponentImpl;

        private javax.inject.Provider<SearchInteractor> provideSearchInteractorProvider;

        private javax.inject.Provider<SearchRouter> provideRouterProvider;

        private javax.inject.Provider<SearchAnalytics> provideSearchAnalyticsProvider;

        private javax.inject.Provider<AlgoliaSearcher> provideSearchRepositoryProvider;

        private javax.inject.Provider<SearchViewModel> provideViewModelProvider;

        private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponent mainActivitySubcomponentImpl,
                SearchFragmentModule searchFragmentModuleParam, SearchFragment searchFragmentParam) {
            this.appComponent = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // initialize reads appComponent, so the parents are stored first.
            initialize(searchFragmentModuleParam, searchFragmentParam);

        }

        private void initialize(final SearchFragmentModule searchFragmentModuleParam,
                final SearchFragment searchFragmentParam) {
            // The interactor receives the data manager and the InteractorService.
            this.provideSearchInteractorProvider = SearchFragmentModule_ProvideSearchInteractorFactory.create(searchFragmentModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
            this.provideRouterProvider = SearchFragmentModule_ProvideRouterFactory.create(searchFragmentModuleParam);
            this.provideSearchAnalyticsProvider = SearchFragmentModule_ProvideSearchAnalyticsFactory.create(searchFragmentModuleParam, appComponent.applicationProvider);
            // The search repository is built from the Context on each get.
            this.provideSearchRepositoryProvider = SearchFragmentModule_ProvideSearchRepositoryFactory.create(searchFragmentModuleParam, appComponent.contextProvider);
            // Four positional inputs, all unscoped.
            this.provideViewModelProvider = SearchFragmentModule_ProvideViewModelFactory.create(searchFragmentModuleParam, provideSearchInteractorProvider, provideRouterProvider, provideSearchAnalyticsProvider, provideSearchRepositoryProvider);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        private SearchFragment injectSearchFragment(SearchFragment searchFragmentParam) {
            // A factory over the unscoped view model provider.
            BindingFragmentHelper.setViewModelFactory(searchFragmentParam, viewModelHolder());
            return searchFragmentParam;
        }

        private ViewModelFactory<SearchViewModel> viewModelHolder() {
            // A new factory on each call.
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

    /**
     * Per-fragment component for the live player. Nearly every binding is scoped, so within one
     * fragment a single player data object, events subject, analytics and handler set are shared
     * by the callbacks handler, the still-watching manager and the view model. The fragment
     * instance supplies the pid, the deep link values, the shelf values and the notification that
     * these bindings start from.
     */
    private static final class LivePlayerFragmentSubcomponentImpl implements LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent {
        private final LivePlayerFragmentSubcomponentImpl livePlayerFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponent;

        private final MainActivitySubcomponent mainActivitySubcomponentImpl;

        /**
         * Wraps the fragment; most of the values read from the fragment start from this provider.
         */
        private javax.inject.Provider<LivePlayerFragment> instanceProvider;

        private javax.inject.Provider<String> providePidProvider;

        private javax.inject.Provider<String> provideDefaultCallSignProvider;

        private javax.inject.Provider<String> provideDeeplinkChoiceProvider;

        private javax.inject.Provider<String> provideDeeplinkCallSignProvider;

        /**
         * Scoped call sign, combined from the playback prefs, the default call sign and the two
         * deep link values.
         */
        private javax.inject.Provider<String> provideCallSignProvider;

        /**
         * Scoped live id, built from the pid and the call sign.
         */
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

        /**
         * Scoped player data shared by every handler, the still-watching manager and the view
         * model.
         */
        private javax.inject.Provider<LivePlayerData> provideLivePlayerDataProvider;

        /**
         * Scoped events subject; the handlers and the view model receive the same object.
         */
        private javax.inject.Provider<LivePlayerEventsSubject> provideLivePlayerEventsSubjectProvider;

        private javax.inject.Provider<LiveGuideEventsSubject> provideLiveGuideEventsSubjectProvider;

        private javax.inject.Provider<AdPlaybackEventHandler> adPlaybackEventHandlerProvider;

        private javax.inject.Provider<AdBreakCallback> provideAdPlaybackEventHandlerProvider;

        private javax.inject.Provider<PlayerUiCallback> provideContentLoadEventHandlerProvider;

        /**
         * Unscoped caption control, built from this subcomponent's auth host.
         */
        private javax.inject.Provider<ClosedCaptionControl> provideCCControlProvider;

        private javax.inject.Provider<NextProgramItemFinder> provideNextProgramItemFinderProvider;

        private javax.inject.Provider<ContentPlaybackEventHandler> contentPlaybackEventHandlerProvider;

        private javax.inject.Provider<ContentPlaybackCallback> provideContentPlaybackEventHandlerProvider;

        private javax.inject.Provider<PlaybackStatusCallback> providePlaybackStatusEventHandlerProvider;

        private javax.inject.Provider<AuthKillSwitchListener> provideWindowAuthEventHandlerProvider;

        /**
         * Scoped aggregate of the five playback handlers.
         */
        private javax.inject.Provider<LivePlayerCallbacksHandler> provideLivePlayerCallbacksHandlerProvider;

        private javax.inject.Provider<StillWatchingManager> provideStillWatchingManagerProvider;

        private javax.inject.Provider<LiveAnnouncer> provideLiveAnnouncerProvider;

        private javax.inject.Provider<SleBingeJitter> provideSleBingeJitterProvider;

        private javax.inject.Provider<LivePlayerViewModel> provideViewModelProvider;

        /**
         * The only fragment subcomponent here with an extra constructor input, the
         * LivePlayerAuthHost, from which the caption control is built.
         */
        private LivePlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponent mainActivitySubcomponentImpl,
                LivePlayerFragmentModule livePlayerFragmentModuleParam,
                LivePlayerAuthHost livePlayerAuthHostParam,
                LivePlayerFragment livePlayerFragmentParam) {
            this.appComponent = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // initialize reads appComponent, so the parents are stored first.
            initialize(livePlayerFragmentModuleParam, livePlayerAuthHostParam, livePlayerFragmentParam);

        }

        /**
         * Order follows the dependencies: fragment values, call sign and live id, interactor,
         * analytics, player data, subjects, handlers, and the view model last.
         */
        private void initialize(final LivePlayerFragmentModule livePlayerFragmentModuleParam,
                final LivePlayerAuthHost livePlayerAuthHostParam,
                final LivePlayerFragment livePlayerFragmentParam) {
            // The fragment is wrapped first, since the pid, the deep link, shelf, notification and
            // content type values read from it.
            this.instanceProvider = dagger.internal.InstanceFactory.create(livePlayerFragmentParam);
            // Scoped: the pid is read once from the fragment.
            this.providePidProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePidFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            // The default call sign comes from the Context, not from the fragment.
            this.provideDefaultCallSignProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideDefaultCallSignFactory.create(livePlayerFragmentModuleParam, appComponent.contextProvider));
            this.provideDeeplinkChoiceProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideDeeplinkCallSignProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            // The call sign combines the playback prefs, the default, the deep link choice and the
            // deep link call sign; all four must be assigned above this line.
            this.provideCallSignProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideCallSignFactory.create(livePlayerFragmentModuleParam, appComponent.provideAuthRepositoryProvider, provideDefaultCallSignProvider, provideDeeplinkChoiceProvider, provideDeeplinkCallSignProvider));
            // The live id comes from the pid and the call sign, so it depends on five providers in
            // all.
            this.provideLiveIdChoiceProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLiveIdChoiceFactory.create(livePlayerFragmentModuleParam, providePidProvider, provideCallSignProvider));
            // The interactor receives the live id, the default call sign, the InteractorService
            // and the data manager; it is scoped per fragment.
            this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideInteractorFactory.create(livePlayerFragmentModuleParam, provideLiveIdChoiceProvider, provideDefaultCallSignProvider, appComponent.appProvider, appComponent.networkClientProvider));
            this.provideRouterProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideRouterFactory.create(livePlayerFragmentModuleParam));
            // Scoped PlaybackTracker, passed both to the analytics implementation and to the view
            // model, so both hold the same tracker.
            this.provideVideoAnalyticsProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideVideoAnalyticsFactory.create(livePlayerFragmentModuleParam));
            // The unscoped implementation is wrapped by the scoped binding on the next line,
            // giving one LivePlayerAnalytics per fragment.
            this.livePlayerAnalyticsImplProvider = LivePlayerAnalyticsImpl_Factory.create(appComponent.applicationProvider, provideVideoAnalyticsProvider);
            this.provideLivePlayerAnalyticsProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerAnalyticsFactory.create(livePlayerFragmentModuleParam, livePlayerAnalyticsImplProvider));
            this.provideShelfMachineNameProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideShelfMachineNameFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideOpenFromShelfClickProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.providePeacockNotificationProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePeacockNotificationFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            this.provideContentTypeChoiceProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideContentTypeChoiceFactory.create(livePlayerFragmentModuleParam, instanceProvider));
            // The page name derives from the deep link choice and the deep link call sign.
            this.providePageNameProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePageNameFactory.create(livePlayerFragmentModuleParam, provideDeeplinkChoiceProvider, provideDeeplinkCallSignProvider));
            // Twelve inputs, including the app's playback prefs. It is scoped, so all consumers
            // share one LivePlayerData.
            this.provideLivePlayerDataProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerDataFactory.create(livePlayerFragmentModuleParam, appComponent.contextProvider, provideInteractorProvider, provideDeeplinkChoiceProvider, provideShelfMachineNameProvider, provideOpenFromShelfClickProvider, providePeacockNotificationProvider, provideLiveIdChoiceProvider, provideContentTypeChoiceProvider, provideDefaultCallSignProvider, providePageNameProvider, appComponent.provideAuthRepositoryProvider));
            this.provideLivePlayerEventsSubjectProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerEventsSubjectFactory.create(livePlayerFragmentModuleParam));
            this.provideLiveGuideEventsSubjectProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLiveGuideEventsSubjectFactory.create(livePlayerFragmentModuleParam));
            // The unscoped ad handler is wrapped by the scoped binding on the next line.
            this.adPlaybackEventHandlerProvider = AdPlaybackEventHandler_Factory.create(provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLivePlayerAnalyticsProvider);
            this.provideAdPlaybackEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideAdPlaybackEventHandlerFactory.create(livePlayerFragmentModuleParam, adPlaybackEventHandlerProvider));
            // The content-load handler needs only the data and the events subject.
            this.provideContentLoadEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider));
            // Not scoped: each get builds the control from the auth host given to this
            // subcomponent.
            this.provideCCControlProvider = AuthHelperFactory.create(livePlayerAuthHostParam);
            this.provideNextProgramItemFinderProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideNextProgramItemFinderFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider));
            // Five inputs; the content handler also receives the caption control and the next
            // program finder.
            this.contentPlaybackEventHandlerProvider = ContentPlaybackEventHandler_Factory.create(provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLivePlayerAnalyticsProvider, provideCCControlProvider, provideNextProgramItemFinderProvider);
            this.provideContentPlaybackEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideContentPlaybackEventHandlerFactory.create(livePlayerFragmentModuleParam, contentPlaybackEventHandlerProvider));
            // The playback status handler takes the data, the subject and the analytics.
            this.providePlaybackStatusEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLivePlayerAnalyticsProvider));
            this.provideWindowAuthEventHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideWindowAuthEventHandlerFactory.create(livePlayerFragmentModuleParam, provideLivePlayerDataProvider));
            // Aggregates the five handlers. Since each is scoped, the aggregate and anything else
            // holding a handler see the same objects.
            this.provideLivePlayerCallbacksHandlerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLivePlayerCallbacksHandlerFactory.create(livePlayerFragmentModuleParam, provideAdPlaybackEventHandlerProvider, provideContentLoadEventHandlerProvider, provideContentPlaybackEventHandlerProvider, providePlaybackStatusEventHandlerProvider, provideWindowAuthEventHandlerProvider));
            // The still-watching manager reads the fragment, the router, the data and the
            // analytics.
            this.provideStillWatchingManagerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideStillWatchingManagerFactory.create(livePlayerFragmentModuleParam, instanceProvider, provideRouterProvider, provideLivePlayerDataProvider, provideLivePlayerAnalyticsProvider));
            // Reads provideDeepLinkProvider, the alias of the app's resource provider.
            this.provideLiveAnnouncerProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideLiveAnnouncerFactory.create(livePlayerFragmentModuleParam, appComponent.provideDeepLinkProvider));
            this.provideSleBingeJitterProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideSleBingeJitterFactory.create(livePlayerFragmentModuleParam));
            // The view model is assigned last because it depends on nearly every provider in this
            // method; the live announcer is also its accessibility announcer. Adding a dependency here means its
            // provider must be assigned earlier in this method.
            this.provideViewModelProvider = dagger.internal.DoubleCheck.provider(LivePlayerFragmentModule_ProvideViewModelFactory.create(livePlayerFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideLivePlayerAnalyticsProvider, provideLivePlayerDataProvider, provideLivePlayerEventsSubjectProvider, provideLiveGuideEventsSubjectProvider, provideLivePlayerCallbacksHandlerProvider, provideVideoAnalyticsProvider, provideStillWatchingManagerProvider, provideLiveAnnouncerProvider, provideLiveAnnouncerProvider::get, provideSleBingeJitterProvider));
        }

        @Override
        public void inject(LivePlayerFragment livePlayerFragment) {
            injectLivePlayerFragment(livePlayerFragment);
        }

        private LivePlayerFragment injectLivePlayerFragment(LivePlayerFragment livePlayerFragmentParam) {
            // A factory over the scoped view model provider, so repeated gets in this subcomponent
            // return one view model.
            BindingFragmentHelper.setViewModelFactory(livePlayerFragmentParam, viewModelHolder());
            // The main activity's key event, shared with the sibling fragments.
            LivePlayerFragment_MembersInjector.injectKeyDownPressedEvent(livePlayerFragmentParam, mainActivitySubcomponentImpl.keyDownPressedEvent.get());
            return livePlayerFragmentParam;
        }

        private ViewModelFactory<LivePlayerViewModel> viewModelHolder() {
            // A new factory on each call.
            return new ViewModelFactory<>(provideViewModelProvider);
        }
    }

  /**
   * Creates the fragment's providers from its module and injects the fragment with them.
   * Wires the shows screen. It keeps the app component and holds providers for the interactor,
   * router, analytics, fragment instance, deeplink choice and view model.
   */
  private static final class ShowsFragmentSubcomponentImpl implements ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent {
    private final ShowsFragmentSubcomponentImpl showsFragmentSubcomponentImpl = this;

    private javax.inject.Provider<ShowsInteractor> provideInteractorProvider;

    private javax.inject.Provider<ShowsRouter> provideRouterProvider;

    private javax.inject.Provider<ShowsAnalytics> provideHomeAnalyticsProvider;

    private javax.inject.Provider<ShowsFragment> fragmentProvider;

    /**
     * The deep link choice is read from the fragment on each get.
     */
    private javax.inject.Provider<DeeplinkChoice> provideDeeplinkChoiceProvider;

    private javax.inject.Provider<ShowsViewModel> provideViewModelProvider;

    private javax.inject.Provider<ShowsInteractor> provideShowsInteractorProvider;

    private javax.inject.Provider<ShowsRouter> provideShowsRouterProvider;

    private javax.inject.Provider<ShowsAnalytics> provideShowsAnalyticsProvider;

    private javax.inject.Provider<ShowsFragment> instanceProvider;

    private javax.inject.Provider<ShowsViewModel> provideShowsViewModelProvider;

    private ShowsFragmentSubcomponentImpl(AppComponentImpl mainComponent,
        MainActivitySubcomponent sharedComponent, ShowsFragmentModule showsFragmentModuleParam,
        ShowsFragment showsFragmentParam) {
      this.appComponent = mainComponent;
      this.sharedComponent = sharedComponent;
      // initialize reads appComponent, so both fields are set first.
      initialize(showsFragmentModuleParam, showsFragmentParam);

    }

    private void initialize(final ShowsFragmentModule showsFragmentModuleParam,
        final ShowsFragment showsFragmentParam) {
      // The interactor receives the data manager and the InteractorService.
      this.provideInteractorProvider = ShowsFragmentModule_ProvideInteractorFactory.create(showsFragmentModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
      this.provideRouterProvider = ShowsFragmentModule_ProvideRouterFactory.create(showsFragmentModuleParam);
      this.provideHomeAnalyticsProvider = ShowsFragmentModule_ProvideHomeAnalyticsFactory.create(showsFragmentModuleParam, appComponent.applicationProvider);
      // The fragment is wrapped before the deep link choice captures it.
      this.fragmentProvider = dagger.internal.InstanceFactory.create(showsFragmentParam);
      this.provideDeeplinkChoiceProvider = ShowsFragmentModule_ProvideDeeplinkChoiceFactory.create(showsFragmentModuleParam, fragmentProvider);
      // The InteractorService goes to the view model directly as well as through the interactor;
      // none of these providers is scoped.
      this.provideViewModelProvider = ShowsFragmentModule_ProvideViewModelFactory.create(showsFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideHomeAnalyticsProvider, appComponent.appProvider, provideDeeplinkChoiceProvider);
    }

    @Override
    public void inject(ShowsFragment fragment) {
      injectShowsFragment(fragment);

    }

    private ShowsFragment injectShowsFragment(ShowsFragment instance) {
      // A factory over the unscoped view model provider.
      BindingFragmentHelper.setViewModelFactory(instance, viewModelProvider());
      // The main activity's scoped key event.
      ShowsFragment_MembersInjector.injectKeyDownPressedEvent(instance, (KeyDownPressedEvent) sharedComponent.keyDownPressedEvent.get());


      return instance;
    }

    private ViewModelFactory<ShowsViewModel> viewModelProvider() {
      return new ViewModelFactory<ShowsViewModel>(provideViewModelProvider);
    }

    /**
     * Declared after the methods; as a final field it is set in the constructor before initialize
     * reads it.
     */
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

    /**
     * Here the deep link choice is a String, unlike the shows screen's DeeplinkChoice.
     */
    private javax.inject.Provider<String> provideDeeplinkChoiceProvider;

    private javax.inject.Provider<NetworksViewModel> provideViewModelProvider;

    private NetworksFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainActivitySubcomponent sharedComponent, NetworksFragmentModule networksFragmentModuleParam,
        NetworksFragment networksFragmentParam) {
      this.appComponent = appComponent;
      this.sharedComponent = sharedComponent;
      // initialize reads appComponent, so both fields are set first.
      initialize(networksFragmentModuleParam, networksFragmentParam);

    }

    private void initialize(final NetworksFragmentModule networksFragmentModuleParam,
        final NetworksFragment networksFragmentParam) {
      // The interactor receives the data manager and the InteractorService.
      this.provideInteractorProvider = NetworksFragmentModule_ProvideInteractorFactory.create(networksFragmentModuleParam, appComponent.networkClientProvider, appComponent.appProvider);
      this.provideRouterProvider = NetworksFragmentModule_ProvideRouterFactory.create(networksFragmentModuleParam);
      this.provideAnalyticsProvider = NetworksFragmentModule_ProvideAnalyticsFactory.create(networksFragmentModuleParam, appComponent.applicationProvider);
      this.fragmentProvider = dagger.internal.InstanceFactory.create(networksFragmentParam);
      this.provideDeeplinkChoiceProvider = NetworksFragmentModule_ProvideDeeplinkChoiceFactory.create(networksFragmentModuleParam, fragmentProvider);
      // Four positional inputs, all unscoped.
      this.provideViewModelProvider = NetworksFragmentModule_ProvideViewModelFactory.create(networksFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, provideDeeplinkChoiceProvider);
    }

    @Override
    public void inject(NetworksFragment fragment) {
      injectNetworksFragment(fragment);

    }

    private NetworksFragment injectNetworksFragment(NetworksFragment instance) {
      // A factory over the unscoped view model provider.
      BindingFragmentHelper.setViewModelFactory(instance, viewModelProvider());
      // The main activity's scoped key event.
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
    /**
     * Per-fragment component for the home screen. Everything but the preview analytics and the
     * view model provider is scoped to the fragment.
     */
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

    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainActivitySubcomponent sharedComponent, HomeFragmentModule homeFragmentModuleParam,
        HomeFragment homeFragmentParam) {
      this.appComponent = appComponent;
      this.sharedComponent = sharedComponent;
      // initialize reads appComponent, so both fields are set first.
      initialize(homeFragmentModuleParam, homeFragmentParam);

    }

    private void initialize(final HomeFragmentModule homeFragmentModuleParam,
        final HomeFragment homeFragmentParam) {
      // Home builds its own scoped MockPageProvider over the plain Gson, separate from the one
      // inside the app's data manager, which uses the BFF Gson.
      this.provideMockPageProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideMockPageProviderFactory.create(homeFragmentModuleParam, appComponent.contextProvider, appComponent.appProvider, appComponent.gsonInstance));
      this.fragmentProvider = dagger.internal.InstanceFactory.create(homeFragmentParam);
      // The page type is read once from the fragment; the interactor and the analytics share it.
      this.provideHomePageTypeProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideHomePageTypeFactory.create(homeFragmentModuleParam, fragmentProvider));
      // Six inputs: the mock pages, the data manager, the InteractorService, the page type and the
      // app's String binding.
      this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideInteractorFactory.create(homeFragmentModuleParam, provideMockPageProvider, appComponent.networkClientProvider, appComponent.appProvider, provideHomePageTypeProvider, appComponent.stringProvider));
      // HomeRouterImpl_Factory supplies the implementation, and the DoubleCheck keeps one router
      // per fragment.
      this.provideRouterProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideRouterFactory.create(homeFragmentModuleParam, HomeRouterImpl_Factory.create()));
      // Analytics over the Application and the page type, memoized.
      this.provideHomeAnalyticsProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideHomeAnalyticsFactory.create(homeFragmentModuleParam, appComponent.applicationProvider, provideHomePageTypeProvider));
      // This provider is used as it is, not passed through dagger.internal.DoubleCheck.provider like its neighbours. It is
      // built from the home analytics provider.
      this.provideGardatixPreviewAnalyticsProvider = HomeFragmentModule_ProvideGardatixPreviewAnalyticsFactory.create(homeFragmentModuleParam, provideHomeAnalyticsProvider);
      // Both deep link values are read from the fragment once and then kept.
      this.provideDeeplinkPageTypeProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideDeeplinkPageTypeFactory.create(homeFragmentModuleParam, fragmentProvider));
      this.provideDeeplinkPageValueProvider = dagger.internal.DoubleCheck.provider(HomeFragmentModule_ProvideDeeplinkPageValueFactory.create(homeFragmentModuleParam, fragmentProvider));
      // Nine positional inputs, including the app's unscoped EventBridge and the shared Settings
      // instance.
      this.provideViewModelProvider = HomeFragmentModule_ProvideViewModelFactory.create(homeFragmentModuleParam, provideInteractorProvider, provideRouterProvider, provideHomeAnalyticsProvider, appComponent.cloudPathProvider, provideGardatixPreviewAnalyticsProvider, appComponent.configStoreProvider, provideDeeplinkPageTypeProvider, provideDeeplinkPageValueProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);

    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Uses HomeFragment's own members injector for the view model factory instead of
      // BindingFragmentHelper.
      HomeFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider());
      // The main activity's scoped key event.
      HomeFragment_MembersInjector.injectKeyDownPressedEvent(instance, (KeyDownPressedEvent) sharedComponent.keyDownPressedEvent.get());


      return instance;
    }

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
     * component. Each call returns a separate DevSettingsSubcomponentImpl.
     */
    @Override
    public DevSettingsSubcomponent create(DevSettings devSettings) {
      // Throws NullPointerException before any component is created when the settings instance is
      // null.
      dagger.internal.Preconditions.checkNotNull(devSettings);
      // A new subcomponent for each DevSettings instance.
      return new DevSettingsSubcomponentImpl(appComponent, devSettings);
    }

    private DevSettingsSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the subcomponent that injects the given onboarding fragment. */
  private static final class OnboardingMvpdSuccessSubcomponentFactory implements OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent.Factory {
    @Override
    public OnboardingFragmentsProvider_ProvideMvpdSuccessFragment$OnboardingMvpdSuccessFragmentSubcomponent create(OnboardingMvpdSuccessFragment fragment) {
      // Rejects a null fragment before creating anything.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // Each fragment gets its own small component, over the shared onboarding component.
      return new MvpdSuccessFragmentSubcomponent(appComponent, onboardComponent, fragment);
    }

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
    public OnboardingFragmentsProvider_ProvideIdentitySuccessFragment$OnboardingIdentitySuccessFragmentSubcomponent create(OnboardingIdentitySuccessFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each identity success fragment.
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
    @Override
    public OnboardingFragmentsProvider_ProvideExitFragment$OnboardingExitFragmentSubcomponent create(OnboardingExitFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each exit fragment.
      return new ExitFragmentSubcomponent(appComponent, onboardComponent, fragment);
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
    public OnboardingFragmentsProvider_ProvideSuccessFragment$OnboardingSuccessFragmentSubcomponent create(OnboardingSuccessFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each success fragment.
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
    @Override
    public OnboardingFragmentsProvider_ProvideFavoritesFragment$OnboardingFavoritesFragmentSubcomponent create(OnboardingFavoritesFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each favourites fragment.
      return new FavoritesFragmentSubcomponent(appComponent, onboardComponent, fragment);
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
    public OnboardingFragmentsProvider_ProvideCategoriesFragment$OnboardingCategoriesFragmentSubcomponent create(OnboardingCategoriesFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each categories fragment.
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
    public OnboardingFragmentsProvider_ProvideMvpdFragment$OnboardingMvpdFragmentSubcomponent create(OnboardingMvpdFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each MVPD fragment.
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
    public OnboardingFragmentsProvider_ProvideIdentityFragment$OnboardingIdentityFragmentSubcomponent create(OnboardingIdentityFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each identity fragment.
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
    public OnboardingFragmentsProvider_ProvideWelcomeFragment$OnboardingWelcomeFragmentSubcomponent create(OnboardingWelcomeFragment fragment) {
      // The null check runs before construction.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new component for each welcome fragment.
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
    @Override
    public OnboardActivitySubcomponent create(OnboardActivity onboardActivity) {
      // The null check runs before the module is created.
      dagger.internal.Preconditions.checkNotNull(onboardActivity);
      // A new OnboardingActivityModule for each activity, so no module state is shared between
      // activity instances.
      return new OnboardActivityComponent(appComponent, new OnboardingActivityModule(), onboardActivity);
    }

    private OnboardActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class NetworkNotIncludedSubcomponentFactory implements NetworkNotIncludedSubcomponent.Builder {
    @Override
    public NetworkNotIncludedSubcomponent create(
        NetworkNotIncludedActivity networkNotIncludedActivity) {
      // The null check runs before the module is created.
      dagger.internal.Preconditions.checkNotNull(networkNotIncludedActivity);
      // A new module for each activity.
      return new NetworkNotIncludedActivityComponent(appComponent, new NetworkNotIncludedModule(), networkNotIncludedActivity);
    }

    private NetworkNotIncludedSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class DiscoveryActivitySubcomponentFactory implements DiscoveryActivitySubcomponent.Builder {
    @Override
    public DiscoveryActivitySubcomponent create(DiscoveryActivity discoveryActivity) {
      // The null check runs before the module is created.
      dagger.internal.Preconditions.checkNotNull(discoveryActivity);
      // A new module for each activity, so the scoped discovery bindings start empty for every
      // activity.
      return new DiscoveryActivitySubcomponentImpl(appComponent, new DiscoveryActivityModule(), discoveryActivity);
    }

    private DiscoveryActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class MovieDetailsSubcomponentFactory implements MovieDetailsActivitySubcomponent.Builder {
    @Override
    public MovieDetailsActivitySubcomponent create(
        MovieDetailsActivity movieDetailsActivity) {
      // The null check runs before the module is created.
      dagger.internal.Preconditions.checkNotNull(movieDetailsActivity);
      // A new module for each activity.
      return new MovieDetailsActivitySubcomponentImpl(appComponent, new MovieDetailsActivityModule(), movieDetailsActivity);
    }

    private MovieDetailsSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

  /** Creates the activity scoped component with a new module. */
  private static final class OutOfPackageUseCreditSubcomponentFactory implements OutOfPackageUseCreditActivitySubcomponent.Builder {
    @Override
    public OutOfPackageUseCreditActivitySubcomponent create(
        OutOfPackageUseCreditActivity outOfPackageUseCreditActivity) {
      // The null check runs before the module is created.
      dagger.internal.Preconditions.checkNotNull(outOfPackageUseCreditActivity);
      // A new module for each activity.
      return new OutOfPackageUseCreditActivitySubcomponentImpl(appComponent, new OutOfPackageUseCreditModule(), outOfPackageUseCreditActivity);
    }

    private OutOfPackageUseCreditSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    private final AppComponentImpl appComponent;
  }

    /**
     * Creates one MainActivitySubcomponent for each main activity injected, so the scoped view
     * model, key event and startup initializers are new for each activity instance.
     */
    private static final class MainActivitySubcomponentFactory implements MainActivityComponent.Factory {
      private final AppComponentImpl appComponent;

      private MainActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MainActivityComponent create(MainActivity activity) {
        // Every create method in this class passes its argument to dagger.internal.Preconditions.checkNotNull before anything is
        // constructed. Keep this call first so it still runs ahead of the constructor if the body
        // is changed.
        dagger.internal.Preconditions.checkNotNull(activity);
        // A new MainActivityModule for each activity.
        return new MainActivitySubcomponent(appComponent, new MainActivityModule(), activity);
      }
    }

    /**
     * Despite the generic name, it creates only the no-credits activity's component.
     */
    private static final class ActivitySubcomponentFactory implements OutOfPackageNoCreditsActivitySubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private ActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OutOfPackageNoCreditsActivitySubcomponent create(OutOfPackageNoCreditsActivity activity) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(activity);
        // A new module for each activity.
        return new OutOfPackageNoCreditsActivitySubcomponentImpl(appComponent, new OutOfPackageNoCreditsModule(), activity);
      }
    }

    /**
     * Creates the out-of-package auth activity's component.
     */
    private static final class NbcAuthActivitySubcomponentFactory implements OutOfPackageNbcAuthActivitySubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private NbcAuthActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OutOfPackageNbcAuthActivitySubcomponent create(OutOfPackageNbcAuthActivity activity) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(activity);
        // A new module for each activity.
        return new OutOfPackageNbcAuthActivitySubcomponentImpl(appComponent, new OutOfPackageNbcAuthModule(), activity);
      }
    }

    /**
     * Creates the last of the nine auth fragment components, over the given auth activity
     * component.
     */
    private static final class PeacockSignUpFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private PeacockSignUpFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent create(
          PeacockSignUpFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each fragment.
        return new PeacockSignUpFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class AuthTVProviderLinkedFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private AuthTVProviderLinkedFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent create(
          AuthTVProviderLinkedFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each TV-provider-linked fragment.
        return new AuthTVProviderLinkedFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class AuthErrorFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private AuthErrorFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent create(
          AuthErrorFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each error fragment.
        return new AuthErrorFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class AuthSuccessFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private AuthSuccessFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent create(
          AuthSuccessFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each success fragment.
        return new AuthSuccessFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class SignInWithEmailFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SignInWithEmailFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent create(
          SignInWithEmailFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each e-mail sign-in fragment.
        return new SignInWithEmailFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class SignUpWithEmailFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SignUpWithEmailFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent create(
          SignUpWithEmailFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each e-mail sign-up fragment.
        return new SignUpWithEmailFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class SocialSignInConfirmFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SocialSignInConfirmFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent create(
          SocialSignInConfirmFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new component for each social sign-in confirmation fragment.
        return new SocialSignInConfirmFragmentSubcomponentImpl(appComponent, authComponent, fragment);
      }
    }

    private static final class SocialSignUpConfirmFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SocialSignUpConfirmFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSocialSignUpConfirmFragment$SocialSignUpConfirmFragmentSubcomponent create(
          SocialSignUpConfirmFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // The component class here is SocialSignUpConfirmSubcomponent.
        return new SocialSignUpConfirmSubcomponent(appComponent, authComponent, fragment);
      }
    }

    private static final class SignUpFragmentSubcomponentFactory implements IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final AuthActivityComponentImpl authComponent;

      private SignUpFragmentSubcomponentFactory(AppComponentImpl appComponent,
          AuthActivityComponentImpl authComponent) {
        this.appComponent = appComponent;
        this.authComponent = authComponent;
      }

      @Override
      public IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent create(
          SignUpFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // The component class here is SignUpSubcomponent.
        return new SignUpSubcomponent(appComponent, authComponent, fragment);
      }
    }

    private static final class AuthActivitySubcomponentFactory implements ActivityComponent.Factory {
      private final AppComponentImpl appComponent;

      private AuthActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ActivityComponent create(AuthActivity activity) {
        // The null check runs before either module is created.
        dagger.internal.Preconditions.checkNotNull(activity);
        // Two new modules for each activity, passed in the order the constructor expects: the
        // activity module, then the announcer module.
        return new AuthActivityComponentImpl(appComponent, new AuthActivityModule(), new AuthAnnouncerModule(), activity);
      }
    }

    private static final class ShowDetailsActivitySubcomponentFactory implements ShowDetailsSubcomponentFactory.Factory {
      private final AppComponentImpl appComponent;

      private ShowDetailsActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShowDetailsSubcomponentFactory create(ShowDetailsActivity activity) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(activity);
        // A new module for each activity.
        return new ShowDetailsSubcomponent(appComponent, new ShowDetailsActivityModule(), activity);
      }
    }

    private static final class ShowHomeMobileActivitySubcomponentFactory implements ShowHomeMobileSubcomponentFactory.Factory {
      private final AppComponentImpl appComponent;

      private ShowHomeMobileActivitySubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShowHomeMobileSubcomponentFactory create(ShowHomeMobileFeatureActivity activity) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(activity);
        // No module: this subcomponent only installs the app-level injector.
        return new ShowHomeMobileSubcomponent(appComponent, activity);
      }
    }

    private static final class WatchDeeplinkDialogSubcomponentFactory implements WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private WatchDeeplinkDialogSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public WatchDeeplinkProvider_ProvideFragmentFactory$WatchDeeplinkResolverDialogSubcomponent create(
          WatchDeeplinkResolverDialog fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new WatchDeeplinkModule for each dialog.
        return new WatchDeeplinkSubcomponent(appComponent, mainComponent, new WatchDeeplinkModule(), fragment);
      }
    }

    private static final class ViewAllFragmentSubcomponentFactory implements ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private ViewAllFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public ViewAllProvider_ProvideViewAllFragmentFactory$ViewAllFragmentSubcomponent create(
          ViewAllFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment, so the scoped repository and view model are per
        // fragment.
        return new ViewAllSubcomponent(appComponent, mainComponent, new ViewAllFragmentModule(), fragment);
      }
    }

    private static final class WebViewNavigationFragmentSubcomponentFactory implements WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private WebViewNavigationFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public WebViewFragmentProvider_ProvideFragmentFactory$WebViewNavigationFragmentSubcomponent create(
          WebViewNavigationFragment fragment) {
        // The null check runs before construction.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // No module object: the web view component uses the impl factories directly.
        return new WebViewSubcomponent(appComponent, mainComponent, fragment);
      }
    }

    private static final class ViewAllMobileFragmentSubcomponentFactory implements ViewAllMobileFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private ViewAllMobileFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public ViewAllMobileFragmentSubcomponent create(ViewAllMobileFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new ViewAllModule for each fragment; the component builds its own
        // ViewAllFragmentModule as well.
        return new ViewAllMobileSubcomponent(appComponent, mainComponent, new ViewAllModule(), fragment);
      }
    }

    private static final class BrandLandingMobileFragmentSubcomponentFactory implements BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private BrandLandingMobileFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent create(
          BrandLandingMobileFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment.
        return new BrandLandingSubcomponent(appComponent, mainComponent, new BrandLandingFragmentModule(), fragment);
      }
    }

    private static final class DeleteProfileFragmentSubcomponentFactory implements DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private DeleteProfileFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public DeleteProfileFragmentProvider_ProvideFragmentFactory$DeleteProfileFragmentSubcomponent create(
          DeleteProfileFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module, which the component keeps and calls directly.
        return new DeleteProfileSubcomponent(appComponent, mainComponent, new DeleteProfileFragmentModule(), fragment);
      }
    }

    private static final class LanguageFragmentSubcomponentFactory implements LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private LanguageFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public LanguageFragmentProvider_ProvideFragmentFactory$LanguageFragmentSubcomponent create(
          LanguageFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment.
        return new LanguageFragmentSubcomponentImpl(appComponent, mainComponent, new LanguageFragmentModule(), fragment);
      }
    }

    private static final class SettingsFragmentSubcomponentFactory implements SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public SettingsFragmentProvider_ProvideFragmentFactory$SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment.
        return new SettingsFragmentSubcomponentImpl(appComponent, mainComponent, new SettingsFragmentModule(), fragment);
      }
    }

    private static final class SearchFragmentSubcomponentFactory implements SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private SearchFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public SearchFragmentProvider_ProvideFragmentFactory$SearchFragmentSubcomponent create(
          SearchFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment.
        return new SearchFragmentSubcomponentImpl(appComponent, mainComponent, new SearchFragmentModule(), fragment);
      }
    }

    /**
     * Creates the live player fragment's component; each call supplies a new module and a new auth
     * host.
     */
    private static final class LivePlayerFragmentSubcomponentFactory implements LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private LivePlayerFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public LivePlayerFragmentProvider_ProvideFragmentFactory$LivePlayerFragmentSubcomponent create(
          LivePlayerFragment fragment) {
        // The null check runs before either module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // This is the only fragment here that gets two modules. The LivePlayerFragmentModule and
        // LivePlayerAuthHost are both new per call, and their positions must match the constructor.
        return new LivePlayerFragmentSubcomponentImpl(appComponent, mainComponent, new LivePlayerFragmentModule(), new LivePlayerAuthHost(), fragment);
      }
    }

    private static final class ShowsFragmentSubcomponentFactory implements ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private ShowsFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public ShowsFragmentProvider_ProvideFragmentFactory$ShowsFragmentSubcomponent create(
          ShowsFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment.
        return new ShowsFragmentSubcomponentImpl(appComponent, mainComponent, new ShowsFragmentModule(), fragment);
      }
    }

    private static final class NetworksFragmentSubcomponentFactory implements NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private NetworksFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public NetworksFragmentProvider_ProvideFragmentFactory$NetworksFragmentSubcomponent create(
          NetworksFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment.
        return new NetworksFragmentSubcomponentImpl(appComponent, mainComponent, new NetworksFragmentModule(), fragment);
      }
    }

    private static final class HomeFragmentSubcomponentFactory implements HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponent;

      private final MainActivitySubcomponent mainComponent;

      private HomeFragmentSubcomponentFactory(AppComponentImpl appComponent,
          MainActivitySubcomponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
      }

      @Override
      public HomeFragmentProvider_ProvideFragmentFactory$HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        // The null check runs before the module is created.
        dagger.internal.Preconditions.checkNotNull(fragment);
        // A new module for each fragment, so the home screen's scoped bindings start empty for
        // each fragment.
        return new HomeFragmentSubcomponentImpl(appComponent, mainComponent, new HomeFragmentModule(), fragment);
      }
    }
}
