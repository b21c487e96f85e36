/*
 * Builds the objects the authentication screen needs. Most methods construct a new instance from
 * their arguments, three read field sets from AppConfig, and one reads the screen's AuthData from
 * the activity's intent. The factory classes in this package call each method and reject a null
 * result. Dependencies flow between the methods by type, so AuthData feeds both the view model and
 * the toolbar state, and AuthAnalytics and AppPreferences are inputs to the social sign-in
 * handlers.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import android.app.Application;
import android.content.res.Resources;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalyticsImpl;
import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;
import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandlerImpl;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandlerImpl;
import com.cylara.commonui.components.ui.authentication.helper.AuthToolbarState;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandlerImpl;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandlerImpl;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractorImpl;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;
import com.cylara.commonui.components.ui.authentication.router.AuthRouterImpl;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;
import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.IdentityFields2;
import com.cylara.logic.model.LoginFields;
import com.cylara.logic.model.ValidationErrors;

import api.ProfileApi;
import api.ValidationApi;

import config.AppConfig;

import app.data.DataManager;

import extra.ExtraDependencies;

import preferences.AppPreferences;

import app.resources.ResourceProvider;

import service.InteractorService;

import app.data2.AuthFieldsValidator;
import app.data2.AuthRulesValidator;

public class AuthActivityModule {
    /**
     * getSerializableExtra returns null when the intent has no auth_activity_data extra, and the
     * factory's null check turns that into an exception. An extra of another type fails the cast
     * with a ClassCastException.
     */
    AuthData provideAuthData(AuthActivity activity) {
        return (AuthData) activity.getIntent().getSerializableExtra("auth_activity_data");
    }

    AuthHandler provideAuthHandler(Application application, AuthAnalytics analytics, AuthRouter router) {
        return new AuthHandlerImpl(application, analytics, router);
    }

    /**
     * Passes its eleven arguments straight to AuthValidator in the same order. pdFields is the
     * LoginFields from AppConfig.getIdentityOnePDFields, and pdEmailRegistrationFields is the
     * IdentityFields from AppConfig.getIdentityOnePDEmailRegistrationFields.
     */
    AuthValidator provideAuthValidator(AuthInteractor interactor, AuthAnalytics analytics,
                                       AuthRulesValidator authValidator,
                                       ValidationErrors stringResolver,
                                       AuthFieldsValidator formValidator,
                                       ResourceProvider emailResourceProvider,
                                       PasswordValidatorAnnouncer passwordValidatorAnnouncer,
                                       PostSubmitAnnouncer postSubmitAnnouncer, IdentityFields2 registrationFields, LoginFields pdFields, IdentityFields pdEmailRegistrationFields) {
        return new AuthValidator(interactor, analytics, authValidator, stringResolver, formValidator, emailResourceProvider, passwordValidatorAnnouncer, postSubmitAnnouncer, registrationFields, pdFields, pdEmailRegistrationFields);
    }

    FacebookNbcAuthHandler provideFacebookAuthHandler(Application application, AuthAnalytics analytics, AuthRouter router, AppPreferences preferences) {
        return new FacebookNbcAuthHandlerImpl(application, analytics, router, preferences);
    }

    /**
     * Unlike the Facebook handler, the Google one takes no Application or router, only analytics
     * and preferences.
     */
    GoogleNbcAuthHandler provideGoogleAuthHandler(AuthAnalytics analytics, AppPreferences preferences) {
        return new GoogleNbcAuthHandlerImpl(analytics, preferences);
    }

    IdentityFields provideIdentityOnePDEmailRegistrationFields() {
        return AppConfig.getIdentityOnePDEmailRegistrationFields();
    }

    /**
     * Supplies LoginFields read from AppConfig.getIdentityOnePDFields; AuthValidator receives this
     * value as pdFields.
     */
    LoginFields provideIdentityOnePDEmailRegistrationPageType() {
        return AppConfig.getIdentityOnePDFields();
    }

    AuthInteractor provideInteractor(DataManager manager, InteractorService interactorService) {
        return new AuthInteractorImpl(manager, interactorService);
    }

    /**
     * Supplies IdentityFields2 from AppConfig.getRegistrationFields, which is passed to
     * AuthValidator as registrationFields.
     */
    IdentityFields2 provideOnePDDataCollection() {
        return AppConfig.getRegistrationFields();
    }

    AuthFieldsValidator providePeacockAccountRepository(ProfileApi api) {
        return new AuthFieldsValidator(api);
    }

    AuthRouter provideRouter() {
        return new AuthRouterImpl();
    }

    /**
     * Returns a new, empty holder on each call. hasCredentials stays false until setCredentials
     * gives it a non-null pair.
     */
    SmartLockData provideSmartLockData() {
        return new SmartLockData();
    }

    /**
     * Passes the interactor, router, analytics, screen data, validator, the plain, Facebook,
     * Google and Apple handlers, the credential holder and the extra dependencies to one
     * AuthViewModel, in constructor order.
     */
    AuthViewModel provideViewModel(AuthInteractor interactor, AuthRouter router,
                                       AuthAnalytics analytics,
                                       AuthData data,
                                       AuthValidator validator,
                                       AuthHandler authHandler,
                                       FacebookNbcAuthHandler facebookAuthHandler,
                                       GoogleNbcAuthHandler googleAuthHandler,
                                       AppleNbcAuthHandler appleAuthHandler,
                                       SmartLockData smartLockData,
                                       ExtraDependencies authDependency) {
        return new AuthViewModel(interactor, router, analytics, data, validator, authHandler, facebookAuthHandler, googleAuthHandler, appleAuthHandler, smartLockData, authDependency);
    }

    /**
     * Wraps the view model it is given rather than creating another, so ProvidedValue holds
     * whatever instance the injector supplies.
     */
    ProvidedValue<AuthViewModel> provideAuthViewModel(AuthViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }

    /**
     * The toolbar state is derived from the AuthData that provideAuthData reads from the intent.
     */
    AuthToolbarState provideAuthToolbarState(AuthData authData) {
        return new AuthToolbarState(authData);
    }

    /**
     * ValidationErrors needs only Resources; AuthValidator receives it as stringResolver.
     */
    ValidationErrors provideZeroBounceError(Resources resources) {
        return new ValidationErrors(resources);
    }

    /**
     * AuthRulesValidator wraps ValidationApi and reaches AuthValidator as its authValidator
     * parameter.
     */
    AuthRulesValidator provideZeroBounceRepository(ValidationApi validationApi) {
        return new AuthRulesValidator(validationApi);
    }

    AppleNbcAuthHandler provideappleAuthHandler(AuthAnalytics analytics, AppPreferences preferences) {
        return new AppleNbcAuthHandlerImpl(analytics, preferences);
    }

    /**
     * Each call constructs a new AppPreferences from the Application rather than returning a
     * stored one.
     */
    AppPreferences getPreferences(Application application) {
        return new AppPreferences(application);
    }

    AuthAnalytics provideAnalytics(Application application) {
        return new AuthAnalyticsImpl(application);
    }
}
