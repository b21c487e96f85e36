package app.di5;

import app.data2.AuthFieldsValidator;
import app.data2.AuthRulesValidator;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.cylara.commonui.components.base.activity.ActivityFieldSetter;
import com.cylara.commonui.components.base.fragment.BindingFragmentHelper;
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
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.IdentityFields2;
import com.cylara.logic.model.LoginFields;
import com.cylara.logic.model.ValidationErrors;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import preferences.AppPreferences;
import viewmodel.ViewModelFactory;

public final class ActivityComponentsImpl {

    /**
     * This is the per-AuthActivity graph. Its providers are created once in initialize and shared
     * by the activity and the fragment subcomponents it creates.
     */
    private static final class AuthActivityComponentImpl implements AuthActivityComponent {
        private final AppComponentImpl appComponent;

        /**
         * This self reference is handed to each fragment subcomponent factory below. It gives
         * those fragments access to this component's providers.
         */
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

        private javax.inject.Provider<AuthInteractor> provideInteractorProvider;

        private javax.inject.Provider<AuthRouter> provideRouterProvider;

        private javax.inject.Provider<AuthAnalytics> provideAnalyticsProvider;

        private javax.inject.Provider<AuthActivity> activityProvider;

        private javax.inject.Provider<AuthData> provideAuthDataProvider;

        private javax.inject.Provider<AuthRulesValidator> provideZeroBounceRepositoryProvider;

        private javax.inject.Provider<ValidationErrors> provideZeroBounceErrorProvider;

        private javax.inject.Provider<AuthFieldsValidator> providePeacockAccountRepositoryProvider;

        private javax.inject.Provider<PasswordValidatorAnnouncer> providePasswordValidatorAnnouncerProvider;

        private javax.inject.Provider<PostSubmitAnnouncer> providePostSubmitAnnouncerProvider;

        private javax.inject.Provider<IdentityFields2> provideOnePDDataCollectionProvider;

        private javax.inject.Provider<LoginFields> provideIdentityOnePDEmailRegistrationPageTypeProvider;

        private javax.inject.Provider<IdentityFields> provideIdentityOnePDEmailRegistrationFieldsProvider;

        private javax.inject.Provider<AuthValidator> provideAuthValidatorProvider;

        private javax.inject.Provider<AuthHandler> provideAuthHandlerProvider;

        private javax.inject.Provider<AppPreferences> getPreferencesProvider;

        private javax.inject.Provider<FacebookNbcAuthHandler> provideFacebookAuthHandlerProvider;

        private javax.inject.Provider<GoogleNbcAuthHandler> provideGoogleAuthHandlerProvider;

        private javax.inject.Provider<AppleNbcAuthHandler> provideappleAuthHandlerProvider;

        private javax.inject.Provider<SmartLockData> provideSmartLockDataProvider;

        private javax.inject.Provider<AuthViewModel> provideViewModelProvider;

        /**
         * The app component must be stored before initialize runs, because initialize reads its
         * providers.
         */
        private AuthActivityComponentImpl(AppComponentImpl appComponent, AuthActivityModule authActivityModuleParam, AuthAnnouncerModule authAnnouncerModuleParam, AuthActivity activity) {
            this.appComponent = appComponent;

            initialize(authActivityModuleParam, authAnnouncerModuleParam, activity);

        }

        private DispatchingAndroidInjector<Object> androidInjector() {
            // The map is rebuilt on every call. The second argument is an empty map, so injection
            // is looked up only by class key.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf2(), ImmutableMap.of());
        }

