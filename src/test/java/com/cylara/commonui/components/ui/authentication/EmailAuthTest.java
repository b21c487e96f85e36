package com.cylara.commonui.components.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;
import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandlerImpl;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.config.model.AppConfig;
import com.cylara.logic.model.ValidationErrors;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.data2.AuthFieldsValidator;
import app.data2.AuthRulesValidator;
import app.endcard.ContextEndCardResources;
import app.provider.NetworkModule;
import app.provider.ProfileApiFactory;
import app.provider.ValidationApiFactory;
import app.session.AppSession;
import config.EnvConfig;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/**
 * E-mail sign-in and sign-up through the auth view model, its form validator and session handler
 * against the identity stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailAuthTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // One port for every test that signs in: the session builds its identity client once.
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
        EnvConfig.getInstance().setAppConfig(null);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private final AtomicInteger redirects = new AtomicInteger();

    /** The view model as the auth activity module builds it; analytics and router record nothing but the redirect. */
    private AuthViewModel newViewModel(Application app) {
        AuthAnalytics analytics = (AuthAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AuthAnalytics.class}, (proxy, method, args) -> null);
        AuthRouter router = (AuthRouter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AuthRouter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("redirectAfterAuth")) {
                        redirects.incrementAndGet();
                    }
                    return null;
                });
        ContextEndCardResources resources = new ContextEndCardResources(app);
        NetworkModule network = new NetworkModule();
        OkHttpClient client = new OkHttpClient();
        EnvConfig env = EnvConfig.getInstance();
        AuthValidator validator = new AuthValidator(null, analytics, new AuthRulesValidator(ValidationApiFactory.provideInstance(network, client, env)),
                new ValidationErrors(app.getResources()), new AuthFieldsValidator(ProfileApiFactory.provideInstance(network, client, env)), resources,
                new PasswordValidatorAnnouncer(), new PostSubmitAnnouncer(resources),
                config.AppConfig.getRegistrationFields(), config.AppConfig.getIdentityOnePDFields(),
                config.AppConfig.getIdentityOnePDEmailRegistrationFields());
        AuthViewModel viewModel = new AuthViewModel(null, router, analytics,
                new AuthData(AuthScene.SIGN_IN_WITH_EMAIL, null, 0, 0), validator,
                new AuthHandlerImpl(app, analytics, router), null, null, null, new SmartLockData(), null);
        return viewModel;
    }

    private Application app;
    private AppSession session;

    @Before
    public void setUpSession() {
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig env = EnvConfig.getInstance();
        env.setContext(app);
        String identity = servers.urls().get("identity");
        env.setAppConfig(new Gson().fromJson("{\"idmBaseUrl\":\"" + identity + "\",\"peacockAccountUrl\":\"" + identity
                + "\",\"zeroBounceBaseUrl\":\"" + servers.urls().get("validation") + "\"}", AppConfig.class));
        session = AppSession.getInstance();
        session.signOut();
    }

    @Test
    public void signUpChecksTheFieldsAndCreatesTheAccount() throws Exception {
        AuthViewModel viewModel = newViewModel(app);
        AuthValidator validator = viewModel.getValidator();
        viewModel.bindData();
        viewModel.initFirstPage();
        List<AuthScene> scenes = new ArrayList<>();
        viewModel.getHandler().getAuthScenes().asObservable().subscribe(scenes::add);

        validator.getEmailValue().setValue("lee@example.com");
        validator.getPasswordField().setValue("secret12");
        validator.getFirstNameField().getValue().setValue("Lee");
        validator.getLastNameField().getValue().setValue("Park");
        validator.getGenderField().getValue().setValue("Female");
        validator.getSocialEnabled().set(true);
        validator.getActionEnabledPassword().set(true);
        viewModel.onSubmitClick("Sign up");
        assertEquals(app.getString(R.string.error_mandatory_birth_date), validator.getBirthDateField().getError().getValue());
        assertFalse(viewModel.getHandler().getLoading().get());

        validator.getBirthDateField().getValue().setValue("1990");
        viewModel.onSubmitClick("Sign up");
        idleUntil(() -> scenes.contains(AuthScene.SIGN_UP_SUCCESS));
        assertTrue(scenes.contains(AuthScene.SIGN_UP_SUCCESS));
        assertTrue(session.isSignedIn());
        assertEquals("lee@example.com", session.getMail());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndTheRightOneSignsIn() throws Exception {
        boolean[] signedUp = {false};
        session.signUp("ana@example.com", "secret1", "Ana", "Ruiz", "1991", null, null, new AppSession.AuthListener() {
            @Override public void onSignInComplete(String idpType, String idpName) { }
            @Override public void onSignInError(AuthError authError) { }
            @Override public void onSignUpComplete(UserInfo userInfo) { signedUp[0] = true; }
            @Override public void onSignUpError(AuthError authError) { }
            @Override public void onSignUpFailed() { }
            @Override public void onProfileConverted() { }
        });
        idleUntil(() -> signedUp[0]);
        session.signOut();

        AuthViewModel viewModel = newViewModel(app);
        AuthValidator validator = viewModel.getValidator();
        viewModel.bindData();
        viewModel.switchScene(AuthScene.SIGN_IN_WITH_EMAIL);

        validator.getEmailValue().setValue("ana@example.com");
        validator.getPasswordValue().setValue("wrong-password");
        validator.getSocialEnabled().set(true);
        viewModel.signIn("Sign in", AuthAction.SIGN_IN_EMAIL);
        assertTrue(viewModel.getHandler().getLoading().get());
        String incorrect = app.getString(R.string.auth_incorrect_email_or_password);
        idleUntil(() -> {
            List<String> errors = validator.getErrorSummary().getValue();
            return errors != null && errors.contains(incorrect);
        });
        assertTrue(validator.getErrorSummary().getValue().contains(incorrect));
        assertFalse(viewModel.getHandler().getLoading().get());
        assertFalse(session.isSignedIn());
        assertEquals(0, redirects.get());

        validator.clearErrors();
        validator.getPasswordValue().setValue("secret1");
        viewModel.signIn("Sign in", AuthAction.SIGN_IN_EMAIL);
        idleUntil(() -> redirects.get() > 0);
        assertEquals(1, redirects.get());
        assertTrue(session.isSignedIn());
        assertEquals("ana@example.com", session.getMail());
    }
}
