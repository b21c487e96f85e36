/*
 * Keeps the live state of an authentication form: email, the sign-in and sign-up passwords, five
 * profile fields, error texts, error counts and the submit button's enabled flag. It recomputes
 * that state as the user types or as focus changes. Views reach it through the focus and editor
 * listeners it hands out and through the LiveData it observes after subscribeToEvents. Most
 * changes end in updateActionState, whose rule depends on the AuthScene given to
 * setCurrentAuthScene. Submit checks count or list errors, publish them and pass them to the two
 * announcers, while RxJava calls for email checks, profile checks and sign-up write back into the
 * same state or call a PeacockHandler. The constructor builds the five InputFieldConfig fields
 * before any other method reads them, and clearSubscriptions undoes what subscribeToEvents
 * attached.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.announcer.PasswordAnnouncerStatus;
import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;
import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;
import com.cylara.commonui.components.ui.authentication.inputfield.InputFieldConfig;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;
import com.cylara.logic.model.ValidationErrors;
import com.cylara.logic.model.FieldOptions;
import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.LoginFields;
import com.cylara.logic.model.IdentityFields2;
import com.cylara.logic.model.PeacockResponse;
import com.cylara.logic.model.ProfileCheckResult;

import logging.Logger;

import config.AppConfig2;

import events.EventLiveData;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import validation.ValidationResponse;

import util.DateUtils;
import app.resources.ResourceProvider;
import util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import com.cylara.commonui.R;

import pi.KeyboardUtils;

import analytics.AnalyticsState;

import timber.log.Timber;

import vd.UserSession;

import app.data2.AuthFieldsValidator;
import app.data2.AuthRulesValidator;

/**
 * Extends BaseObservable so data binding can observe it. Most state lives in ObservableBoolean and
 * MutableLiveData fields that the getters below return directly, so callers write to the same
 * objects this class observes.
 */
public class AuthValidator extends BaseObservable
{
    private final AuthInteractor interactor;
    private final AuthAnalytics analytics;
    /**
     * The email check service, called only from onEmailFocusLost and only on email sign-up scenes
     * when isEnabled() is true and the email is not empty.
     */
    private final AuthRulesValidator emailVerifier;
    /**
     * Field options for the five profile fields when signUpType is SOCIAL_SIGN_UP.
     */
    private final IdentityFields2 socialFields;
    /**
     * Supplies the page type flag that picks the one-page or two-page layout in
     * setUpInputFieldsConfig and sets secondPageVariant.
     */
    private final LoginFields pageTypeFlags;
    /**
     * Field options for the five profile fields when signUpType is SIGN_UP_WITH_EMAIL.
     */
    private final IdentityFields identityFields;
    /**
     * Used for the isEnabled checks in isPeacockEnabled, for checkProfile in checkPeacockSignUp
     * and for signUp in peacockSignUp.
     */
    private final AuthFieldsValidator peacockService;
    /**
     * Passed to every InputFieldConfig that setUpInputFieldsConfig builds. Configs that already
     * exist keep the value they were built with, so a change shows only after the configs are
     * rebuilt.
     */
    private int inputFieldType;
    /**
     * The email text, shared with the view. After subscribeToEvents each change goes to
     * onEmailChanged unless a reset is under way.
     */
    private MutableLiveData<String> emailValue;
    private MutableLiveData<String> formError;
    private MutableLiveData<Boolean> formErrorVisible;
    private MutableLiveData<Boolean> emailErrorVisible;
    private MutableLiveData<Boolean> passwordErrorVisible;
    /**
     * Labels of the failed checks from internalCheckFormErrors, with extraErrors appended. It is
     * null before the first check and again just after checkFormErrors.
     */
    private MutableLiveData<List<String>> errorSummary;
    /**
     * The total from checkStrongFormErrors, extraErrors included.
     */
    private MutableLiveData<Integer> errorCount;
    /**
     * Becomes TRUE when checkStrongFormErrors finds any error. From then on, leaving the email
     * field and the property callback re-run the submit checks, and password errors show even
     * while emailFocused is set.
     */
    private MutableLiveData<Boolean> submitAttempted;
    /**
     * Holds an error message from email verification. On email sign-up it replaces the local email
     * validation text in validateEmailErrors.
     */
    private ValidationErrors errorPresenter;

    private ResourceProvider resources;
    /**
     * Emits FALSE each time addError records a message.
     */
    private EventLiveData<Boolean> formEvents;
    /**
     * Messages added through addError. Both error totals include them until clearErrors empties
     * the list.
     */
    private List<String> extraErrors;
    /**
     * Recomputed on each setUpInputFieldsConfig call: true unless the page type flag is DISABLED.
     */
    private boolean secondPageVariant;
    private MutableLiveData<String> emailHint;
    /**
     * emailInvalid and emailValid are not opposites. Both are false after clearEmail, and
     * onEmailChanged clears emailValid without touching emailInvalid.
     */
    private ObservableBoolean emailInvalid;
    private ObservableBoolean emailValid;
    private ObservableBoolean passwordInvalid;
    private ObservableBoolean passwordHintShown; // to track when to show password tip
    private MutableLiveData<String> passwordValue; // contains the password used in login fields
    private MutableLiveData<String> passwordField; // contains the password used in sign up form
    /**
     * The password message text. Its visibility is held separately in passwordErrorVisible.
     */
    private MutableLiveData<String> passwordError;
    private MutableLiveData<String> passwordHint;
    private MutableLiveData<String> submitText;
    /**
     * Set by the first-name focus listener on the enhanced form and forced TRUE after a failed
     * submit. While TRUE, updatePasswordHintShown hides the password hint.
     */
    private MutableLiveData<Boolean> firstNameFocused;
    /**
     * True when the sign-up password met every enhanced rule the last time validatePassword ran.
     * It stays null until validatePassword first runs on a non-null password.
     */
    private MutableLiveData<Boolean> formValid;
    /**
     * These seven rule flags are written by validatePassword. lengthValid, hasUpperCase and
     * hasNumber must be true, and the other four must be false, for the password to pass.
     * checkStrongFormErrors unboxes them when rule counting is on.
     */
    private MutableLiveData<Boolean> lengthValid;
    private MutableLiveData<Boolean> hasUpperCase;
    private MutableLiveData<Boolean> hasNumber;
    private MutableLiveData<Boolean> containsPassword;
    private MutableLiveData<Boolean> hasSpecialChar;
    private MutableLiveData<Boolean> hasSpaces;
    private MutableLiveData<Boolean> containsEmail;
    /**
     * Emits a focus state from each of the three focus listeners, but only when the enhanced form
     * is enabled.
     */
    private EventLiveData<FormFocusState> focusStates;

    /**
     * Must be true to enable the action on sign-up and social confirmation scenes. It counts as a
     * form error on scenes where isCheckboxRequired holds, and any change to it runs
     * propertyCallback after subscribeToEvents.
     */
    private ObservableBoolean actionEnabledPassword;
    /**
     * Combined with AppConfig2.isSocialEnabled() by OR in isSocialEnabled. Any change to it runs
     * propertyCallback after subscribeToEvents.
     */
    private ObservableBoolean socialEnabled;

    /**
     * Written only by updateActionState and its per-scene helpers. Scenes that no branch matches
     * leave its last value in place.
     */
    public ObservableBoolean actionEnabled;

    private PasswordValidatorAnnouncer passwordAnnouncer;

    private PostSubmitAnnouncer postSubmitAnnouncer;

    /**
     * Both subscriptions start as Disposables.empty(), so the first dispose call has nothing to
     * cancel. Each new request disposes the previous one first, so an older result cannot arrive
     * after a newer request has started.
     */
    private Disposable emailSubscription;
    private Disposable peacockSubscription;

    /**
     * Selects the rules that every check in this class applies. It starts as NONE, which no
     * updateActionState branch matches.
     */
    private AuthScene currentScene;

    /**
     * Stored and returned through its setter and getter. Nothing in this class reads it.
     */
    private boolean sessionFlag;

    /**
     * True between startFieldsReset and finishFieldsReset. While it is set, the email and password
     * observers and propertyCallback return at once, so the writes made during a reset start no
     * validation.
     */
    private boolean resettingFields;

    /**
     * Set by clearPassword. The next onPasswordChanged clears it and skips the focus-lost
     * validation.
     */
    private boolean skipNextFocus;

    /**
     * Written by checkPasswordWeak and true when the password is weak or missing. On
     * PEACOCK_SIGN_UP it decides whether checkStrongFormErrors checks the password and counts rule
     * errors.
     */
    private boolean peacockEmailValid;

    /**
     * Set once internalCheckFormErrors has listed any error. Nothing here resets it. From then on,
     * sign-in scenes re-run that check on every property change.
     */
    private boolean errorsShownOnce;

    /**
     * Written by the password and first-name focus listeners. While it is true and no submit was
     * attempted, setPasswordErrorVisible hides the password error.
     */
    private boolean emailFocused;

    /**
     * Chooses which option set setUpInputFieldsConfig uses. Its first value, UNKNOWN, hides all
     * five profile fields.
     */
    private SignUpType signUpType;
    /**
     * Starts as FALSE and is written only with booleans, so the booleanValue() calls in
     * updateActionStateForSignUpWithEmail and setUpInputFieldsConfig always have a value to unbox.
     */
    private MutableLiveData<Boolean> showingSecondPage;

    /**
     * Covers the three email sign-up scenes, the two-page scene included. isSignUpScene is a
     * different set: it adds PEACOCK_SIGN_UP and SIGN_UP_SUCCESS and leaves out the two-page
     * scene.
     */
    private boolean isSigningUpWithEmail()
    {
        return currentScene == AuthScene.SIGN_UP_WITH_EMAIL
                || currentScene == AuthScene.SIGN_UP_WITH_EMAIL_FIRST_PAGE
                || currentScene == AuthScene.SIGN_UP_WITH_EMAIL_TWO_PAGE;
    }

    private boolean isSigningInWithEmail()
    {
        return currentScene == AuthScene.SIGN_IN_WITH_EMAIL;
    }

    private boolean isConfirmingFacebookEmail()
    {
        return currentScene == AuthScene.AUTH_WITH_FACEBOOK_EMAIL_CONFIRMATION;
    }

