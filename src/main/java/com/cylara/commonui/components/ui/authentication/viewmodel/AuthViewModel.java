/*
 * Drives the sign-in and sign-up flow for the activity and its scene fragments. Scene changes pass
 * through applyScene, which keeps the current scene in step across the validator and the e-mail
 * handler; switchScene then publishes the scene so the activity swaps fragments. E-mail sign-in
 * and sign-up go to the app session, with the handler as callback. Google and Apple requests go to
 * the interactor and Facebook's registration goes to the session; before each one, that provider's
 * handler has its loading flag set. bindData registers the listeners once, and onCleared removes
 * them.
 */
package com.cylara.commonui.components.ui.authentication.viewmodel;

import android.text.InputType;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;

import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.LoginFields;

import app.input.InputUser;
import app.session.AppSession;
import app.ui.viewmodel.BaseViewModel;
import config.AppConfig;
import extra.ExtraDependencies;
import io.reactivex.functions.Consumer;

/**
 * The sign-in flow's view model, shared by the auth activity and each of its scene fragments: it
 * holds the form validator and the session handler, switches scenes and starts the sign-in.
 */
public class AuthViewModel extends BaseViewModel<AuthRouter, AuthInteractor, AuthAnalytics> {

    private final AuthData authData;
    private final AuthValidator validator;
    private final AuthHandler authHandler;
    private final FacebookNbcAuthHandler facebookAuthHandler;
    private final GoogleNbcAuthHandler googleAuthHandler;
    private final AppleNbcAuthHandler appleAuthHandler;
    private final SmartLockData smartLockData;
    private final ExtraDependencies dependencies;
    /**
     * Mirrors the handler's loading flag as LiveData for the layouts; starts false.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Always the inverse of loading; starts true.
     */
    private final MutableLiveData<Boolean> spansEnabled = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Holds no value until a Peacock sign-up fails, then true.
     */
    private final MutableLiveData<Boolean> signUpFailure = new MutableLiveData<>();
    /**
     * NONE until the first applyScene. It is read when a request starts and by
     * isSecondAgreementHidden.
     */
    private AuthScene currentScene = AuthScene.NONE;
    /**
     * Set by the first bindData. It keeps the validator and handler from being subscribed again
     * and tells onCleared whether there is anything to remove.
     */
    private boolean subscribed;
    /** The e-mail of the account a provider's sign-in answered with. */
    private String socialEmail;