        private void initialize(final AuthActivityModule authActivityModuleParam, final AuthAnnouncerModule authAnnouncerModuleParam, final AuthActivity activity) {
            // Each get() returns a new subcomponent factory bound to this activity component and
            // the app component. Nothing is cached between calls.
            this.signUpFragmentFactoryProvider =
                    new javax.inject.Provider<IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityFragmentsProvider_ProvideSignUpFragment$SignUpFragmentSubcomponent.Factory get() {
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
            // The interactor draws its network client and repository from the app-wide component.
            // All other auth providers are scoped to this activity's module instance.
            this.provideInteractorProvider = AuthActivityModule_ProvideInteractorFactory.create(authActivityModuleParam, appComponent.provideNetworkClientProvider, appComponent.provideAppRepoProvider);
            this.provideRouterProvider = AuthActivityModule_ProvideRouterFactory.create(authActivityModuleParam);
            this.provideAnalyticsProvider = AuthActivityModule_ProvideAnalyticsFactory.create(authActivityModuleParam, appComponent.provideContextProvider);
            // The activity passed in is wrapped once here, and the auth data factory on the next
            // line takes this wrapper. The wrapper must therefore be set before that line.
            this.activityProvider = dagger.internal.InstanceFactory.create(activity);
            this.provideAuthDataProvider = AuthActivityModule_ProvideAuthDataFactory.create(authActivityModuleParam, this.activityProvider);
            this.provideZeroBounceRepositoryProvider = AuthActivityModule_ProvideZeroBounceRepositoryFactory.create(authActivityModuleParam, appComponent.provideAnalyticsProvider);
            this.provideZeroBounceErrorProvider = AuthActivityModule_ProvideZeroBounceErrorFactory.create(authActivityModuleParam, appComponent.provideResourceProvider);
            this.providePeacockAccountRepositoryProvider = AuthActivityModule_ProvidePeacockAccountRepositoryFactory.create(authActivityModuleParam, appComponent.provideBuildProvider);
            this.providePasswordValidatorAnnouncerProvider = AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory.create(authAnnouncerModuleParam);
            this.providePostSubmitAnnouncerProvider = AuthAnnouncerModule_ProvidePostSubmitAnnouncerFactory.create(authAnnouncerModuleParam, appComponent.provideDeeplinkHandlerProvider);
            this.provideOnePDDataCollectionProvider = AuthActivityModule_ProvideOnePDDataCollectionFactory.create(authActivityModuleParam);
            this.provideIdentityOnePDEmailRegistrationPageTypeProvider = AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory.create(authActivityModuleParam);
            this.provideIdentityOnePDEmailRegistrationFieldsProvider = AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory.create(authActivityModuleParam);
            // The validator factory receives the provider fields as they stand at this moment, so
            // every provider it takes must already be assigned above. Moving this line earlier
            // would hand it null fields. The interactor, analytics, zero-bounce, account,
            // announcer and field providers all come first for that reason.
            this.provideAuthValidatorProvider = AuthActivityModule_ProvideAuthValidatorFactory.create(authActivityModuleParam, provideInteractorProvider, provideAnalyticsProvider, provideZeroBounceRepositoryProvider, provideZeroBounceErrorProvider, providePeacockAccountRepositoryProvider, appComponent.provideDeeplinkHandlerProvider, providePasswordValidatorAnnouncerProvider, providePostSubmitAnnouncerProvider, provideOnePDDataCollectionProvider, provideIdentityOnePDEmailRegistrationPageTypeProvider, provideIdentityOnePDEmailRegistrationFieldsProvider);
            this.provideAuthHandlerProvider = AuthActivityModule_ProvideAuthHandlerFactory.create(authActivityModuleParam, appComponent.provideContextProvider, provideAnalyticsProvider, provideRouterProvider);
            // These preferences are created from the app context and are used only by the three
            // social sign-in handlers below.
            this.getPreferencesProvider = AuthActivityModule_GetPreferencesFactory.create(authActivityModuleParam, appComponent.provideContextProvider);
            this.provideFacebookAuthHandlerProvider = AuthActivityModule_ProvideFacebookAuthHandlerFactory.create(authActivityModuleParam, appComponent.provideContextProvider, provideAnalyticsProvider, provideRouterProvider, getPreferencesProvider);
            // The Google and Apple handlers take analytics and preferences but not the context or
            // router, unlike the Facebook handler above.
            this.provideGoogleAuthHandlerProvider = AuthActivityModule_ProvideGoogleAuthHandlerFactory.create(authActivityModuleParam, provideAnalyticsProvider, getPreferencesProvider);
            this.provideappleAuthHandlerProvider = AuthActivityModule_ProvideappleAuthHandlerFactory.create(authActivityModuleParam, provideAnalyticsProvider, getPreferencesProvider);
            this.provideSmartLockDataProvider = AuthActivityModule_ProvideSmartLockDataFactory.create(authActivityModuleParam);
            // This is built last because it depends on nearly every provider in this method,
            // including the validator and the three social handlers. Any new input to the view
            // model must be assigned before this line.
            this.provideViewModelProvider = AuthActivityModule_ProvideViewModelFactory.create(authActivityModuleParam, provideInteractorProvider, provideRouterProvider, provideAnalyticsProvider, provideAuthDataProvider, provideAuthValidatorProvider, provideAuthHandlerProvider, provideFacebookAuthHandlerProvider, provideGoogleAuthHandlerProvider, provideappleAuthHandlerProvider, provideSmartLockDataProvider, appComponent.configStoreProvider);

        }

        private AuthActivity injectAuthActivity(AuthActivity instance) {
            // The Android injector is set before the view model factory. Both must be present on
            // the activity before its fragments ask for injection.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            ActivityFieldSetter.injectViewModelFactory(instance, authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthActivity activity) {
            injectAuthActivity(activity);
        }

        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf2() {
            // The expected size of 21 equals the entries below: 12 activity entries from the app
            // component plus 9 fragment entries from this component. Keep the number in step when
            // adding or removing an entry. ImmutableMap's builder throws at build time if the same
            // class is put twice.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
                    .put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider)
                    .put(ShowHomeMobileFeatureActivity.class, appComponent.showHomeMobileFeatureActivitySubcomponentFactoryProvider)
                    .put(ShowDetailsActivity.class, appComponent.showDetailsActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, appComponent.pd5AuthActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNbcAuthActivity.class, appComponent.outOfPackageNbcAuthActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageNoCreditsActivity.class, appComponent.outOfPackageNoCreditsActivitySubcomponentFactoryProvider)
                    .put(OutOfPackageUseCreditActivity.class, appComponent.outOfPackageUseCreditActivitySubcomponentFactoryProvider)
                    .put(MovieDetailsActivity.class, appComponent.movieDetailsActivitySubcomponentFactoryProvider)
                    .put(DiscoveryActivity.class, appComponent.discoveryActivitySubcomponentFactoryProvider)
                    .put(NetworkNotIncludedActivity.class, appComponent.networkNotIncludedActivitySubcomponentFactoryProvider)
                    .put(OnboardActivity.class, appComponent.onboardActivitySubcomponentFactoryProvider)
                    .put(DevSettings.class, appComponent.devSettingsSubcomponentFactoryProvider)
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
            // Each call creates a new factory object. The activity and every fragment get separate
            // factories, but all wrap the same view model provider from this component.
            return new ViewModelFactory<AuthViewModel>(provideViewModelProvider);
        }
    }