    /**
     * True on any of the six social confirmation scenes. On these scenes the email and password
     * checks in both error checks are skipped.
     */
    private boolean isConfirmingSocialEmail()
    {
        return isConfirmingAppleEmail() || isConfirmingGoogleEmail() || isConfirmingFacebookEmail()
                || isConfirmingSignInGoogleEmail() || isConfirmingSignInFBEmail() || isAppleSignInConfirmation();
    }

    private boolean isConfirmingAppleEmail()
    {
        return currentScene == AuthScene.AUTH_WITH_APPLE_EMAIL_CONFIRMATION;
    }

    private boolean isConfirmingSignInGoogleEmail()
    {
        return currentScene == AuthScene.AUTH_WITH_GOOGLE_EMAIL_SIGN_IN_CONFIRMATION;
    }

    private boolean isConfirmingSignInFBEmail()
    {
        return currentScene == AuthScene.AUTH_WITH_FACEBOOK_EMAIL_SIGN_IN_CONFIRMATION;
    }

    private boolean isAppleSignInConfirmation()
    {
        return currentScene == AuthScene.AUTH_WITH_APPLE_EMAIL_SIGN_IN_CONFIRMATION;
    }

    private boolean isConfirmingGoogleEmail()
    {
        return currentScene == AuthScene.AUTH_WITH_GOOGLE_EMAIL_CONFIRMATION;
    }

    /**
     * On blur, validates or verifies the email, records a sign-in invalid email and re-runs the
     * submit checks once a submit was attempted. The hint is updated on both gain and loss of
     * focus.
     */
    private View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener()
    {
        @Override
        public void onFocusChange(final View view, final boolean hasFocus)
        {
            final String email = emailValue.getValue();
            if (!hasFocus)
            {
                // This runs first so that emailInvalid reflects the email just left before the
                // analytics check below reads it.
                onEmailFocusLost();
                // when sign in invalid email
                if (emailInvalid.get() && !isSigningUpWithEmail())
                {
                    analytics.trackSignInInvalidEmail(email);
                }
                // if the form was submitted check for errors as field loses focus
                if (isSubmitAttempted())
                {
                    checkFormErrorsOnSubmit();
                }
            }
            // Runs for both focus gain and loss, after the validation above.
            updateEmailHint(hasFocus);

            if (AppConfig2.isEnhancedFormEnabled())
            {
                focusStates.emit(new FormFocusState(hasFocus, view));
            }
        }
    };

    /**
     * These observers are kept in fields so clearSubscriptions can remove the same instances that
     * subscribeToEvents added. A fresh lambda would not match.
     */
    private Observer<String> emailObserver = email -> onEmailChanged(email);
    private Observer<String> passwordObserver = email -> onPasswordChanged(email);
    private Observer<String> confirmObserver = email -> onConfirmChanged(email);

    private View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener()
    {
        @Override
        public void onFocusChange(final View view, final boolean hasFocus)
        {
            // Shares emailFocused with the first-name listener, so focus on either field holds
            // back the password error before submit.
            updatePasswordHint(hasFocus);
            emailFocused = hasFocus;
            // On PEACOCK_SIGN_UP, leaving the field starts no validation and no sign-in tracking.
            // Only the hint and the focus event are updated.
            if (currentScene != AuthScene.PEACOCK_SIGN_UP)
            {
                // when loses focus
                if (!hasFocus)
                {
                    onPasswordFocusLost();
                }
                // sign in when it has an error and loses focus
                if (passwordInvalid.get() && isSigningInWithEmail())
                {
                    // Runs on focus gain as well, so a password that is still invalid is tracked
                    // again each time the field is entered on sign-in.
                    analytics.trackSignInPasswordError();
                }
            }


            if (AppConfig2.isEnhancedFormEnabled())
            {
                focusStates.emit(new FormFocusState(hasFocus, view));
            }
        }
    };


    /**
     * Both listeners forward to private methods and are stored so the getters return the same
     * instance every time.
     */
    private View.OnFocusChangeListener firstFocusListener =
            (View view, boolean hasFocus) -> onFirstFocusChanged(view, hasFocus);
    private TextView.OnEditorActionListener editorActionListener =
            (TextView view, int actionId, KeyEvent event) -> onEditorAction(view, actionId, event);

    /**
     * Shows the label while focused. On blur it restores the placeholder only when the sign-in
     * password is null or empty, so a filled field keeps the label.
     */
    private void updatePasswordHint(final boolean hasFocus)
    {
        if (hasFocus)
        {
            passwordHint.setValue(resources.getString(R.string.identity_password));
        }
        else
        {
            if (passwordValue.getValue() == null || passwordValue.getValue().length() == 0)
            {
                passwordHint.setValue(resources.getString(R.string.identity_hint_password));
            }
        }
    }

    private boolean isSocialEnabled()
    {
        return AppConfig2.isSocialEnabled() || socialEnabled.get();
    }

    private boolean isPeacockSignUp()
    {
        return currentScene == AuthScene.PEACOCK_SIGN_UP;
    }

    /**
     * On the enhanced form a null formValid counts as invalid, and an empty sign-up password fails
     * even when formValid is still TRUE from an earlier value. Otherwise the sign-up password only
     * needs to pass the format check.
     */
    private boolean isConfirmPasswordValid()
    {
        if (AppConfig2.isEnhancedFormEnabled())
        {
            return formValid.getValue()!=null && formValid.getValue() && !TextUtils.isEmpty(passwordField.getValue());
        }

        return isPasswordFormatValid(passwordField.getValue());
    }

    /**
     * The three social success scenes. isPeacockEnabled also requires social sign-up to be enabled
     * on them.
     */
    private boolean isSocialSignInSuccess()
    {
        return currentScene == AuthScene.AUTH_WITH_GOOGLE_SUCCESS
                || currentScene == AuthScene.AUTH_WITH_APPLE_SUCCESS
                || currentScene == AuthScene.AUTH_WITH_FACEBOOK_SUCCESS;
    }

    private boolean isSignUpScene()
    {
        return currentScene == AuthScene.SIGN_UP_WITH_EMAIL
                || currentScene == AuthScene.SIGN_UP_WITH_EMAIL_FIRST_PAGE
                || currentScene == AuthScene.PEACOCK_SIGN_UP
                || currentScene == AuthScene.SIGN_UP_SUCCESS;
    }

    /**
     * Runs while typing on scenes other than email sign-up. A null email returns before any state
     * changes. emailInvalid is not recomputed here: when it is already false the email error is
     * cleared, and when it is true the error stays until the next blur.
     */
    private void validateEmailField()
    {
        String value = emailValue.getValue();

        if (value == null)
        {
            return;
        }

        boolean validEmail = StringUtils.isValidEmail(value);

        if (isSigningInWithEmail())
        {
            // Only sign-in updates emailValid while typing. Other scenes leave it as
            // onEmailChanged set it, which is false.
            emailValid.set(validEmail);
        }

        if (emailInvalid.get() == false)
        {
            validateEmailErrors();
        }

        updateActionState();
    }