    private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Fires on every change of the handler's ObservableBoolean. The flag is read directly
            // instead of being taken from propertyId.
            boolean isLoading = authHandler.getLoading().get();
            loading.setValue(isLoading);
            // The agreement links can't be followed while a request runs.
            spansEnabled.setValue(!isLoading);
        }
    };

    /** A failed sign-in's message joins the form's error summary. */
    private final Observer<String> errorObserver = this::onSignInError;

    public AuthViewModel(AuthInteractor interactor, AuthRouter router, AuthAnalytics analytics, AuthData data,
                         AuthValidator validator, AuthHandler authHandler,
                         FacebookNbcAuthHandler facebookAuthHandler, GoogleNbcAuthHandler googleAuthHandler,
                         AppleNbcAuthHandler appleAuthHandler, SmartLockData smartLockData,
                         ExtraDependencies dependencies) {
        super(interactor, router, analytics);
        this.authData = data;
        this.validator = validator;
        this.authHandler = authHandler;
        this.facebookAuthHandler = facebookAuthHandler;
        this.googleAuthHandler = googleAuthHandler;
        this.appleAuthHandler = appleAuthHandler;
        this.smartLockData = smartLockData;
        this.dependencies = dependencies;
    }

    /** Each scene fragment binds the shared view model; the form is subscribed once. */
    @Override
    public void bindData() {
        if (subscribed) {
            return;
        }
        subscribed = true;
        validator.subscribeToEvents();
        authHandler.getLoading().addOnPropertyChangedCallback(loadingCallback);
        // observeForever has no lifecycle owner, so the observer stays until onCleared removes it.
        authHandler.getErrorMessage().observeForever(errorObserver);
    }

    @Override
    protected void loadData() {
    }

    private void onSignInError(String message) {
        // Null or empty messages, such as a cleared error, add nothing to the summary.
        if (message != null && !message.isEmpty()) {
            validator.addError(message);
        }
    }

    public AuthData getAuthData() {
        return authData;
    }

    public AuthValidator getValidator() {
        return validator;
    }

    public AuthHandler getHandler() {
        return authHandler;
    }

    /** The scenes the Google, Facebook and Apple sign-ins report; the form and the handler follow them. */
    public io.reactivex.Observable<AuthScene> getSocialScenes() {
        // doOnNext runs applyScene for every subscriber before the scene reaches it. The activity
        // subscribes once each time onViewModelReady runs.
        return io.reactivex.Observable.merge(googleAuthHandler.getGoogleScenes().asObservable(),
                facebookAuthHandler.getAuthScenes().asObservable(), appleAuthHandler.getAppleScenes().asObservable())
                .doOnNext(this::applyScene);
    }

    /** The actions the Google and Apple sign-ins ask after a registration. */
    public io.reactivex.Observable<AuthAction> getSocialActions() {
        return io.reactivex.Observable.merge(googleAuthHandler.getGoogleActions().asObservable(),
                appleAuthHandler.getAppleActions().asObservable());
    }

    /** The credentials the e-mail sign-in was last tried with. */
    public SmartLockData getSmartLockData() {
        return smartLockData;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    public LiveData<Boolean> getSpansEnabled() {
        return spansEnabled;
    }

    public AuthScene getCurrentScene() {
        return currentScene;
    }

    /** The e-mail of the account the flow signed in or created, for the success screen. */
    public String getSuccessInfo() {
        return AppSession.getInstance().getMail();
    }

    /** Shows another scene: the form and the handler follow it, and the activity swaps its fragment. */
    public void switchScene(AuthScene scene) {
        applyScene(scene);
        // The scene is applied first, so the validator and handler already know it when the
        // activity's subscriber shows its fragment.
        authHandler.getAuthScenes().publish(scene);
    }

    private void applyScene(AuthScene scene) {
        currentScene = scene;
        authHandler.setCurrentScene(scene);
        // Told of every scene change, including those that reach the screen only through the
        // social streams.
        validator.setCurrentAuthScene(scene, false);
        if (scene == AuthScene.SIGN_IN_WITH_EMAIL) {
            // The sign-in form asks none of the extra fields a sign-up form shown before set up.
            validator.setSignUpType(AuthValidator.SignUpType.SIGN_IN_WITH_EMAIL);
            // Runs after setSignUpType so the fields are rebuilt for the sign-in type.
            validator.refreshInputFields();
        }
    }

    public void onIdentityScreenCreated() {
        // Tracks the screen under the current scene's enum name, e.g. SIGN_IN_WITH_EMAIL.
        getParams().trackScreen(currentScene.name());
    }

    /**
     * Signs in with the e-mail and password typed into the form once the form has no errors (the
     * last attempt's server error no longer counts); the handler reports the result as a scene or
     * an error message. A social confirmation registers once its form (the agreement box) has none.
     */
    public void signIn(String buttonText, AuthAction action) {
        // Only the three provider actions register an account. Every other action, SIGN_IN_EMAIL
        // included, goes on with the e-mail sign-in below.
        if (action == AuthAction.SIGN_IN_GOOGLE || action == AuthAction.SIGN_IN_APPLE || action == AuthAction.SIGN_IN_FACEBOOK) {
            if (validator.clearAndCheckStrongFormErrors()) {
                registerWithProvider(action);
            }
            return;
        }
        validator.clearErrors();
        // A form with errors stops here, before tracking or loading start.
        if (!validator.checkFormErrors()) {
            return;
        }
        String email = validator.getEmailValue().getValue();
        String password = validator.getPasswordValue().getValue();
        getParams().trackSignInStart();
        // The handler learns which scene the request started from before its answer can arrive.
        authHandler.setCurrentScene(currentScene);
        authHandler.setLoadingState(true);
        // Stored before the request so that AuthActivity.finish can offer the credentials to Smart
        // Lock once signed in.
        smartLockData.setCredentials(email, password);
        AppSession.getInstance().signIn(email, password, authHandler);
    }

    /** The e-mail of the account the social sign-in goes on with, for its confirmation scene. */
    public String getSocialEmail() {
        return socialEmail;
    }

    /**
     * A provider's sign-in answered with its token (null: cancelled): its handler keeps the token
     * and the identity service signs in the account the token names.
     */
    public void signInWithProvider(AuthAction provider, String token, String email) {
        // A null token ends here, leaving the handlers and socialEmail as they were.
        if (token == null) {
            return;
        }
        // Kept for the confirmation scene and for registerWithProvider's InputUser.
        socialEmail = email;
        if (provider == AuthAction.SIGN_IN_GOOGLE) {
            googleAuthHandler.setGoogleToken(token);
            googleAuthHandler.setEmail(email);
        } else if (provider == AuthAction.SIGN_IN_FACEBOOK) {
            facebookAuthHandler.setToken(token);
            facebookAuthHandler.setPendingEmail(email);
        } else {
            // Any other provider is treated as Apple. Its handler gets no e-mail; only socialEmail
            // keeps it.
            appleAuthHandler.setToken(token);
        }
        // Always a sign-in here. The sign-up repeat comes from the activity's after-registration
        // actions.
        socialSignIn(provider, false);
    }

    /** Signs in with the provider's token; the handler reports the answer as a scene (a sign-up's after a registration). */
    public void socialSignIn(AuthAction provider, boolean isSignUp) {
        if (provider == AuthAction.SIGN_IN_GOOGLE) {
            // Each branch turns its handler's loading on first. call turns it off if the request
            // fails; otherwise the handler's response method takes over.
            googleAuthHandler.setGoogleLoading(true);
            // The token is read back from the handler, so signInWithProvider must have stored it
            // first.
            call(getInteractor().loginWithGoogleOptIn(googleAuthHandler.getToken(), false),
                    response -> googleAuthHandler.handleGoogleSignInResponse(response, isSignUp), googleAuthHandler::setGoogleLoading);
        } else if (provider == AuthAction.SIGN_IN_FACEBOOK) {
            facebookAuthHandler.setLoadingState(true);
            call(getInteractor().loginWithFacebook(facebookAuthHandler.getToken(), false),
                    response -> facebookAuthHandler.handleSignInResponse(response, isSignUp), facebookAuthHandler::setLoadingState);
        } else {
            appleAuthHandler.setLoading(true);
            call(getInteractor().linkApple(appleAuthHandler.getToken(), false),
                    response -> appleAuthHandler.handleSignInResponse(response, isSignUp), appleAuthHandler::setLoading);
        }
    }

    /**
     * The social confirmation: the identity service creates the account with the provider's e-mail,
     * linked to its token. Facebook has no registration call: the session's Facebook sign-in of a
     * new account creates it, and its handler hears the session's answer.
     */
    private void registerWithProvider(AuthAction provider) {
        // socialEmail fills the first two fields, and the rest stay null.
        InputUser user = new InputUser(socialEmail, socialEmail, null, null, null, null, null, null);
        if (provider == AuthAction.SIGN_IN_FACEBOOK) {
            facebookAuthHandler.setLoadingState(true);
            // The Facebook handler is passed as the callback, so it hears the session's answer.
            AppSession.getInstance().signUpWithFacebook(facebookAuthHandler.getToken(), socialEmail, facebookAuthHandler);
        } else if (provider == AuthAction.SIGN_IN_GOOGLE) {
            googleAuthHandler.setGoogleLoading(true);
            call(getInteractor().loginWithGoogle(googleAuthHandler.getToken(), user),
                    googleAuthHandler::handleGoogleSignUpResponse, googleAuthHandler::setGoogleLoading);
        } else {
            appleAuthHandler.setLoading(true);
            call(getInteractor().loginWithApple(appleAuthHandler.getToken(), user),
                    appleAuthHandler::handleSignUpResponse, appleAuthHandler::setLoading);
        }
    }

    /** A call that gets no answer only ends the loading. */
    private void call(io.reactivex.Observable<IdmResponse> request, Consumer<IdmResponse> onResponse, Consumer<Boolean> setLoading) {
        // The subscription joins the view model's disposables. On error, the handler's setter gets
        // false, e.g. setGoogleLoading(false).
        getDisposables().add(request.subscribe(onResponse, error -> setLoading.accept(false)));
    }

    /** The sign-up form asks its extra fields on two pages. */
    public boolean isSignUpEmailTwoPages() {
        // Read from the app config on every call.
        return AppConfig.getIdentityOnePDFields().getPageTypeFlag() == LoginFields.PageType.TWO_PAGE;
    }

    /** Every extra field of the sign-up form must be filled. */
    public boolean isSignUpEmailAllMandatory() {
        IdentityFields fields = AppConfig.getIdentityOnePDEmailRegistrationFields();
        // True only if all five extra fields are required; a single optional field, say gender,
        // makes it false.
        return fields.getFirstName().getRequired() && fields.getLastName().getRequired()
                && fields.getBirthYear().getRequired() && fields.getGender().getRequired()
                && fields.getZipCode().getRequired();
    }

    /** The sign-up page shown: the second page asks the fields the first one left out. */
    public void setSecondPage(boolean secondPage) {
        validator.setShowingSecondPage(secondPage);
    }

    /** The second agreement box is asked only where the form requires it: the first (or only) sign-up page. */
    public boolean isSecondAgreementHidden() {
        // For example, SIGN_UP_WITH_EMAIL_TWO_PAGE or PEACOCK_SIGN_UP hides it, while
        // SIGN_UP_WITH_EMAIL shows it.
        return currentScene != AuthScene.SIGN_UP_WITH_EMAIL && currentScene != AuthScene.SIGN_UP_WITH_EMAIL_FIRST_PAGE;
    }

    /** Opens the e-mail sign-up form on its first (or only) page. */
    public void initFirstPage() {
        // Only applies the scene and publishes nothing, so the activity doesn't swap the fragment.
        applyScene(isSignUpEmailTwoPages() ? AuthScene.SIGN_UP_WITH_EMAIL_FIRST_PAGE : AuthScene.SIGN_UP_WITH_EMAIL);
        // The sign-up type and plain-text input type are set before refreshInputFields, which
        // rebuilds the fields for them.
        validator.setSignUpType(AuthValidator.SignUpType.SIGN_UP_WITH_EMAIL);
        validator.setInputFieldType(InputType.TYPE_CLASS_TEXT);
        validator.refreshInputFields();
    }

    /**
     * Creates the account with the form's e-mail, password and extra fields once the form has no
     * errors; the handler reports the result as a scene.
     */
    public void onSubmitClick(String buttonText) {
        // Any form error stops the sign-up before tracking and loading start.
        if (!validator.clearAndCheckStrongFormErrors()) {
            return;
        }
        getParams().trackSignUpStart();
        authHandler.setCurrentScene(currentScene);
        authHandler.setLoadingState(true);
        // Each extra field passes its current value, which is null if it was never set.
        AppSession.getInstance().signUp(validator.getEmailValue().getValue(), validator.getPasswordField().getValue(),
                validator.getFirstNameField().getValue().getValue(), validator.getLastNameField().getValue().getValue(),
                validator.getBirthDateField().getValue().getValue(), validator.getGenderField().getValue().getValue(),
                validator.getZipCodeField().getValue().getValue(), authHandler);
    }

    /** Opens the Peacock sign-up form. */
    public void initSignUp() {
        // Like initFirstPage, this only applies the scene; the activity shows the Peacock form
        // itself.
        applyScene(AuthScene.PEACOCK_SIGN_UP);
    }

    public void clearPassword() {
        validator.clearPassword();
    }

    /** The Peacock sign-up form checks the password as it is typed. */
    public void enablePasswordValidation() {
        validator.observePasswordField();
    }

    /** Fires when a Peacock sign-up fails. */
    public LiveData<Boolean> getSignUpFailure() {
        return signUpFailure;
    }

    /** A failed Peacock sign-up: the form shows its error dialog. */
    public void onPeacockSignUpFailed() {
        // Observers see true again on every failure.
        signUpFailure.setValue(Boolean.TRUE);
    }

    /** The TV-provider-linked screen's primary button: the user goes on from sign-in. */
    public void onPrimaryAction() {
        getRepository().redirectAfterAuth();
    }

    /** Hands an action (reset password, cancel an error) to the activity. */
    public void startAction(AuthAction action) {
        // Published on the handler's action stream, which AuthActivity.onAuthAction hears.
        authHandler.getAuthActions().publish(action);
    }

    @Override
    protected void onCleared() {
        // Skipped when bindData never ran, since nothing was registered.
        if (subscribed) {
            validator.clearSubscriptions();
            authHandler.getLoading().removeOnPropertyChangedCallback(loadingCallback);
            authHandler.getErrorMessage().removeObserver(errorObserver);
        }
        super.onCleared();
    }
}
