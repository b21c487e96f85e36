package com.cylara.commonui.components.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.deleteprofile.view.DeleteProfileFragment;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.language.view.LanguageFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.webview.view.WebViewNavigationFragment;
import com.cylara.commonui.utils.LocaleHelper;
import com.cylara.config.model.AppConfig;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.session.AppSession;
import config.EnvConfig;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/**
 * The settings screen on its route in the main screen's content frame, as the app component injects
 * it: its list, whose items open the web page (mailto: links to a mail app), the language choice,
 * deleting the profile at the identity stand-in and, in a debuggable build, the developer settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static StubServers servers;
    private static Application app;

    @BeforeClass
    public static void startServers() throws Exception {
        // The session builds its identity client once, so every test that signs in shares one port.
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
        EnvConfig.getInstance().setAppConfig(null);
    }

    private MainActivity host;

    @Before
    public void openTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig env = EnvConfig.getInstance();
        env.setContext(app);
        String identity = servers.urls().get("identity");
        env.setAppConfig(new Gson().fromJson("{\"idmBaseUrl\":\"" + identity + "\",\"idmSelfService\":\"" + identity
                + "\",\"peacockAccountUrl\":\"" + identity + "\"}", AppConfig.class));
        AppSession.getInstance().signOut();
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment open(String route) {
        com.cylara.logic.dataaccess.config.AppConfig.getInstance().navigate(route, host, R.id.contentFrame, new Bundle());
        return shown();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void settingsListsItsItemsAndOpensThePrivacyPageWhoseMailLinksGoToAMailApp() {
        SettingsFragment settings = (SettingsFragment) open("settings");
        RecyclerView list = laidOut(settings.getBinding().settingsList);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Language", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Privacy Policy", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
        assertEquals("Terms of Use", ((android.widget.TextView) list.getChildAt(2)).getText().toString());

        list.getChildAt(1).performClick();
        WebView webView = ((WebViewNavigationFragment) shown()).getBinding().webView;
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(webView).getLastLoadedUrl());

        // a mailto: link on the page goes to a mail app, other links stay in the page
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("mailto:help@example.com")));
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://example.com/faq")));
    }

    @Test
    public void debugBuildListsTheDeveloperSettings() {
        com.cylara.logic.dataaccess.config.AppConfig config = com.cylara.logic.dataaccess.config.AppConfig.getInstance();
        app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        config.load(app);
        try {
            RecyclerView list = laidOut(((SettingsFragment) open("settings")).getBinding().settingsList);
            assertEquals(4, list.getAdapter().getItemCount());
            list.getChildAt(3).performClick();
            assertTrue(shown() instanceof DevSettings);
        } finally {
            app.getApplicationInfo().flags &= ~android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
            config.load(app);
        }
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void languageItemsChoiceIsStoredAndApplied() {
        laidOut(((SettingsFragment) open("settings")).getBinding().settingsList).getChildAt(0).performClick();
        RadioGroup choices = ((LanguageFragment) shown()).getBinding().languageGroup;
        assertEquals(2, choices.getChildCount());
        assertEquals("English", ((android.widget.RadioButton) choices.getChildAt(0)).getText().toString());
        assertTrue(((android.widget.RadioButton) choices.getChildAt(0)).isChecked());

        choices.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("es", PreferenceStore.getUserPreferredLanguage());
        assertEquals("es", LocaleHelper.wrap(app).getResources().getConfiguration().getLocales().get(0).getLanguage());
        PreferenceStore.setUserPreferredLanguage("en");
    }

    @Test
    public void deleteProfileRemovesTheAccountAndSignsOut() throws Exception {
        AppSession session = AppSession.getInstance();
        AtomicBoolean signedUp = new AtomicBoolean();
        session.signUp("lee@example.com", "secret1", "Lee", "Park", "1990", null, null, new AppSession.AuthListener() {
            @Override public void onSignInComplete(String idpType, String idpName) { }
            @Override public void onSignInError(AuthError authError) { }
            @Override public void onSignUpComplete(UserInfo userInfo) { signedUp.set(true); }
            @Override public void onSignUpError(AuthError authError) { }
            @Override public void onSignUpFailed() { }
            @Override public void onProfileConverted() { }
        });
        idleUntil(signedUp::get);
        assertTrue(session.isSignedIn());

        SettingsFragment settings = (SettingsFragment) open("settings");
        RecyclerView list = laidOut(settings.getBinding().settingsList);
        assertEquals("Delete Profile", ((android.widget.TextView) list.getChildAt(3)).getText().toString());
        list.getChildAt(3).performClick();
        View deleteButton = shown().requireView().findViewById(R.id.delete_profile_button);
        deleteButton.performClick();
        idleUntil(() -> !(shown() instanceof DeleteProfileFragment));

        assertFalse(session.isSignedIn());
        assertTrue(shown() instanceof HomeFragment);
        AtomicBoolean refused = new AtomicBoolean();
        session.signIn("lee@example.com", "secret1", new AppSession.AuthListener() {
            @Override public void onSignInComplete(String idpType, String idpName) { }
            @Override public void onSignInError(AuthError authError) { refused.set(true); }
            @Override public void onSignUpComplete(UserInfo userInfo) { }
            @Override public void onSignUpError(AuthError authError) { }
            @Override public void onSignUpFailed() { }
            @Override public void onProfileConverted() { }
        });
        idleUntil(refused::get);
        assertTrue(refused.get());
    }
}