    /**
     * Added to actionEnabledPassword and socialEnabled by subscribeToEvents. Each toggle refreshes
     * the action state and, once a submit was attempted, recounts the submit errors.
     */
    Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(final Observable sender, final int propertyId)
        {
            // when updating fields don't check for errors
            if (resettingFields)
            {
                return;
            }

            updateActionState();

            if (isSubmitAttempted())
            {
                checkFormErrorsOnSubmit();
            }

            if (isSigningInWithEmail())
            {
                if (errorsShownOnce) {
                    // Once sign-in has shown errors, this rebuilds the summary so the checkbox
                    // error disappears as soon as the flags become valid again.
                    internalCheckFormErrors();
                    validateSignInPasswordErrors();
                }
            }
        }
    };

    /**
     * Every LiveData and flag is created before the collaborators are stored. The hint strings and
     * setUpInputFieldsConfig run last because they need resources and the field option sources. At
     * that point signUpType is UNKNOWN, so all five fields start as the hidden placeholder.
     */
    public AuthValidator(
            final AuthInteractor interactor,
            final AuthAnalytics analytics,
            final AuthRulesValidator emailVerifier,
            final ValidationErrors errorPresenter,
            final AuthFieldsValidator peacockService,
            final ResourceProvider resources,
            final PasswordValidatorAnnouncer passwordAnnouncer,
            final PostSubmitAnnouncer posstSubmitAnnouncer,
            final IdentityFields2 socialFields,
            final LoginFields pageTypeFlags,
            final IdentityFields identityFields )
    {
        emailValue = new MutableLiveData<>();
        formError = new MutableLiveData<>();
        formErrorVisible = new MutableLiveData<>();
        emailErrorVisible = new MutableLiveData<>();
        passwordErrorVisible = new MutableLiveData<>();
        errorSummary = new MutableLiveData<>();
        errorCount = new MutableLiveData<>();
        submitAttempted = new MutableLiveData<>();
        formEvents = new EventLiveData<>();
        extraErrors = new ArrayList<>();
        secondPageVariant = false;
        emailHint = new MutableLiveData<>();
        emailInvalid = new ObservableBoolean(false);
        emailValid = new ObservableBoolean(false);
        passwordInvalid = new ObservableBoolean(false);
        passwordHintShown = new ObservableBoolean(false);
        passwordValue = new MutableLiveData<>();
        passwordField = new MutableLiveData<>();
        passwordError = new MutableLiveData<>();
        passwordHint = new MutableLiveData<>();
        submitText = new MutableLiveData<>();
        firstNameFocused = new MutableLiveData<>();
        formValid = new MutableLiveData<>();
        lengthValid = new MutableLiveData<>();
        hasUpperCase = new MutableLiveData<>();
        hasNumber = new MutableLiveData<>();
        containsPassword = new MutableLiveData<>();
        hasSpecialChar = new MutableLiveData<>();
        hasSpaces = new MutableLiveData<>();
        containsEmail = new MutableLiveData<>();
        focusStates = new EventLiveData<>();
        actionEnabledPassword = new ObservableBoolean(false);
        socialEnabled = new ObservableBoolean(false);
        actionEnabled = new ObservableBoolean(false);
        emailSubscription = Disposables.empty();
        peacockSubscription = Disposables.empty();
        currentScene = AuthScene.NONE;
        sessionFlag = false;
        resettingFields = false;
        skipNextFocus = false;
        peacockEmailValid = false;
        errorsShownOnce = false;
        emailFocused = false;
        signUpType = SignUpType.UNKNOWN;
        // Given an initial FALSE instead of null, because setUpInputFieldsConfig and the sign-up
        // action rule unbox it without a null check.
        showingSecondPage = new MutableLiveData<Boolean>(Boolean.FALSE);



        this.interactor = interactor;
        this.analytics = analytics;
        this.emailVerifier = emailVerifier;
        this.peacockService = peacockService;
        this.errorPresenter = errorPresenter;
        this.resources = resources;
        this.passwordAnnouncer = passwordAnnouncer;
        this.postSubmitAnnouncer = posstSubmitAnnouncer;
        this.socialFields = socialFields;
        this.pageTypeFlags = pageTypeFlags;
        this.identityFields = identityFields;
        
        // Both hints start as placeholders. The focus listeners swap them for labels while a field
        // is focused.
        emailHint.setValue(resources.getString(R.string.identity_hint_email));
        
        passwordHint.setValue(resources.getString(R.string.identity_hint_password));
        Logger.debug("Auth-Validator", "[AuthValidator] #instance: %s", this);

        setUpInputFieldsConfig();
    }

    // region InputFieldConfig fields
    private InputFieldConfig firstNameField;
    /**
     * Like firstNameField above, each of these configs is replaced by setUpInputFieldsConfig. A
     * caller holding an earlier instance keeps the old config, so read the getters again after
     * setShowingSecondPage or refreshInputFields.
     */
    private InputFieldConfig lastNameField;
    private InputFieldConfig birthDateField;
    private InputFieldConfig genderField;
    private InputFieldConfig zipCodeField;
    // endregion

    public InputFieldConfig getFirstNameField()
    {
        return firstNameField;
    }

    public InputFieldConfig getLastNameField()
    {
        return lastNameField;
    }

    public InputFieldConfig getBirthDateField()
    {
        return birthDateField;
    }

    public InputFieldConfig getGenderField()
    {
        return genderField;
    }

    public InputFieldConfig getZipCodeField()
    {
        return zipCodeField;
    }

    /**
     * Only ever hides the form error and never shows it. On PEACOCK_SIGN_UP it hides the error
     * once the flag is set. On scenes that need neither the checkbox nor email sign-up, it hides
     * the error once social is enabled. Otherwise it needs both social enabled and the flag set.
     */
    private void validateSignInPasswordErrors()
    {
        if (isPeacockSignUp())
        {
            if (actionEnabledPassword.get())
            {
                formErrorVisible.setValue(Boolean.FALSE);
            }
        }
        else if (!isCheckboxRequired() && !isSigningUpWithEmail())
        {
            if (isSocialEnabled())
            {
                formErrorVisible.setValue(Boolean.FALSE);
            }
        }
        else if (isSocialEnabled() && actionEnabledPassword.get())
        {
            formErrorVisible.setValue(Boolean.FALSE);
        }
    }

    /**
     * On email sign-up with verification enabled and a non-empty email, the result arrives later
     * through onEmailVerified. The validateEmailErrors call below therefore shows whatever
     * emailInvalid held before the request. On other paths the email is checked locally, and an
     * empty or malformed address is invalid.
     */
    private void onEmailFocusLost()
    {
        String value = emailValue.getValue();
        if (value == null)
        {
            return;
        }
        if (isSigningUpWithEmail() && emailVerifier.isEnabled() && !TextUtils.isEmpty(value))
        {
            verifyEmail(value);
        }
        else
        {
            boolean validEmail = StringUtils.isValidEmail(value);
            emailInvalid.set(TextUtils.isEmpty(value) || !validEmail);
            emailValid.set(validEmail);
            // Records that this check made no verification call, including on sign-up when the
            // verifier is disabled or the email is empty.
            trackEmailStatus("Unverified Disabled");
        }
        validateEmailErrors();
        updateActionState();
    }

    /**
     * Each keystroke clears the form error, emailValid and the email error. On email sign-up the
     * email is checked only on blur, so nothing more runs here.
     */
    private void onEmailChanged(final String email)
    {
        Timber.d("authDebug emailChange: %s", email);
        if (resettingFields)
        {
            return;
        }
        formError.setValue("");
        emailValid.set(false);
        emailErrorVisible.setValue(Boolean.FALSE);
        if (!isSigningUpWithEmail())
        {
            validateEmailField();
        }
    }

    /**
     * Disposing first ensures that only the latest email's result reaches onEmailVerified.
     */
    private void verifyEmail(final String email)
    {
        emailSubscription.dispose();
        emailSubscription = emailVerifier.verify(email)
                .subscribe(result -> onEmailVerified(result), error -> onEmailVerificationError(error));
    }

    /**
     * Observes the sign-in password, so every edit re-runs the focus-lost validation. The single
     * exception is the change that follows clearPassword.
     */
    private void onPasswordChanged(final String password)
    {
        if (resettingFields)
        {
            return;
        }
        if (skipNextFocus)
        {
            skipNextFocus = false;
        }
        else
        {
            onPasswordFocusLost();
        }
    }

    /**
     * Sign-up scenes, as isSignUpScene defines them, read the sign-up password. Every other scene,
     * the two-page sign-up scene included, reads the sign-in password.
     */
    private String getCurrentPassword()
    {
        if (isSignUpScene())
        {
            return passwordField.getValue();
        }
        return passwordValue.getValue();
    }

    /**
     * Observes the sign-up password. Passing true keeps the rule error hidden while the user
     * types, and after a failed submit the counts are redone with the same typing flag.
     */
    private void onConfirmChanged(final String password)
    {
        validatePassword(true);
        if (isSubmitAttempted())
        {
            checkStrongFormErrors(Boolean.TRUE);
        }
    }

    /**
     * Marks the password invalid only when the sign-in password is null or empty. Format rules are
     * left to updatePasswordError.
     */
    private void onPasswordFocusLost()
    {
        passwordHintShown.set(false);
        passwordInvalid.set(TextUtils.isEmpty(passwordValue.getValue()));
        updatePasswordError();
        updateActionState();
    }

    /**
     * Validates with isTyping false so a broken rule can now show its error. After a submit,
     * firstNameFocused stays TRUE, which keeps the password hint hidden.
     */
    private void onFirstFocusChanged(final View view, final boolean hasFocus)
    {
        emailFocused = hasFocus;
        validatePassword(false);
        if (AppConfig2.isEnhancedFormEnabled())
        {
            if (isSubmitAttempted())
            {
                firstNameFocused.setValue(Boolean.TRUE);
            }
            else
            {
                firstNameFocused.setValue(hasFocus);
            }
            updatePasswordHintShown();
            focusStates.emit(new FormFocusState(hasFocus, view));
        }
    }

    /**
     * Hides the keyboard and clears focus for every action id, returning true so the event counts
     * as handled.
     */
    private boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event)
    {
        KeyboardUtils.hideKeyboard(findActivity(view.getContext()));
        view.clearFocus();
        return true;
    }

    /**
     * A null sign-up password skips validation, and only the final action state update runs.
     */
    private void validatePassword(final boolean isTyping)
    {
        String value = passwordField.getValue();
        if (value != null)
        {
            // Each announcer call receives the new result together with the previous LiveData
            // value, so these calls must stay before the setValue calls that overwrite those
            // values.
            if (AppConfig2.isEnhancedFormEnabled())
            {
                boolean validLength = StringUtils.hasValidLength(value);
                boolean upperCase = StringUtils.hasUpperCase(value);
                boolean number = StringUtils.hasNumber(value);
                boolean passwordWord = StringUtils.containsPassword(value);
                boolean specialChar = StringUtils.hasSpecialChar(value);
                boolean email = StringUtils.containsEmail(emailValue.getValue(), value);
                boolean spaces = StringUtils.hasSpaces(value);
                passwordAnnouncer.updateLengthStatus(validLength, lengthValid.getValue());
                passwordAnnouncer.updateUpperCaseStatus(upperCase, hasUpperCase.getValue());
                passwordAnnouncer.updateNumberStatus(number, hasNumber.getValue());
                passwordAnnouncer.updateContainsPasswordStatus(passwordWord, containsPassword.getValue());
                passwordAnnouncer.updateSpecialCharStatus(specialChar, hasSpecialChar.getValue());
                passwordAnnouncer.updateContainsEmailStatus(email, containsEmail.getValue());
                passwordAnnouncer.updateSpacesStatus(spaces, hasSpaces.getValue());
                lengthValid.setValue(validLength);
                hasUpperCase.setValue(upperCase);
                hasNumber.setValue(number);
                containsPassword.setValue(passwordWord);
                hasSpecialChar.setValue(specialChar);
                containsEmail.setValue(email);
                hasSpaces.setValue(spaces);
                // The password passes when length, upper case and a number are present and none of
                // the four forbidden traits appear. A password that lacks only an upper case
                // letter fails, so formValid becomes false.
                boolean passwordValid = validLength && upperCase && number && !passwordWord && !specialChar
                        && !email && !spaces;
                passwordAnnouncer.updatePasswordValidStatus(passwordValid, formValid.getValue());
                formValid.setValue(passwordValid);
                updatePasswordHintShown();
                // The error shows only when the user is not typing and the password fails. While
                // typing, false is passed, so the error stays hidden whatever the result.
                setPasswordErrorVisible(!(isTyping || passwordValid));
                if (isSubmitAttempted())
                {
                    // After a submit attempt the inline text tracks the value being typed. An
                    // empty text means no listed rule is broken.
                    passwordError.setValue(getPasswordInlineError(value));
                }
            }
            else
            {
                // Without the enhanced form, every rule flag is given its passing value, so rule
                // observers show all rules met and only the format check below decides.
                lengthValid.setValue(Boolean.TRUE);
                hasUpperCase.setValue(Boolean.TRUE);
                hasNumber.setValue(Boolean.TRUE);
                containsEmail.setValue(Boolean.FALSE);
                containsPassword.setValue(Boolean.FALSE);
                hasSpecialChar.setValue(Boolean.FALSE);
                hasSpaces.setValue(Boolean.FALSE);
                passwordHintShown.set(false);
                passwordInvalid.set(!isPasswordFormatValid(value));
                updatePasswordError();
                updateActionState();
            }
        }
        // Runs even when the password is null.
        updateActionState();
    }

    /**
     * These four callbacks receive the RxJava results and pass the handler on. They log and
     * delegate, and hold no logic of their own.
     */
    private void onPeacockSignUpSuccess(final PeacockHandler handler, final PeacockResponse response)
    {
        Logger.info("Auth-Validator", "[peacockSignUp] succeed: %s", response);
        handlePeacockSignUpResult(response, handler);
    }

    private void onPeacockSignUpFailure(final PeacockHandler handler, final Throwable error)
    {
        Logger.error("Auth-Validator", "[peacockSignUp] failed: %s", error);
        handlePeacockSignUpError(error, handler);
    }

    private void onProfileCheckSuccess(final PeacockHandler handler, final ProfileCheckResult result)
    {
        handleProfileCheckResult(result, handler);
    }

    private void onProfileCheckFailure(final PeacockHandler handler, final Throwable error)
    {
        handleProfileCheckError(error, handler);
    }

    /**
     * A failed verification call is handled like an invalid email, but with the technical
     * difficulties message instead of the invalid email message.
     */
    private void onEmailVerificationError(final Throwable error)
    {
        emailInvalid.set(true);
        emailValid.set(false);
        errorPresenter.setErrorTechnicalDifficulties();
        validateEmailErrors();
        updateActionState();
        trackEmailStatus("Unverified No Response");
    }

    /**
     * A valid result clears the error and records the status. An invalid one sets the invalid
     * email message, which validateEmailErrors then shows on email sign-up.
     */
    private void onEmailVerified(final ValidationResponse result)
    {
        if (result.isEmailValid())
        {
            emailInvalid.set(false);
            emailValid.set(true);
            trackEmailStatus("Email Valid");
        }
        else
        {
            emailInvalid.set(true);
            emailValid.set(false);
            errorPresenter.setEmailInvalidError();
            analytics.trackZeroBounceStatus(result);
        }
        validateEmailErrors();
        updateActionState();
    }

    /**
     * Clears the reset flag here and on all five configs. It pairs with startFieldsReset.
     */
    private void finishFieldsReset()
    {
        resettingFields = false;
        firstNameField.setResetting(false);
        lastNameField.setResetting(false);
        birthDateField.setResetting(false);
        genderField.setResetting(false);
        zipCodeField.setResetting(false);
    }

    private void handlePeacockSignUpError(@NonNull final Throwable error, @NonNull final PeacockHandler handler)
    {
        handler.onSignUpFailed();
    }

    /**
     * A response without an error records the sign-up date and finishes with true. With an error,
     * the message goes to addError and the handler is not called.
     */
    private void handlePeacockSignUpResult(@NonNull final PeacockResponse response,
            @NonNull final PeacockHandler handler)
    {
        if (response.getError() == null)
        {
            UserSession.getInstance().setPeacockSignUpDate(DateUtils.now());
            handler.onFinished(true);
        }
        else
        {
            addError(response.getError().getMessage());
        }
    }

    private void handleProfileCheckError(final Throwable error, @NonNull final PeacockHandler handler)
    {
        handler.onFinished(false);
    }

    /**
     * Each scene test compares the same enum, so at most one branch runs. Scenes such as NONE,
     * PEACOCK_SIGN_UP and the success scenes match no branch and leave actionEnabled unchanged.
     */
    private void updateActionState()
    {
        if (isSigningUpWithEmail())
        {
            updateActionStateForSignUpWithEmail();
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isSigningUpWithEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isSigningInWithEmail())
        {
            updateActionStateForSignInWithEmail();
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isSigningInWithEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isConfirmingFacebookEmail())
        {
            updateActionStateForFacebookEmail();
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isConfirmingFacebookEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isConfirmingGoogleEmail())
        {
            updateActionStateForGoogleEmail();
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isConfirmingGoogleEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isConfirmingSignInGoogleEmail())
        {
            updateActionStateForSignInGoogleEmail();
            Logger.debug("Auth-Validator",
                    "[checkIfActionAllowed] #isConfirmingSignInGoogleEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isConfirmingSignInFBEmail())
        {
            updateActionStateForSignInFBEmail();
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isConfirmingSignInFBEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isConfirmingAppleEmail())
        {
            updateActionStateForAppleEmail();
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isConfirmingAppleEmail; isActionEnabled: %s",
                    actionEnabled.get());
        }
        else if (isAppleSignInConfirmation())
        {
            actionEnabled.set(isSocialEnabled());
            Logger.debug("Auth-Validator", "[checkIfActionAllowed] #isAppleSignInConfirmation; isActionEnabled: %s",
                    actionEnabled.get());
        }
    }

    /**
     * A missing profile sends the handler to sign-up, and an existing one finishes with false.
     */
    private void handleProfileCheckResult(@NonNull final ProfileCheckResult result,
            @NonNull final PeacockHandler handler)
    {
        if (!result.getProfileExists())
        {
            handler.onShowSignUp();
        }
        else
        {
            handler.onFinished(false);
        }
    }

    /**
     * The same rule serves the Apple, Facebook and Google confirmation scenes: all five configs
     * valid, the flag set and social enabled.
     */
    private void updateActionStateForAppleEmail()
    {
        actionEnabled.set(firstNameField.isValid() && lastNameField.isValid() && birthDateField.isValid()
                && genderField.isValid() && zipCodeField.isValid() && actionEnabledPassword.get()
                && isSocialEnabled());
    }

    /**
     * Must run before any write that should not trigger validation. The flag is read by the
     * observers and by propertyCallback.
     */
    private void startFieldsReset()
    {
        resettingFields = true;
        firstNameField.setResetting(true);
        lastNameField.setResetting(true);
        birthDateField.setResetting(true);
        genderField.setResetting(true);
        zipCodeField.setResetting(true);
    }

    private void updateActionStateForFacebookEmail()
    {
        actionEnabled.set(firstNameField.isValid() && lastNameField.isValid() && birthDateField.isValid()
                && genderField.isValid() && zipCodeField.isValid() && actionEnabledPassword.get()
                && isSocialEnabled());
    }

    /**
     * Sign-in confirmation scenes need only social to be enabled.
     */
    private void updateActionStateForSignInFBEmail()
    {
        actionEnabled.set(isSocialEnabled());
    }

    private void updateActionStateForGoogleEmail()
    {
        actionEnabled.set(firstNameField.isValid() && lastNameField.isValid() && birthDateField.isValid()
                && genderField.isValid() && zipCodeField.isValid() && actionEnabledPassword.get()
                && isSocialEnabled());
    }

    private void resetActionEnabledPassword()
    {
        actionEnabledPassword.set(false);
    }

    private void updateActionStateForSignInGoogleEmail()
    {
        actionEnabled.set(isSocialEnabled());
    }

    /**
     * Errors are cleared first. The email and password are then cleared inside one reset so the
     * observers ignore those writes. clearPassword sees the reset already under way and leaves the
     * closing call to finishFieldsReset here.
     */
    private void resetAllData()
    {
        Logger.debug("Auth-Validator", "[resetAllData] #no args");
        clearErrors();
        startFieldsReset();
        clearEmail();
        clearPassword();
        resetActionEnabledPassword();
        finishFieldsReset();
    }

    /**
     * Sign-in needs a non-empty email not marked invalid, a non-empty sign-in password and social
     * enabled.
     */
    private void updateActionStateForSignInWithEmail()
    {
        actionEnabled.set(isEmailValid() && isPasswordEntered() && isSocialEnabled());
    }

    /**
     * Unlike resetAllData, this keeps the email and both passwords. It clears errors, the flag and
     * socialEnabled, which is reread from config.
     */
    private void resetDataForPeacock()
    {
        Logger.debug("Auth-Validator", "[resetDataForPeacock] ##no args");
        clearErrors();
        startFieldsReset();
        resetActionEnabledPassword();
        updateSocialEnabled();
        finishFieldsReset();
    }

    /**
     * All five configs must be valid on both pages. While the second page shows, each bracket
     * holds, so the configs alone decide. On the first page, email, password, flag and social must
     * all pass.
     */
    private void updateActionStateForSignUpWithEmail()
    {
        boolean enabled;
        if (firstNameField.isValid() && lastNameField.isValid() && birthDateField.isValid()
                && genderField.isValid() && zipCodeField.isValid())
        {
            // on the second page the first page's fields are no longer required
            enabled = (isEmailValid() || showingSecondPage.getValue().booleanValue())
                    && (isConfirmPasswordValid() || showingSecondPage.getValue().booleanValue())
                    && (actionEnabledPassword.get() || showingSecondPage.getValue().booleanValue())
                    && (isSocialEnabled() || showingSecondPage.getValue().booleanValue());
        }
        else
        {
            enabled = false;
        }
        actionEnabled.set(enabled);
    }

    /**
     * Passes FALSE so password errors can show at once, the way they do after a submit.
     */
    private boolean checkFormErrorsOnSubmit()
    {
        return checkStrongFormErrors(Boolean.FALSE);
    }

    /**
     * Copies the config value into socialEnabled. The change fires propertyCallback when the value
     * differs.
     */
    private void updateSocialEnabled()
    {
        if (AppConfig2.isSocialEnabled())
        {
            socialEnabled.set(true);
        }
        else
        {
            socialEnabled.set(false);
        }
    }

    /**
     * Counts the form's errors and returns true when there are none. For example, on a non-PEACOCK
     * scene with the enhanced form, an invalid email with valid profile fields, social on and the
     * flag set, and a password missing both an upper case letter and a number: email adds 1, the
     * password adds nothing by itself and the rules add 2, for 3 plus any extraErrors.
     */
    private boolean checkStrongFormErrors(final Boolean isDuringPasswordInput)
    {
        Logger.debug("Auth-Validator", "[checkStrongFormErrors] isDuringPasswordInput: %s", isDuringPasswordInput);
        boolean checkPasswordRules;
        int errors;
        if (currentScene != AuthScene.PEACOCK_SIGN_UP)
        {
            Logger.debug("Auth-Validator", "[checkStrongFormErrors] #check non-peacock errors");
            checkPasswordRules = AppConfig2.isEnhancedFormEnabled();
            // Social confirmation scenes carry no email field to check.
            if (!isEmailValid() && !isConfirmingSocialEmail())
            {
                showEmailValidationError();
                emailErrorVisible.setValue(Boolean.TRUE);
                errors = 1;
            }
            else
            {
                errors = 0;
            }
            // A password failure shows its error and counts once, unless the enhanced form's rule
            // flags below count it rule by rule.
            if (!isConfirmPasswordValid() && !isConfirmingSocialEmail())
            {
                if (!checkPasswordRules)
                {
                    errors++;
                }
                setPasswordErrorVisible(!isDuringPasswordInput);
                if (AppConfig2.isEnhancedFormEnabled())
                {
                    setPasswordError(isDuringPasswordInput, getPasswordInlineError(passwordField.getValue()));
                }
            }
            if (!isFieldValid(firstNameField))
            {
                errors++;
            }
            if (!isFieldValid(lastNameField))
            {
                errors++;
            }
            if (!isFieldValid(birthDateField))
            {
                errors++;
            }
            if (!isFieldValid(genderField))
            {
                errors++;
            }
            if (!isFieldValid(zipCodeField))
            {
                errors++;
            }
            if (!isSocialEnabled())
            {
                formErrorVisible.setValue(Boolean.TRUE);
                errors++;
            }
            if (!actionEnabledPassword.get() && isCheckboxRequired())
            {
                formErrorVisible.setValue(Boolean.TRUE);
                errors++;
            }
        }
        else
        {
            Logger.debug("Auth-Validator", "[checkStrongFormErrors] #check peacock errors");
            // Here the email is not checked. The password is checked only when checkPasswordWeak
            // last found it weak or missing.
            if (peacockEmailValid && !isConfirmPasswordValid() && !isConfirmingSocialEmail())
            {
                passwordInvalid.set(true);
                setPasswordErrorVisible(!isDuringPasswordInput);
                getAnalytics().trackInvalidPassword();
                if (AppConfig2.isEnhancedFormEnabled())
                {
                    setPasswordError(isDuringPasswordInput, getPasswordInlineError(passwordField.getValue()));
                }
            }
            // Rule flags are counted on PEACOCK_SIGN_UP only when the password was found weak and
            // the enhanced form is on.
            checkPasswordRules = peacockEmailValid && AppConfig2.isEnhancedFormEnabled();
            if (!actionEnabledPassword.get())
            {
                formErrorVisible.setValue(Boolean.TRUE);
                getAnalytics().trackCheckboxUnselected();
                errors = 1;
            }
            else
            {
                errors = 0;
            }
        }
        if (checkPasswordRules)
        {
            if (!hasNumber.getValue().booleanValue())
            {
                errors++;
            }
            if (!hasUpperCase.getValue().booleanValue())
            {
                errors++;
            }
            if (!lengthValid.getValue().booleanValue())
            {
                errors++;
            }
            if (containsPassword.getValue().booleanValue())
            {
                errors++;
            }
            if (hasSpecialChar.getValue().booleanValue())
            {
                errors++;
            }
            if (containsEmail.getValue().booleanValue())
            {
                errors++;
            }
            if (hasSpaces.getValue().booleanValue())
            {
                errors++;
            }
        }
        int totalErrors = errors + extraErrors.size();
        // setValue may only be called on the main thread. Elsewhere postValue sends the count to
        // observers later.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            errorCount.setValue(totalErrors);
        }
        else
        {
            errorCount.postValue(totalErrors);
        }
        if (totalErrors > 0)
        {
            // The announcer gets submitAttempted's previous value before it is set TRUE, so it can
            // tell a first failed submit from a repeated one.
            postSubmitAnnouncer.announceErrors(true, submitAttempted.getValue());
            submitAttempted.setValue(Boolean.TRUE);
            firstNameFocused.setValue(Boolean.TRUE);
            updatePasswordHintShown();
        }
        // Runs even when there are errors, so the form error can still be hidden once its own
        // conditions are met.
        validateSignInPasswordErrors();
        Logger.debug("Auth-Validator", "[checkStrongFormErrors] #total errors: %s", totalErrors);
        return totalErrors == 0;
    }

    /**
     * Used when the enhanced form is off. The sign-up password must be 5 to 50 characters long.
     * For a 4-character value with a leading space, both messages are written, and the later space
     * message is the one that stays. A valid password clears the text and shows the hint.
     */
    private void validateSignInPassword(final String password)
    {
        if (passwordInvalid.get())
        {
            if (password.length() < 5 || password.length() > 50)
            {
                showPasswordError(resources.getString(R.string.identity_sign_in_password_range_number));
            }
            if (StringUtils.hasLeadingSpace(password) || StringUtils.hasTrailingSpace(password))
            {
                showPasswordError(resources.getString(R.string.identity_sign_in_password_space));
            }
        }
        else if (!passwordInvalid.get() && StringUtils.isValidPassword(password))
        {
            // When passwordInvalid is false but the format check fails, neither branch runs, and
            // the earlier message text stays.
            showPasswordError("");
            passwordHintShown.set(true);
        }
        setPasswordErrorVisible(passwordInvalid.get());
    }

    /**
     * An invalid email on sign-up shows the presenter's message when it has one. Otherwise it
     * shows the local validation text. A valid email clears the form error, and the email error's
     * visibility then follows emailInvalid.
     */
    private void validateEmailErrors()
    {
        if (emailInvalid.get())
        {
            if (isSigningUpWithEmail() && errorPresenter.hasError())
            {
                setFormError(errorPresenter.getError());
            }
            else
            {
                showEmailValidationError();
            }
        }
        else
        {
            setFormError("");
        }
        emailErrorVisible.setValue(emailInvalid.get());
    }

    /**
     * Builds the list of labels for the checks that fail and marks the matching email and password
     * errors. Returns true when the list, extraErrors included, is empty.
     */
    private boolean internalCheckFormErrors()
    {
        List<String> errors = new ArrayList<>();
        if (!isFieldValid(firstNameField))
        {
            errors.add(resources.getString(R.string.identity_hint_first_name));
        }
        if (!isFieldValid(lastNameField))
        {
            errors.add(resources.getString(R.string.identity_hint_last_name));
        }
        if (!isFieldValid(birthDateField))
        {
            errors.add(resources.getString(R.string.identity_hint_date_of_birth));
        }
        if (!isFieldValid(genderField))
        {
            errors.add(resources.getString(R.string.identity_hint_gender));
        }
        if (!isFieldValid(zipCodeField))
        {
            errors.add(resources.getString(R.string.identity_hint_zip_code));
        }
        if (!isEmailValid() && !isConfirmingSocialEmail())
        {
            errors.add(resources.getString(R.string.identity_email));
            showEmailValidationError();
            emailErrorVisible.setValue(Boolean.TRUE);
        }
        // Checks the sign-in password, not the sign-up one.
        if (!isPasswordEntered() && !isConfirmingSocialEmail())
        {
            errors.add(resources.getString(R.string.identity_password));
            passwordInvalid.set(true);
            updatePasswordError();
            setPasswordErrorVisible(true);
        }
        // && binds tighter than ||, so this fails when social is disabled, or when the flag is
        // unset on a scene that needs the checkbox.
        if (!isSocialEnabled() || !actionEnabledPassword.get() && isCheckboxRequired())
        {
            formErrorVisible.setValue(Boolean.TRUE);
            errors.add(resources.getString(R.string.identity_checkboxes));
        }
        errors.addAll(extraErrors);
        // The announcers get the new list together with the summary's previous value, which is
        // read before errorSummary is replaced. A previous null summary is passed on as null.
        postSubmitAnnouncer.announceErrors(!errors.isEmpty(),
                errorSummary.getValue() == null ? null : Boolean.valueOf(!errorSummary.getValue().isEmpty()));
        postSubmitAnnouncer.announceErrorSummary(errors, errorSummary.getValue());
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            errorSummary.setValue(errors);
        }
        else
        {
            errorSummary.postValue(errors);
        }
        if (errors.size() > 0)
        {
            errorsShownOnce = true;
        }
        Logger.debug("Auth-Validator", "[internalCheckFormErrors] errorsSummaryList: %s ", errors.isEmpty());
        return errors.isEmpty();
    }

    /**
     * Without the enhanced form, the sign-up password goes through the range and space checks.
     * With it, a single generic message reflects passwordInvalid.
     */
    private void updatePasswordError()
    {
        if (!AppConfig2.isEnhancedFormEnabled())
        {
            validateSignInPassword(passwordField.getValue());
            return;
        }
        if (passwordInvalid.get())
        {
            showPasswordError(resources.getString(R.string.identity_sign_in_password_error));
        }
        else
        {
            showPasswordError("");
            passwordHintShown.set(true);
        }
        setPasswordErrorVisible(passwordInvalid.get());
    }

    /**
     * Before a submit, focus on the password or first-name field hides the error whatever is
     * asked. Otherwise the requested visibility applies.
     */
    private void setPasswordErrorVisible(final boolean visible)
    {
        if (emailFocused && !isSubmitAttempted())
        {
            passwordErrorVisible.setValue(Boolean.FALSE);
        }
        else if (!emailFocused || isSubmitAttempted())
        {
            passwordErrorVisible.setValue(visible);
        }
    }

    /**
     * The first rule that matches decides the text, in this order: the word, special characters,
     * the email, then the length range. With both a special character and the email present, the
     * special character message wins. A missing upper case letter or number gives no text here.
     */
    private String getPasswordInlineError(@NonNull final String password)
    {
        if (StringUtils.containsPassword(password))
        {
            return resources.getString(R.string.password_custom_inline_password);
        }
        if (StringUtils.hasSpecialChar(password))
        {
            return resources.getString(R.string.password_custom_inline_character);
        }
        if (StringUtils.containsEmail(emailValue.getValue(), password))
        {
            return resources.getString(R.string.password_custom_inline_email);
        }
        if (StringUtils.isOutOfRange(password))
        {
            return resources.getString(R.string.identity_peacock_password_range_number);
        }
        return "";
    }

    /**
     * The hint shows when the password met every rule and firstNameFocused is not set. Null values
     * count as false.
     */
    private void updatePasswordHintShown()
    {
        boolean valid = formValid.getValue() != null ? formValid.getValue().booleanValue() : false;
        boolean focused = firstNameFocused.getValue() != null ? firstNameFocused.getValue().booleanValue() : false;
        passwordHintShown.set(valid && !focused);
    }

    /**
     * Does not read emailValid. An email not marked invalid counts as valid once it is non-empty,
     * even before any blur check has run.
     */
    private boolean isEmailValid()
    {
        return !emailInvalid.get() && emailValue.getValue() != null && !emailValue.getValue().isEmpty();
    }

    /**
     * Calls checkErrors first, which may set the field's error. Hidden fields and valid fields
     * pass. A visible invalid field passes only when it is optional.
     */
    private boolean isFieldValid(final InputFieldConfig config)
    {
        config.checkErrors();
        if (config.isVisible() && !config.isValid())
        {
            return config.isOptional();
        }
        return true;
    }

    private boolean isPasswordEntered()
    {
        return !TextUtils.isEmpty(passwordValue.getValue());
    }

    private boolean isPasswordFormatValid(final String password)
    {
        return StringUtils.isValidPassword(password) && !StringUtils.hasLeadingSpace(password)
                && !StringUtils.hasTrailingSpace(password);
    }

    /**
     * On social success scenes, social sign-up must also be enabled. All other scenes need only
     * the service to be enabled.
     */
    private boolean isPeacockEnabled()
    {
        if (isSocialSignInSuccess())
        {
            return peacockService.isSocialSignUpEnabled() && peacockService.isEnabled();
        }
        return peacockService.isEnabled();
    }

    private void showEmailValidationError()
    {
        setFormError(resources.getString(R.string.identity_sign_up_local_email_validation));
    }

    private boolean isSubmitAttempted()
    {
        return submitAttempted.getValue() != null && submitAttempted.getValue().booleanValue();
    }

    private Activity findActivity(Context context)
    {
        // unwrap the context until the hosting activity is reached
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
        {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * The email sign-up scenes, except the two-page one, plus the three social confirmation
     * scenes. Sign-in confirmation scenes do not need the checkbox.
     */
    private boolean isCheckboxRequired()
    {
        return currentScene == AuthScene.SIGN_UP_WITH_EMAIL
                || currentScene == AuthScene.SIGN_UP_WITH_EMAIL_FIRST_PAGE
                || currentScene == AuthScene.AUTH_WITH_FACEBOOK_EMAIL_CONFIRMATION
                || currentScene == AuthScene.AUTH_WITH_GOOGLE_EMAIL_CONFIRMATION
                || currentScene == AuthScene.AUTH_WITH_APPLE_EMAIL_CONFIRMATION;
    }

    /**
     * Mirrors updatePasswordHint: the label while focused, and the placeholder again only when the
     * field was left empty.
     */
    private void updateEmailHint(final boolean hasFocus)
    {
        if (hasFocus)
        {
            emailHint.setValue(resources.getString(R.string.identity_email));
        }
        else if (emailValue.getValue() == null || emailValue.getValue().length() == 0)
        {
            emailHint.setValue(resources.getString(R.string.identity_hint_email));
        }
    }

    private void trackEmailStatus(final String status)
    {
        AnalyticsState.setEmailStatus(status);
    }

    public ObservableBoolean getActionEnabled()
    {
        return actionEnabled;
    }

    public ObservableBoolean getActionEnabledPassword()
    {
        return actionEnabledPassword;
    }

    /**
     * Copies the profile values into the shared analytics state. No validation takes place here.
     */
    public void setRegistrationAnalyticsData(final String firstName, final String lastName, final String birthYear,
            final String gender, final String zipCode)
    {
        AnalyticsState.setFirstName(firstName);
        AnalyticsState.setLastName(lastName);
        AnalyticsState.setBirthYear(birthYear);
        AnalyticsState.setGender(gender);
        AnalyticsState.setZipCode(zipCode);
    }

    public ObservableBoolean getEmailValid()
    {
        return emailValid;
    }

    public ObservableBoolean getPasswordHintShown()
    {
        return passwordHintShown;
    }

    public MutableLiveData<Boolean> getShowingSecondPage()
    {
        return showingSecondPage;
    }

    public boolean isSecondPageVariant()
    {
        return secondPageVariant;
    }

    public ObservableBoolean getSocialEnabled()
    {
        return socialEnabled;
    }

    public LiveData<Boolean> getContainsEmail()
    {
        return containsEmail;
    }

    /**
     * When the service is off or the user came from onboarding, it finishes with false. Outside
     * social success scenes, a user who is not yet registered is sent to sign-up. On social
     * success with an email, the profile check decides. Every other case finishes with false.
     */
    public void checkPeacockSignUp(@Nullable final String email, final boolean isComingFromOnboarding,
            final boolean isExistingUser, @NonNull final PeacockHandler handler)
    {
        if (isPeacockEnabled() && !isComingFromOnboarding)
        {
            if (!isSocialSignInSuccess() && !isExistingUser)
            {
                handler.onShowSignUp();
            }
            else if (isSocialSignInSuccess() && !TextUtils.isEmpty(email))
            {
                // Disposing cancels any earlier profile check or sign-up, so only this result
                // reaches the handler.
                peacockSubscription.dispose();
                peacockSubscription = peacockService.checkProfile(email).subscribe(
                        result -> onProfileCheckSuccess(handler, result),
                        error -> onProfileCheckFailure(handler, error));
            }
            else
            {
                handler.onFinished(false);
            }
        }
        else
        {
            handler.onFinished(false);
        }
    }

    public LiveData<PasswordAnnouncerStatus> getLengthStatus()
    {
        return passwordAnnouncer.getLengthStatus();
    }

    public LiveData<Boolean> getContainsPassword()
    {
        return containsPassword;
    }

    public LiveData<PasswordAnnouncerStatus> getUpperCaseStatus()
    {
        return passwordAnnouncer.getUpperCaseStatus();
    }

    public LiveData<Boolean> getHasSpecialChar()
    {
        return hasSpecialChar;
    }

    public LiveData<PasswordAnnouncerStatus> getNumberStatus()
    {
        return passwordAnnouncer.getNumberStatus();
    }

    public MutableLiveData<String> getPasswordError()
    {
        return passwordError;
    }

    public View.OnFocusChangeListener getPasswordFocusListener()
    {
        return passwordFocusListener;
    }

    public MutableLiveData<String> getPasswordHint()
    {
        return passwordHint;
    }

    public MutableLiveData<String> getPasswordValue()
    {
        return passwordValue;
    }

    /**
     * The message stays in extraErrors until clearErrors. Sign-up scenes recount through the
     * submit check, and the others rebuild the error summary.
     */
    public void addError(final String error)
    {
        extraErrors.add(error);
        formEvents.emit(Boolean.FALSE);
        if (isSignUpScene())
        {
            checkFormErrorsOnSubmit();
        }
        else
        {
            internalCheckFormErrors();
        }
    }

    public LiveData<Boolean> getHasSpaces()
    {
        return hasSpaces;
    }

    /**
     * Setting null first means the announcers receive null as the previous summary, so each call
     * counts as a fresh check.
     */
    public boolean checkFormErrors()
    {
        Logger.debug("Auth-Validator", "[checkFormErrors] #no args ");
        errorSummary.setValue(null);
        return internalCheckFormErrors();
    }

    public LiveData<PasswordAnnouncerStatus> getContainsPasswordStatus()
    {
        return passwordAnnouncer.getContainsPasswordStatus();
    }

    public LiveData<PasswordAnnouncerStatus> getSpecialCharStatus()
    {
        return passwordAnnouncer.getSpecialCharStatus();
    }

    public MutableLiveData<Boolean> getPasswordErrorVisible()
    {
        return passwordErrorVisible;
    }

    public View.OnFocusChangeListener getFirstFocusListener()
    {
        return firstFocusListener;
    }

    /**
     * Sends the interactor's email and token together with the sign-up password, not the email
     * field. The result goes to handlePeacockSignUpResult or handlePeacockSignUpError.
     */
    public void peacockSignUp(final PeacockHandler handler)
    {
        peacockSubscription.dispose();
        Logger.debug("Auth-Validator", "[peacockSignUp] no args");
        peacockSubscription = peacockService.signUp(interactor.getEmail(), passwordField.getValue(),
                interactor.getIdToken()).subscribe(
                response -> onPeacockSignUpSuccess(handler, response),
                error -> onPeacockSignUpFailure(handler, error));
    }

    public LiveData<Boolean> getSubmitAttempted()
    {
        return submitAttempted;
    }

    /**
     * Returns true when the current password is weak: out of range, containing a special
     * character, lacking a number or an upper case letter, or containing "password" in any case.
     * For example "MyPassword1" is weak because of the word. A null password also counts as weak.
     */
    public boolean checkPasswordWeak()
    {
        String password = getCurrentPassword();
        if (password != null)
        {
            peacockEmailValid = !(!StringUtils.isOutOfRange(password) && !StringUtils.hasSpecialChar(password)
                    && StringUtils.hasNumber(password) && StringUtils.hasUpperCase(password)
                    && !password.toLowerCase().contains("password"));
        }
        else
        {
            peacockEmailValid = true;
        }
        return peacockEmailValid;
    }

    public LiveData<Boolean> getHasSubmitErrors()
    {
        return postSubmitAnnouncer.getHasErrors();
    }

    public LiveData<Boolean> getFirstNameFocused()
    {
        return firstNameFocused;
    }

    public MutableLiveData<String> getPasswordField()
    {
        return passwordField;
    }

    public LiveData<Boolean> getLengthValid()
    {
        return lengthValid;
    }

    /**
     * The announcer receives the previous submit state before it is cleared, matching the order in
     * checkStrongFormErrors.
     */
    public void resetSubmitAttempt()
    {
        postSubmitAnnouncer.announceErrors(false, submitAttempted.getValue());
        submitAttempted.setValue(Boolean.FALSE);
        formErrorVisible.setValue(Boolean.FALSE);
    }

    public LiveData<PasswordAnnouncerStatus> getContainsEmailStatus()
    {
        return passwordAnnouncer.getContainsEmailStatus();
    }

    /**
     * Removes what subscribeToEvents added, from the config objects current at this moment. The
     * email request is disposed as well.
     */
    public void clearSubscriptions()
    {
        Logger.debug("Auth-Validator", "[clearSubscriptions] #no args");
        firstNameField.unsubscribe();
        lastNameField.unsubscribe();
        birthDateField.unsubscribe();
        genderField.unsubscribe();
        zipCodeField.unsubscribe();
        emailValue.removeObserver(emailObserver);
        passwordValue.removeObserver(passwordObserver);
        passwordField.removeObserver(confirmObserver);
        actionEnabledPassword.removeOnPropertyChangedCallback(propertyCallback);
        socialEnabled.removeOnPropertyChangedCallback(propertyCallback);
        emailSubscription.dispose();
    }

    public LiveData<Boolean> getHasUpperCase()
    {
        return hasUpperCase;
    }

    /**
     * Takes effect when setUpInputFieldsConfig next builds configs.
     */
    public void setInputFieldType(final int inputFieldType)
    {
        this.inputFieldType = inputFieldType;
    }

    /**
     * Clearing submitAttempted first means the announcer sees FALSE as the previous state, and
     * focus can still hide the password error during this check.
     */
    public boolean clearAndCheckStrongFormErrors()
    {
        Logger.debug("Auth-Validator", "[clearAndCheckStrongFormErrors] #no args ");
        submitAttempted.setValue(Boolean.FALSE);
        return checkFormErrorsOnSubmit();
    }

    public LiveData<PasswordAnnouncerStatus> getSpacesStatus()
    {
        return passwordAnnouncer.getSpacesStatus();
    }

    public void setSessionFlag(final boolean sessionFlag)
    {
        this.sessionFlag = sessionFlag;
    }

    /**
     * Writing the empty email starts onEmailChanged unless a reset is under way. Both email flags
     * end false, so isEmailValid fails because the email is empty.
     */
    public void clearEmail()
    {
        emailValue.setValue("");
        errorPresenter.clearErrors();
        setFormError("");
        emailValid.set(false);
        emailInvalid.set(false);
    }

    public LiveData<Boolean> getHasNumber()
    {
        return hasNumber;
    }

    /**
     * The scene is stored first because isPeacockEnabled reads it. The two email sign-up page
     * scenes keep their data so values survive moving between pages, and every other scene resets
     * some or all of it.
     */
    public void setCurrentAuthScene(final AuthScene scene, final boolean isComingFromOnboarding)
    {
        currentScene = scene;
        Logger.debug("Auth-Validator",
                "[setCurrentAuthScene] currentAuthScene: %s, isComingFromOnboarding: %s", scene.name(),
                isComingFromOnboarding);
        if (isPeacockEnabled() && !isComingFromOnboarding)
        {
            switch (scene)
            {
                case SIGN_IN_SUCCESS:
                    // An empty reset pair first, then resetDataForPeacock, which keeps the email
                    // and passwords.
                    startFieldsReset();
                    finishFieldsReset();
                    resetDataForPeacock();
                    break;
                case SIGN_UP_WITH_EMAIL_FIRST_PAGE:
                case SIGN_UP_WITH_EMAIL_TWO_PAGE:
                    break;
                case SIGN_UP_SUCCESS:
                case AUTH_WITH_GOOGLE_SUCCESS:
                case AUTH_WITH_APPLE_SUCCESS:
                case AUTH_WITH_FACEBOOK_SUCCESS:
                case PEACOCK_SIGN_UP:
                    resetDataForPeacock();
                    break;
                default:
                    resetAllData();
                    break;
            }
        }
        else
        {
            switch (scene)
            {
                case SIGN_UP_WITH_EMAIL_FIRST_PAGE:
                case SIGN_UP_WITH_EMAIL_TWO_PAGE:
                    break;
                default:
                    resetAllData();
                    break;
            }
        }
    }

    /**
     * Clears errors but keeps the entered values. The summary list is emptied in place with no
     * setValue, so its observers are not told until the list is next replaced.
     */
    public void clearErrors()
    {
        Logger.debug("Auth-Validator", "[clearErrors] #no args");
        extraErrors.clear();
        formErrorVisible.setValue(Boolean.FALSE);
        emailErrorVisible.setValue(Boolean.FALSE);
        setPasswordErrorVisible(false);
        passwordError.setValue("");
        formError.setValue("");
        firstNameField.clearError();
        lastNameField.clearError();
        birthDateField.clearError();
        genderField.clearError();
        zipCodeField.clearError();
        if (errorSummary.getValue() != null)
        {
            errorSummary.getValue().clear();
        }
    }

    public LiveData<PasswordAnnouncerStatus> getPasswordValidStatus()
    {
        return passwordAnnouncer.getPasswordValidStatus();
    }

    public void clearPassword()
    {
        // resettingFields stays true while both passwords are cleared, so the observers ignore
        // these writes. skipNextFocus makes the next onPasswordChanged skip its focus-lost
        // validation. Inside a reset already under way (resetAllData) the reset is left on for
        // the caller to finish.
        boolean alreadyResetting = resettingFields;
        startFieldsReset();
        passwordValue.setValue("");
        passwordField.setValue("");
        passwordInvalid.set(false);
        showPasswordError("");
        passwordHintShown.set(false);
        skipNextFocus = true;
        if (!alreadyResetting)
        {
            finishFieldsReset();
        }
    }

    public LiveData<Boolean> getFormValid()
    {
        return formValid;
    }

    /**
     * Logs the old and new text. Off the main thread, postValue sends the new text later.
     */
    public void setFormError(final String error)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            Timber.d("Main " + formError.getValue() + " :: " + error);
            formError.setValue(error);
        }
        else
        {
            Timber.d("Not Main" + formError.getValue() + " :: " + error);
            formError.postValue(error);
        }
    }

    public boolean getSessionFlag()
    {
        return sessionFlag;
    }

    public AuthAnalytics getAnalytics()
    {
        return analytics;
    }

    /**
     * The error is visible only when the user is not typing and the message is non-empty, so an
     * empty message always hides it. The focus rule in setPasswordErrorVisible still applies.
     */
    public void setPasswordError(final Boolean isDuringPasswordInput, final String error)
    {
        setPasswordErrorVisible(!isDuringPasswordInput && !TextUtils.isEmpty(error));
        passwordError.setValue(error);
    }

    public void showPasswordError(final String error)
    {
        setPasswordError(Boolean.FALSE, error);
    }

    public MutableLiveData<Boolean> getFormErrorVisible()
    {
        return formErrorVisible;
    }

    /**
     * An empty form gets the empty text. Otherwise the second page gets the continue text and the
     * first page gets the sign-up text.
     */
    public MutableLiveData<String> getSubmitText(final boolean isEmpty)
    {
        String text = isEmpty ? resources.getString(R.string.identity_registration_empty_text)
                : (showingSecondPage.getValue() != null ? showingSecondPage.getValue().booleanValue() : false)
                        ? resources.getString(R.string.identity_continue)
                        : resources.getString(R.string.identity_sign_up_with_email_cta_button);
        // postValue delivers the text later. Observers of the returned LiveData get it on the main
        // thread; the same text is not posted again, as a binding that reads it here observes it.
        if (!text.equals(submitText.getValue()))
        {
            submitText.postValue(text);
        }
        return submitText;
    }

    public TextView.OnEditorActionListener getEditorActionListener()
    {
        return editorActionListener;
    }

    /**
     * The value is set before the configs are rebuilt because the TWO_PAGE case reads it. The
     * action state is then recomputed against the new configs.
     */
    public void setShowingSecondPage(final boolean showing)
    {
        Logger.debug("Auth-Validator", "[setShowingSecondPage] showingSecondPage: %s", showing);
        showingSecondPage.setValue(showing);
        setUpInputFieldsConfig();
        updateActionState();
    }

    public MutableLiveData<String> getFormError()
    {
        return formError;
    }

    /**
     * Rebuilds the configs from the current signUpType, page flag and inputFieldType, then
     * refreshes the action state.
     */
    public void refreshInputFields()
    {
        setUpInputFieldsConfig();
        updateActionState();
    }

    public View.OnFocusChangeListener getEmailFocusListener()
    {
        return emailFocusListener;
    }

    /**
     * Like setInputFieldType, this takes effect only when the configs are next built.
     */
    public void setSignUpType(final SignUpType signUpType)
    {
        Logger.debug("Auth-Validator", "[setSignUpType] signUpType: %s", signUpType);
        this.signUpType = signUpType;
    }

    public MutableLiveData<String> getEmailHint()
    {
        return emailHint;
    }

    /**
     * Builds new listeners and new configs on every call. The listeners read the config fields
     * when they fire, so they reach whichever config is current then.
     */
    public void setUpInputFieldsConfig()
    {
        Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #no args");
        InputFieldConfig.Listener firstNameListener = new InputFieldConfig.Listener()
        {
            @Override
            public void onMissingValue()
            {
                firstNameField.setError(resources.getString(R.string.error_mandatory_first_name), true);
            }

            @Override
            public void onValueChanged(@Nullable String value)
            {
                // Allows ASCII letters, digits, hyphens, apostrophes and whitespace, and the empty
                // string matches. "O'Neil-Smith" passes, while "José" and null get the special
                // characters error. A valid name longer than 50 characters gets the size error.
                if (value != null && value.matches("^[a-zA-Z0-9\\-\\'\\s]*$"))
                {
                    if (value.length() > 50)
                    {
                        firstNameField.setError(resources.getString(R.string.error_characters_size_first_name),
                                true);
                    }
                    else
                    {
                        firstNameField.setError("", false);
                    }
                }
                else
                {
                    firstNameField.setError(resources.getString(R.string.error_special_characters_first_name),
                            true);
                }
                updateActionState();
            }
        };
        InputFieldConfig.Listener lastNameListener = new InputFieldConfig.Listener()
        {
            @Override
            public void onMissingValue()
            {
                lastNameField.setError(resources.getString(R.string.error_mandatory_last_name), true);
            }

            @Override
            public void onValueChanged(@Nullable String value)
            {
                if (value != null && value.matches("^[a-zA-Z0-9\\-\\'\\s]*$"))
                {
                    if (value.length() > 50)
                    {
                        lastNameField.setError(resources.getString(R.string.error_characters_size_first_name),
                                true);
                    }
                    else
                    {
                        lastNameField.setError("", false);
                    }
                }
                else
                {
                    lastNameField.setError(resources.getString(R.string.error_special_characters_last_name), true);
                }
                updateActionState();
            }
        };
        InputFieldConfig.Listener birthDateListener = new InputFieldConfig.Listener()
        {
            @Override
            public void onMissingValue()
            {
                birthDateField.setError(resources.getString(R.string.error_mandatory_birth_date), true);
            }

            @Override
            public void onValueChanged(@Nullable String value)
            {
                // A value of two or more characters clears the error. A shorter one leaves any
                // earlier error in place.
                if (value != null && value.length() > 1)
                {
                    birthDateField.setError("", false);
                }
                updateActionState();
            }
        };
        InputFieldConfig.Listener genderListener = new InputFieldConfig.Listener()
        {
            @Override
            public void onMissingValue()
            {
                genderField.setError(resources.getString(R.string.error_mandatory_gender), true);
            }

            @Override
            public void onValueChanged(@Nullable String value)
            {
                if (value != null && value.length() > 1)
                {
                    genderField.setError("", false);
                }
                updateActionState();
            }
        };
        InputFieldConfig.Listener zipCodeListener = new InputFieldConfig.Listener()
        {
            @Override
            public void onMissingValue()
            {
                zipCodeField.setError(resources.getString(R.string.error_mandatory_zip_code), true);
            }

            @Override
            public void onValueChanged(@Nullable String value)
            {
                // Exactly five characters clear the error. "1234", "123456" and null all get the
                // size error, which does not check that the characters are digits.
                if (value != null && value.length() == 5)
                {
                    zipCodeField.setError("", false);
                }
                else
                {
                    zipCodeField.setError(resources.getString(R.string.error_characters_size_zip_code), true);
                }
                updateActionState();
            }
        };
        // One hidden placeholder is shared by every slot that is not shown, so these slots all
        // point to the same object.
        FieldOptions hiddenOptions = new FieldOptions(false, false);
        InputFieldConfig.Listener emptyListener = new InputFieldConfig.Listener()
        {
            @Override
            public void onMissingValue()
            {
            }

            @Override
            public void onValueChanged(@Nullable String value)
            {
            }
        };
        // placeholder config for fields that are not shown
        InputFieldConfig hiddenField = new InputFieldConfig(hiddenOptions, "", emptyListener, inputFieldType);
        Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] onePDDataCollection: %s", socialFields);
        Logger.debug("Auth-Validator",
                "[setUpInputFieldsConfig] identityOnePDEmailRegistrationPageType: %s, identityOnePDEmailRegistrationFields: %s, isVariation: %s",
                pageTypeFlags.getPageTypeFlag(), identityFields, secondPageVariant);
        // Set only after the log above, so that log shows the value from the previous call.
        secondPageVariant = pageTypeFlags.getPageTypeFlag() != LoginFields.PageType.DISABLED;
        String firstNameHint = resources.getString(R.string.identity_hint_first_name);
        String lastNameHint = resources.getString(R.string.identity_hint_last_name);
        String birthDateHint = resources.getString(R.string.identity_hint_date_of_birth);
        String genderHint = resources.getString(R.string.identity_hint_gender);
        String zipCodeHint = resources.getString(R.string.identity_hint_zip_code);
        Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #signUpType: %s", signUpType);
        // Each inner case returns, so the outer SIGN_UP_WITH_EMAIL case never falls through into
        // SOCIAL_SIGN_UP.
        switch (signUpType)
        {
            case SIGN_UP_WITH_EMAIL:
                Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #SIGN_UP_WITH_EMAIL, getPageTypeFlag(): %s",
                        pageTypeFlags.getPageTypeFlag());
                switch (pageTypeFlags.getPageTypeFlag())
                {
                    case ONE_PAGE:
                        Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #ONE_PAGE");
                        firstNameField = new InputFieldConfig(identityFields.getFirstName(), firstNameHint,
                                firstNameListener, inputFieldType);
                        lastNameField = new InputFieldConfig(identityFields.getLastName(), lastNameHint,
                                lastNameListener, inputFieldType);
                        birthDateField = new InputFieldConfig(identityFields.getBirthYear(), birthDateHint,
                                birthDateListener, inputFieldType);
                        genderField = new InputFieldConfig(identityFields.getGender(), genderHint,
                                genderListener, inputFieldType);
                        zipCodeField = new InputFieldConfig(identityFields.getZipCode(), zipCodeHint,
                                zipCodeListener, inputFieldType);
                        return;
                    case TWO_PAGE:
                        // The first page shows name and birth date, and the second page shows
                        // gender and zip code. The slots not shown hold the hidden placeholder.
                        if (!showingSecondPage.getValue().booleanValue())
                        {
                            Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #TWO_PAGE; FIRST_PAGE");
                            firstNameField = new InputFieldConfig(identityFields.getFirstName(), firstNameHint,
                                    firstNameListener, inputFieldType);
                            lastNameField = new InputFieldConfig(identityFields.getLastName(), lastNameHint,
                                    lastNameListener, inputFieldType);
                            birthDateField = new InputFieldConfig(identityFields.getBirthYear(), birthDateHint,
                                    birthDateListener, inputFieldType);
                            genderField = hiddenField;
                            zipCodeField = hiddenField;
                            return;
                        }
                        Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #TWO_PAGE; SECOND_PAGE");
                        firstNameField = hiddenField;
                        lastNameField = hiddenField;
                        birthDateField = hiddenField;
                        genderField = new InputFieldConfig(identityFields.getGender(), genderHint,
                                genderListener, inputFieldType);
                        zipCodeField = new InputFieldConfig(identityFields.getZipCode(), zipCodeHint,
                                zipCodeListener, inputFieldType);
                        return;
                    // A page type other than ONE_PAGE or TWO_PAGE hides all five fields, as does a
                    // signUpType that no case matches.
                    default:
                        Logger.debug("Auth-Validator", "[setUpInputFieldsConfig] #DEFAULT");
                        firstNameField = hiddenField;
                        lastNameField = hiddenField;
                        birthDateField = hiddenField;
                        genderField = hiddenField;
                        zipCodeField = hiddenField;
                        return;
                }
            case SOCIAL_SIGN_UP:
                firstNameField = new InputFieldConfig(socialFields.getFirstName(), firstNameHint,
                        firstNameListener, inputFieldType);
                lastNameField = new InputFieldConfig(socialFields.getLastName(), lastNameHint,
                        lastNameListener, inputFieldType);
                birthDateField = new InputFieldConfig(socialFields.getBirthYear(), birthDateHint,
                        birthDateListener, inputFieldType);
                genderField = new InputFieldConfig(socialFields.getGender(), genderHint,
                        genderListener, inputFieldType);
                zipCodeField = new InputFieldConfig(socialFields.getZipCode(), zipCodeHint,
                        zipCodeListener, inputFieldType);
                break;
            default:
                firstNameField = hiddenField;
                lastNameField = hiddenField;
                birthDateField = hiddenField;
                genderField = hiddenField;
                zipCodeField = hiddenField;
                break;
        }
    }

    public MutableLiveData<String> getEmailValue()
    {
        return emailValue;
    }

    /**
     * The observer is removed first so the copy does not start onConfirmChanged.
     * observePasswordField adds it back. A null sign-in password throws, and an empty one is not
     * copied.
     */
    public void copySignInPassword()
    {
        passwordField.removeObserver(confirmObserver);
        String value = passwordValue.getValue();
        Objects.requireNonNull(value);
        if (!value.isEmpty())
        {
            passwordField.setValue(passwordValue.getValue());
        }
    }

    public MutableLiveData<List<String>> getErrorSummary()
    {
        return errorSummary;
    }

    /** The form's summary shows while it lists errors. */
    public LiveData<Boolean> isErrorSummaryVisible()
    {
        // Each call returns a new mapped LiveData, so callers should keep the instance they
        // observe.
        return Transformations.map(errorSummary,
                (Function1<List<String>, Boolean>) errors -> errors != null && !errors.isEmpty());
    }

    /** The summary's title: how many errors the form has. */
    public LiveData<String> getErrorSummaryText()
    {
        // Null when there are no errors. Otherwise it is the plural title for the error count, so
        // three errors select the form for three.
        return Transformations.map(errorSummary, (Function1<List<String>, String>) errors ->
                errors == null || errors.isEmpty() ? null
                        : resources.getPluralString(R.plurals.identity_error_summary_title, errors.size()));
    }

    public ObservableBoolean getEmailHasError()
    {
        return emailInvalid;
    }

    public ObservableBoolean getPasswordHasError()
    {
        return passwordInvalid;
    }

    /**
     * Adds back the observer that copySignInPassword removed.
     */
    public void observePasswordField()
    {
        passwordField.observeForever(confirmObserver);
    }

    public LiveData<String> getSubmitAnnouncement()
    {
        return postSubmitAnnouncer.getAnnouncement();
    }

    public LiveData<Integer> getErrorCount()
    {
        return errorCount;
    }

    /**
     * True when at least one of the five current configs is visible.
     */
    public boolean hasVisibleFields()
    {
        return firstNameField.isVisible() || lastNameField.isVisible() || birthDateField.isVisible()
                || genderField.isVisible() || zipCodeField.isVisible();
    }

    /**
     * Uses observeForever with no lifecycle, so these observers stay until clearSubscriptions
     * removes them. Calling it again before that adds the callbacks a second time.
     */
    public void subscribeToEvents()
    {
        Logger.debug("Auth-Validator", "[subscribeToEvents] #no args");
        firstNameField.subscribe();
        lastNameField.subscribe();
        birthDateField.subscribe();
        genderField.subscribe();
        zipCodeField.subscribe();
        emailValue.observeForever(emailObserver);
        passwordValue.observeForever(passwordObserver);
        passwordField.observeForever(confirmObserver);
        actionEnabledPassword.addOnPropertyChangedCallback(propertyCallback);
        socialEnabled.addOnPropertyChangedCallback(propertyCallback);
    }

    public EventLiveData<FormFocusState> getFocusStates()
    {
        return focusStates;
    }

    public EventLiveData<Boolean> getFormEvents()
    {
        return formEvents;
    }

    /**
     * Only SIGN_UP_WITH_EMAIL and SOCIAL_SIGN_UP have cases in setUpInputFieldsConfig. UNKNOWN and
     * SIGN_IN_WITH_EMAIL hide all five profile fields.
     */
    public enum SignUpType
    {
        SIGN_UP_WITH_EMAIL,
        SOCIAL_SIGN_UP,
        UNKNOWN,
        SIGN_IN_WITH_EMAIL
    }
}
