package com.cylara.commonui.components.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.fragments.AuthErrorFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthSuccessFragment;
import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignInWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignInConfirmFragment;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.main.view.MainActivityLinkTest;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
import com.cylara.commonui.components.ui.settings.SettingsScreensTest;
import com.cylara.commonui.components.ui.identity.outofpackage.OutOfPackageScreensTest;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.config.model.AppConfig;
import com.cylara.smartlock.activity.SmartLockActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Base64;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.AuthSignUpBaseBinding;
import app.databinding.AuthSocialButtonsBinding;
import app.databinding.InputFieldBinding;
import app.databinding.PeacockSignUpBinding;
import app.databinding.SignUpBaseBinding;
import app.session.AppSession;
import config.EnvConfig;
import databinding.SocialSignInConfirmBinding;
import settings.prefs.PreferenceStore;
import social.ProviderSignIn;
import stubs.StubServers;

/**
 * The sign-in screen as settings' header, from the start, opens it (its sign-up choice,
 * whose e-mail button opens the sign-up form, whose sign-in link the sign-in scene), injected by the
 * app's component, against the identity and validation stand-ins: the sign-up form asks the birth
 * year and refuses a password of 4 characters, naming the 5 to 50 it takes; its name and zip fields take a keyboard, sized as the e-mail field; submitting it creates the account with the typed password (5 characters will do) and shows the success scene, with the account's e-mail (after the Peacock account
 * step when the app has its key), or the error scene, saying so, when the e-mail is taken; the validation
 * service refuses a disposable e-mail and checks a corrected one again; a wrong password typed into the sign-in scene is listed in
 * its error summary, the right one typed next signs in; its Show password shows the typed one; every button shows a word; a Google sign-in of an account the identity service doesn't know shows the
 * social confirmation (the account's e-mail, its agreement box beside its text above the worded buttons), whose confirm button goes on to the success scene (the sign-in handler asks the mParticle
 * SDK the app started for its user), a provider token it can't read the error scene; an Apple
 * confirmation registers the account and signs it in to the success scene, a Facebook one creates
 * the account through the session's Facebook sign-in, whose handler closes the screen; each only once its agreement box is ticked. Driven by taps (a touch at
 * the middle of a view where it shows, on a phone-sized screen): each field focused by its tap shows its label, each
 * agreement box is ticked by its own tap, links show words, and every button shown answers a tap; on a small screen the
 * form scrolls to its fields and button, and its agreements wrap within it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AuthScreenTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
        EnvConfig.getInstance().setAppConfig(null);
    }

    private Application app;
    /** The test's app config, put in place of the remote one the start loads. */
    private static AppConfig config;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig env = EnvConfig.getInstance();
        env.setContext(app);
        String identity = servers.urls().get("identity");
        config = new Gson().fromJson("{\"idmBaseUrl\":\"" + identity + "\",\"peacockAccountUrl\":\"" + identity
                + "\",\"zeroBounceBaseUrl\":\"" + servers.urls().get("validation") + "\"}", AppConfig.class);
        env.setAppConfig(config);
        AppSession.getInstance().signOut();
        AppComponent.getInstance().getAuthManager().signOut();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the e-mail sign-up form from the sign-up choice and fills it in with [email] and [password]. */
    private AuthActivity fillSignUpForm(String email, String password) throws Exception {
        AuthActivity activity = openSignUpForm();
        SignUpBaseBinding form = form(activity);
        type(form.emailInput, email);
        type(form.firstNameField.inputEmail, "Lee");
        type(form.secondPageField.inputEmail, "Park");
        pick(form.birthDateField.input, "1990");
        pick(form.genderField.input, "Female");
        type(form.zipCodeField.inputEmail, "10001");
        tap(form.agreementCheckBox);
        tap(form.secondAgreementCheckBox);
        assertTrue(form.agreementCheckBox.isChecked() && form.secondAgreementCheckBox.isChecked());
        type(form.passwordValidator.passwordInput, password);
        tap(form.emailInput);
        return activity;
    }

    /**
     * A finger's tap on the middle of [view] (a button or link shows words) where it shows, once the screen
     * (where it scrolls) is swiped to it: the touch goes to whatever view lies on top there.
     */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View screen = view.getRootView();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " off screen", view.isShown() && x < screen.getWidth() && y < screen.getHeight());
        assertFalse(view + " shows no words", view instanceof TextView && !(view instanceof android.widget.EditText
                || view instanceof android.widget.CompoundButton) && ((TextView) view).getText().toString().trim().isEmpty());
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether [text] shows under [root]. */
    private static boolean shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    private static int windowY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Every button shown under [root] answers a tap (a check box ticks by itself). */
    private static void assertButtonsAnswer(View root) {
        if (root instanceof android.widget.Button && !(root instanceof android.widget.CompoundButton) && root.isShown()) {
            assertTrue(root + " does nothing", root.hasOnClickListeners());
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            assertButtonsAnswer(((android.view.ViewGroup) root).getChildAt(i));
        }
    }

    /** Taps [field] and types [text] into it once the tap has focused it; it shows its label. */
    private static void type(TextView field, String text) {
        tap(field);
        assertTrue("a tap on " + field + " focuses it", field.getRootView().findFocus() == field);
        View label = field;
        while (label != null && !(label instanceof TextInputLayout)) {
            label = label.getParent() instanceof View ? (View) label.getParent() : null;
        }
        CharSequence hint = label != null ? ((TextInputLayout) label).getHint() : field.getHint();
        assertFalse(field + " has no label", hint == null || hint.toString().isEmpty());
        field.setText(text);
    }

    /** Picks [choice], which the picker's drop-down list offers. */
    private static void pick(AutoCompleteTextView picker, String choice) {
        java.util.List<Object> choices = new java.util.ArrayList<>();
        for (int i = 0; i < picker.getAdapter().getCount(); i++) choices.add(picker.getAdapter().getItem(i));
        assertTrue(choices.contains(choice));
        type(picker, choice);
    }

    private static SignUpBaseBinding form(AuthActivity activity) {
        return ((SignUpWithEmailFragment) shown(activity)).getBinding();
    }

    private AuthActivity signUp(String email) throws Exception {
        AuthActivity activity = fillSignUpForm(email, "Maple4life");
        tap(form(activity).submitButton);
        return activity;
    }

    /** An account with the password "secret1" at the identity stand-in, signed out again. */
    private static void createAccount(String email) throws Exception {
        OutOfPackageScreensTest.signUp(email);
        AppSession.getInstance().signOut();
    }

    /** Whether the identity stand-in signs [email] in with [password] (signed out again after). */
    private static boolean signsIn(String email, String password) throws Exception {
        boolean[] answer = new boolean[2];
        AppSession.getInstance().signIn(email, password, new AppSession.AuthListener() {
            @Override public void onSignInComplete(String idpType, String idpName) { answer[0] = answer[1] = true; }
            @Override public void onSignInError(AuthError authError) { answer[0] = true; }
            @Override public void onSignUpComplete(UserInfo userInfo) { }
            @Override public void onSignUpError(AuthError authError) { }
            @Override public void onSignUpFailed() { }
            @Override public void onProfileConverted() { }
        });
        idleUntil(() -> answer[0]);
        AppSession.getInstance().signOut();
        return answer[1];
    }

    /**
     * From the start: the launcher opens the main screen, whose bottom menu's Settings lists the
     * header's Sign Up, which opens the sign-in screen on its sign-up choice.
     */
    private static AuthActivity open() throws Exception {
        MainActivity main = MainActivityLinkTest.start().get();
        idleUntil(() -> servers.urls().get("geo").equals(EnvConfig.getInstance().getGeoUrl()));
        EnvConfig.getInstance().setAppConfig(config);
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsScreensTest.laidOut(((SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame))
                .getBinding().settingsList).getChildAt(0).findViewById(R.id.sign_up_button).performClick();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The e-mail sign-up form, through the sign-up choice's e-mail button. */
    private static AuthActivity openSignUpForm() throws Exception {
        AuthActivity activity = open();
        OutOfPackageScreensTest.assertButtonsShowWords(shown(activity).requireView());
        assertButtonsAnswer(shown(activity).requireView());
        tap(((SignUpFragment) shown(activity)).getEmailButton());
        assertButtonsAnswer(shown(activity).requireView());
        return activity;
    }

    /** The sign-in scene, through the e-mail sign-up form's sign-in link. */
    private static AuthActivity openSignIn() throws Exception {
        AuthActivity activity = openSignUpForm();
        tap(form(activity).signInLink);
        assertButtonsAnswer(shown(activity).requireView());
        return activity;
    }

    private static Fragment shown(AuthActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.auth_container);
    }

    @Test
    public void signingUpWithEmailAsksTheBirthYearThenShowsTheSuccessScene() throws Exception {
        AuthActivity activity = fillSignUpForm("kim@example.com", "heron");
        shadowOf(Looper.getMainLooper()).idle();
        SignUpBaseBinding form = form(activity);
        OutOfPackageScreensTest.assertButtonsShowWords(form.getRoot());
        // each field shows below the one before it
        assertTrue(form.emailLayout.getBottom() <= form.firstNameField.getRoot().getTop());
        assertTrue(form.firstNameField.getRoot().getBottom() <= form.passwordValidator.getRoot().getTop());
        assertTrue(form.passwordValidator.getRoot().getBottom() <= form.submitButton.getTop());
        form(activity).birthDateField.input.setText("");
        form(activity).submitButton.performClick();
        assertEquals(app.getString(R.string.error_mandatory_birth_date),
                activity.getBinding().getViewModel().getValidator().getBirthDateField().getError().getValue());
        assertFalse(AppSession.getInstance().isSignedIn());

        pick(form(activity).birthDateField.input, "1990");
        form(activity).submitButton.performClick();
        idleUntil(() -> shown(activity) instanceof AuthSuccessFragment);

        AuthSuccessFragment success = (AuthSuccessFragment) shown(activity);
        assertTrue(success.getBinding().startWatchingButton.isShown());
        OutOfPackageScreensTest.assertButtonsShowWords(success.getBinding().getRoot());
        assertEquals("kim@example.com", AppSession.getInstance().getMail());
        assertTrue(shows(success.getBinding().getRoot(), "kim@example.com"));

        success.getBinding().startWatchingButton.performClick();
        assertTrue(activity.isFinishing());

        // the identity stand-in keeps the password typed into the form
        AppSession.getInstance().signOut();
        assertTrue(signsIn("kim@example.com", "heron"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void onASmallScreenTheSignUpFormScrollsToItsButtonAndItsAgreementsWrapWithinIt() throws Exception {
        AuthActivity activity = fillSignUpForm("ivy@example.com", "Maple4life");
        SignUpBaseBinding form = form(activity);
        assertTrue(Math.max(form.agreementText.getRight(), form.secondAgreementText.getRight()) <= form.getRoot().getWidth());
        tap(form.submitButton);
        idleUntil(() -> shown(activity) instanceof AuthSuccessFragment);
        assertEquals("ivy@example.com", AppSession.getInstance().getMail());
    }

    @Test
    public void aWeakPasswordIsRefusedByTheForm() throws Exception {
        AuthActivity activity = fillSignUpForm("liv@example.com", "kite");
        form(activity).submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(activity) instanceof SignUpWithEmailFragment);
        assertEquals("Use 5 to 50 characters.", form(activity).passwordValidator.passwordContainer.getError().toString());
        assertFalse(signsIn("liv@example.com", "kite"));
    }

    @Test
    public void theNameAndZipFieldsTakeTheKeyboardWithTheirLabelsClearOfTheText() throws Exception {
        SignUpBaseBinding form = form(openSignUpForm());
        for (InputFieldBinding field : new InputFieldBinding[] {form.firstNameField, form.secondPageField, form.zipCodeField}) {
            tap(field.inputEmail);
            InputConnection keyboard = field.inputEmail.onCreateInputConnection(new EditorInfo());
            assertNotNull(field.inputLayout.getHint() + " takes no keyboard", keyboard);
            keyboard.commitText("Ray", 1);
            assertEquals("Ray", field.inputEmail.getText().toString());
            // sized as the e-mail field: the text starts as far below the label
            assertEquals(form.emailLayout.getHeight(), field.inputLayout.getHeight());
            assertEquals(form.emailInput.getTotalPaddingTop(), field.inputEmail.getTotalPaddingTop());
        }
    }

    @Test
    public void aNewAccountCreatesItsPeacockAccountBeforeTheSuccessScene() throws Exception {
        String identity = servers.urls().get("identity");
        config = new Gson().fromJson("{\"idmBaseUrl\":\"" + identity + "\",\"peacockAccountUrl\":\""
                + identity + "\",\"peacockAccountApiKey\":\"key\"}", AppConfig.class);
        AuthActivity activity = signUp("pat@example.com");
        idleUntil(() -> shown(activity) instanceof PeacockSignUpFragment);

        // shown by a plain replace, with no shared-element transition to bring the form in
        PeacockSignUpBinding form = ((PeacockSignUpFragment) shown(activity)).getBinding();
        assertTrue(form.signUpHeader.isShown() && form.termsPolicyCheckbox.isShown() && form.signUpWithEmailButton.isShown());
        form.signUpWithEmailButton.performClick();
        idleUntil(() -> shown(activity) instanceof AuthSuccessFragment);
        assertTrue(((AuthSuccessFragment) shown(activity)).getBinding().peacockSuccessIllustration.isShown());
    }

    @Test
    public void theSignUpFormChecksTheEmailWithTheValidationService() throws Exception {
        AuthActivity activity = openSignUpForm();
        SignUpBaseBinding form = form(activity);
        AuthValidator validator = activity.getBinding().getViewModel().getValidator();
        form.emailInput.requestFocus();
        form.emailInput.setText("pat@mailinator.com");
        form.firstNameField.inputEmail.requestFocus();

        idleUntil(() -> !validator.getFormError().getValue().isEmpty());
        assertFalse(validator.getEmailValid().get());
        assertEquals(app.getString(R.string.zero_bounce_failed_verification), validator.getFormError().getValue());

        // a corrected e-mail is checked again as the field loses focus
        form.emailInput.requestFocus();
        form.emailInput.setText("pat@example.org");
        form.firstNameField.inputEmail.requestFocus();
        idleUntil(() -> validator.getEmailValid().get());
        assertTrue(validator.getEmailValid().get());
        assertEquals("", validator.getFormError().getValue());
    }

    @Test
    public void signingUpWithATakenEmailShowsTheErrorScene() throws Exception {
        createAccount("sam@example.com");

        AuthActivity activity = signUp("sam@example.com");
        idleUntil(() -> shown(activity) instanceof AuthErrorFragment);

        AuthErrorFragment error = (AuthErrorFragment) shown(activity);
        assertTrue(error.getBinding().tryAgainButton.isShown());
        assertTrue(error.getBinding().descriptionMessage.isShown());
        assertEquals(app.getString(R.string.auth_email_taken), error.getBinding().descriptionMessage.getText().toString());
        OutOfPackageScreensTest.assertButtonsShowWords(error.getBinding().getRoot());
        assertTrue(!AppSession.getInstance().isSignedIn());

        error.getBinding().tryAgainButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof SignUpWithEmailFragment);
    }

    @Test
    public void theErrorScenesSignInButtonOpensTheSignInScene() throws Exception {
        createAccount("max@example.com");
        AuthActivity activity = signUp("max@example.com");
        idleUntil(() -> shown(activity) instanceof AuthErrorFragment);

        ((AuthErrorFragment) shown(activity)).getBinding().signInButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof SignInWithEmailFragment);
    }

    @Test
    public void wrongPasswordShowsTheErrorOnTheSignInScene() throws Exception {
        createAccount("ana@example.com");

        AuthActivity activity = openSignIn();
        AuthSignUpBaseBinding form = ((SignInWithEmailFragment) shown(activity)).getBinding();
        type(form.emailEditText, "ana@example.com");
        type(form.passwordEditText, "wrong-password");
        tap(form.rememberMeCheckBox);
        tap(form.signUpButton);

        idleUntil(() -> form.errorSummary.getChildCount() > 0);
        assertTrue(form.errorSummary.isShown());
        boolean listed = false;
        for (int i = 0; i < form.errorSummary.getChildCount(); i++) {
            listed |= ((TextView) form.errorSummary.getChildAt(i)).getText().toString().endsWith(
                    app.getString(R.string.auth_incorrect_email_or_password));
        }
        assertTrue(listed);
        assertTrue(!AppSession.getInstance().isSignedIn());
        OutOfPackageScreensTest.assertButtonsShowWords(form.getRoot());

        // the right password, typed next, signs in
        type(form.passwordEditText, "secret1");
        tap(form.signUpButton);
        idleUntil(() -> AppSession.getInstance().isSignedIn());
        assertEquals("ana@example.com", AppSession.getInstance().getMail());
    }

    @Test
    public void afterAWrongPasswordTheSignInSceneOpensAgainFromTheSignUpFormWithoutErrors() throws Exception {
        AuthActivity activity = openSignIn();
        AuthSignUpBaseBinding scene = ((SignInWithEmailFragment) shown(activity)).getBinding();
        type(scene.emailEditText, "ana@example.com");
        type(scene.passwordEditText, "wrong-password");
        tap(scene.rememberMeCheckBox);
        tap(scene.signUpButton);
        idleUntil(() -> scene.errorSummary.getChildCount() > 0);

        tap(scene.signUpText);
        tap(((SignUpFragment) shown(activity)).getEmailButton());
        tap(form(activity).secondAgreementCheckBox);
        tap(form(activity).signInLink);
        assertEquals(0, ((SignInWithEmailFragment) shown(activity)).getBinding().errorSummary.getChildCount());
    }

    @Test
    public void theSignInScenesLinksOpenThePasswordResetPageAndTheSignUpChoice() throws Exception {
        AuthActivity activity = openSignIn();
        AuthSignUpBaseBinding scene = ((SignInWithEmailFragment) shown(activity)).getBinding();
        tap(scene.resetPasswordButton);
        assertEquals(app.getString(R.string.nbc_auth_reset_password_url), shadowOf(activity).getNextStartedActivity().getDataString());

        tap(scene.signUpText);
        assertTrue(shown(activity) instanceof SignUpFragment);
    }

    @Test
    public void theSignInScenesShowPasswordShowsTheTypedPassword() throws Exception {
        AuthSignUpBaseBinding scene = ((SignInWithEmailFragment) shown(openSignIn())).getBinding();
        type(scene.passwordEditText, "secret9");
        assertNotNull(scene.passwordEditText.getTransformationMethod());
        tap(scene.showPasswordsection);
        assertEquals(null, scene.passwordEditText.getTransformationMethod());
        assertEquals(app.getString(R.string.identity_hide_password), scene.showPasswordTextView.getText().toString());
    }

    @Test
    public void signingInOffersTheCredentialsToSmartLock() throws Exception {
        createAccount("eve@example.com");

        AuthActivity activity = openSignIn();
        AuthSignUpBaseBinding form = ((SignInWithEmailFragment) shown(activity)).getBinding();
        type(form.emailEditText, "eve@example.com");
        type(form.passwordEditText, "secret1");
        tap(form.rememberMeCheckBox);
        tap(form.signUpButton);

        idleUntil(activity::isFinishing);
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmartLockActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("eve@example.com", save.getStringExtra("email"));
        assertEquals("secret1", save.getStringExtra("password"));
    }

    /** A provider's JWT-shaped token naming the account [sub] with [email]. */
    private static String token(String sub, String email) {
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\"}";
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes()) + ".sig";
    }

    private static AuthSocialButtonsBinding socialButtons(AuthActivity activity) {
        return ((SignInWithEmailFragment) shown(activity)).getBinding().socialButtonsBinding;
    }

    @Test
    public void signingInWithGoogleShowsTheSocialConfirmationThenTheSuccessScene() throws Exception {
        AuthActivity activity = openSignIn();
        tap(socialButtons(activity).googleButton);

        Intent account = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("g-7", token("g-7", "lee@example.com"),
                "lee@example.com", null, null, null, null, 0L, "g-7", new HashSet<>()));
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.getComponent().getClassName());
        shadowOf(activity).receiveResult(google, Activity.RESULT_OK, account);

        idleUntil(() -> shown(activity) instanceof SocialSignInConfirmFragment);
        // it shows the account's e-mail; its buttons show words; the agreement box stands beside its text, above them
        SocialSignInConfirmBinding confirm = ((SocialSignInConfirmFragment) shown(activity)).getBinding();
        assertTrue(shows(confirm.getRoot(), "lee@example.com"));
        OutOfPackageScreensTest.assertButtonsShowWords(confirm.getRoot());
        assertButtonsAnswer(confirm.getRoot());
        assertEquals(windowY(confirm.vvpCheckbox), windowY(confirm.agreementText));
        assertTrue(windowY(confirm.vvpCheckbox) + confirm.vvpCheckbox.getHeight() <= windowY(confirm.signInButton));
        assertTrue(windowY(confirm.agreementText) + confirm.agreementText.getHeight() <= windowY(confirm.signInButton));
        tap(confirm.vvpCheckbox);
        assertTrue(confirm.vvpCheckbox.isChecked());

        tap(confirm.signInButton);
        idleUntil(() -> shown(activity) instanceof AuthSuccessFragment);
        assertTrue(shown(activity) instanceof AuthSuccessFragment);
        assertEquals("lee@example.com", AppSession.getInstance().getMail());
    }

    @Test
    public void confirmingAFacebookSignInCreatesTheAccountThroughTheSession() throws Exception {
        AuthActivity activity = openSignIn();
        ProviderSignIn.answer("facebook", token("f-3", "joe@example.com"), "joe@example.com");
        socialButtons(activity).facebookButton.performClick();
        idleUntil(() -> shown(activity) instanceof SocialSignInConfirmFragment);
        SocialSignInConfirmBinding confirm = ((SocialSignInConfirmFragment) shown(activity)).getBinding();

        // refused with its box unticked, its button kept off as the e-mail sign-up's: the stand-in makes no account,
        // so the ticked one's is new
        tap(confirm.signInButton);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof SocialSignInConfirmFragment && !confirm.signInButton.isEnabled());
        assertFalse(AppSession.getInstance().isSignedIn());
        tap(confirm.vvpCheckbox);
        tap(confirm.signInButton);
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("joe@example.com", AppSession.getInstance().getMail());
    }

    @Test
    public void confirmingAnAppleSignInRegistersTheAccountThenShowsTheSuccessScene() throws Exception {
        AuthActivity activity = openSignIn();
        ProviderSignIn.answer("apple", token("a-5", "ida@example.com"), "ida@example.com");
        socialButtons(activity).appleButton.performClick();
        idleUntil(() -> shown(activity) instanceof SocialSignInConfirmFragment);
        tap(((SocialSignInConfirmFragment) shown(activity)).getBinding().vvpCheckbox);

        tap(((SocialSignInConfirmFragment) shown(activity)).getBinding().signInButton);
        idleUntil(() -> shown(activity) instanceof AuthSuccessFragment);
        assertTrue(shown(activity) instanceof AuthSuccessFragment);
        assertEquals("ida@example.com", AppSession.getInstance().getMail());
    }

    @Test
    public void anAppleSignInOfAnAccountWithItsOwnPasswordTurnsTheActionOnOnceItsBoxIsTicked() throws Exception {
        createAccount("ava@example.com");
        AuthActivity activity = openSignIn();
        ProviderSignIn.answer("apple", token("a-6", "ava@example.com"), "ava@example.com");
        socialButtons(activity).appleButton.performClick();
        idleUntil(() -> shown(activity) instanceof SocialSignInConfirmFragment);
        tap(((SocialSignInConfirmFragment) shown(activity)).getBinding().vvpCheckbox);
        assertTrue(activity.getBinding().getViewModel().getValidator().getActionEnabled().get());
    }

    @Test
    public void theSocialConfirmationComesBackAfterARotationAndStillSignsIn() throws Exception {
        AuthActivity activity = openSignIn();
        ProviderSignIn.answer("apple", token("a-8", "uma@example.com"), "uma@example.com");
        socialButtons(activity).appleButton.performClick();
        idleUntil(() -> shown(activity) instanceof SocialSignInConfirmFragment);

        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AuthActivity rotated = (AuthActivity) screen.get();
        SocialSignInConfirmBinding confirm = ((SocialSignInConfirmFragment) shown(rotated)).getBinding();
        assertTrue(shows(confirm.getRoot(), "uma@example.com"));
        tap(confirm.vvpCheckbox);
        tap(confirm.signInButton);
        idleUntil(() -> shown(rotated) instanceof AuthSuccessFragment);
        assertTrue(shown(rotated) instanceof AuthSuccessFragment);
    }

    @Test
    public void theSignUpFormsSecondPageComesBackAfterARotationAsTheSecondPage() throws Exception {
        AuthActivity activity = openSignUpForm();
        activity.getBinding().getViewModel().switchScene(AuthScene.SIGN_UP_WITH_EMAIL_TWO_PAGE);
        shadowOf(Looper.getMainLooper()).idle();

        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        SignUpBaseBinding form = form((AuthActivity) screen.get());
        assertEquals(app.getString(R.string.identity_finish_up), form.titleText.getText().toString());
        assertFalse(form.signInText.isShown());
    }

    @Test
    public void aProviderTokenTheIdentityServiceCantReadShowsTheErrorScene() throws Exception {
        AuthActivity activity = openSignIn();
        ProviderSignIn.answer("facebook", "not-a-token", "lee@example.com");
        socialButtons(activity).facebookButton.performClick();

        idleUntil(() -> shown(activity) instanceof AuthErrorFragment);
        assertTrue(shown(activity) instanceof AuthErrorFragment);
    }
}