    private static final class SocialSignInConfirmFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideSocialSignInConfirmFragment$SocialSignInConfirmFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final SocialSignInConfirmFragmentSubcomponentImpl socialSignInConfirmFragmentSubcomponentImpl = this;
    }

    private static final class SignUpWithEmailFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideSignUpWithEmailFragment$SignUpWithEmailFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final SignUpWithEmailFragmentSubcomponentImpl signUpWithEmailFragmentSubcomponentImpl = this;

        /**
         * This stores the parent components. Injection reaches the activity's providers through
         * authActivityComponent.
         */
        private SignUpWithEmailFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, SignUpWithEmailFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private SignUpWithEmailFragment injectSignUpWithEmailFragment(SignUpWithEmailFragment instance) {
            // The fragment takes its view model factory from the parent activity component, so it
            // draws on the same view model provider as the activity.
            BindingFragmentHelper.injectViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SignUpWithEmailFragment fragment) {
            injectSignUpWithEmailFragment(fragment);
        }
    }

    private static final class SignInWithEmailFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideSignInWithEmailFragment$SignInWithEmailFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final SignInWithEmailFragmentSubcomponentImpl signInWithEmailFragmentSubcomponentImpl = this;

        /**
         * This stores the parent components. Injection reaches the activity's providers through
         * authActivityComponent.
         */
        private SignInWithEmailFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, SignInWithEmailFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private SignInWithEmailFragment injectSignInWithEmailFragment(SignInWithEmailFragment instance) {
            // The view model factory comes from the parent activity component, so this fragment
            // shares the activity's view model provider.
            BindingFragmentHelper.injectViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SignInWithEmailFragment fragment) {
            injectSignInWithEmailFragment(fragment);
        }
    }

    private static final class AuthSuccessFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideAuthSuccessFragment$AuthSuccessFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final AuthSuccessFragmentSubcomponentImpl authSuccessFragmentSubcomponentImpl = this;

        /**
         * This stores the parent components. Injection reaches the activity's providers through
         * authActivityComponent.
         */
        private AuthSuccessFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, AuthSuccessFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private AuthSuccessFragment injectAuthSuccessFragment(AuthSuccessFragment instance) {
            // The view model factory comes from the parent activity component, so this fragment
            // shares the activity's view model provider.
            BindingFragmentHelper.injectViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthSuccessFragment fragment) {
            injectAuthSuccessFragment(fragment);
        }
    }

    private static final class AuthErrorFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideAuthErrorFragment$AuthErrorFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final AuthErrorFragmentSubcomponentImpl authErrorFragmentSubcomponentImpl = this;

        /**
         * This stores the parent components. Injection reaches the activity's providers through
         * authActivityComponent.
         */
        private AuthErrorFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, AuthErrorFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private AuthErrorFragment injectAuthErrorFragment(AuthErrorFragment instance) {
            // The view model factory comes from the parent activity component, so this fragment
            // shares the activity's view model provider.
            BindingFragmentHelper.injectViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthErrorFragment fragment) {
            injectAuthErrorFragment(fragment);
        }
    }

    private static final class AuthTVProviderLinkedFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvideAuthTVProviderLinkedFragment$AuthTVProviderLinkedFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final AuthTVProviderLinkedFragmentSubcomponentImpl authTVProviderLinkedFragmentSubcomponentImpl = this;

        /**
         * This stores the parent components. Injection reaches the activity's providers through
         * authActivityComponent.
         */
        private AuthTVProviderLinkedFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, AuthTVProviderLinkedFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private AuthTVProviderLinkedFragment injectAuthTVProviderLinkedFragment(AuthTVProviderLinkedFragment instance) {
            // The view model factory comes from the parent activity component, so this fragment
            // shares the activity's view model provider.
            BindingFragmentHelper.injectViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(AuthTVProviderLinkedFragment fragment) {
            injectAuthTVProviderLinkedFragment(fragment);
        }
    }

    private static final class PeacockSignUpFragmentSubcomponentImpl implements IdentityFragmentsProvider_ProvidePeacockSignUpFragment$PeacockSignUpFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final AuthActivityComponentImpl authActivityComponent;

        private final PeacockSignUpFragmentSubcomponentImpl peacockSignUpFragmentSubcomponentImpl = this;

        /**
         * This stores the parent components. Injection reaches the activity's providers through
         * authActivityComponent.
         */
        private PeacockSignUpFragmentSubcomponentImpl(AppComponentImpl appComponent, AuthActivityComponentImpl authActivityComponent, PeacockSignUpFragment instance) {
            this.appComponent = appComponent;
            this.authActivityComponent = authActivityComponent;
        }

        private PeacockSignUpFragment injectPeacockSignUpFragment(PeacockSignUpFragment instance) {
            // The view model factory comes from the parent activity component, so this fragment
            // shares the activity's view model provider.
            BindingFragmentHelper.injectViewModelFactory(instance, authActivityComponent.authViewModelFactory());
            return instance;
        }

        @Override
        public void inject(PeacockSignUpFragment fragment) {
            injectPeacockSignUpFragment(fragment);
        }
    }
}
