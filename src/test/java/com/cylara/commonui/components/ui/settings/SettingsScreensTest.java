/*
 * Runs the real MainActivity under Robolectric against local stub servers and drives the settings
 * screen through clicks. After each step it reads back which fragment fills the content frame and
 * what the lists, preferences and session hold. Each test starts from a signed-out session and a
 * freshly set-up activity, whose app config points the identity URLs at the stub identity server.
 * shown() runs pending main-looper work before reading the content frame, and idleUntil polls for
 * results that arrive later, so each click is settled by one of them before anything is checked.
 * laidOut gives a RecyclerView a fixed size so its rows exist as children for row() to find.
 */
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
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.activity.MvpdAuthActivity;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.OutOfPackageScreensTest;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.model.AuthMVPD;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
 * The settings screen, opened by the main screen's bottom menu in its content frame, as the app
 * component injects it: its list, whose items open the web page (mailto: links to a mail app), the language choice,
 * deleting the profile at the identity stand-in and, in a debuggable build, the developer settings;
 * its header's sign-in and sign-up (the list shows the profile on return), the profile's sign-out, the
 * caption style editor and playback details (what they save shows again on reopening, the caption font after a restart, where an unsaved pick is not kept; back returns to
 * the list), the TV-provider link (a linked provider shows with its unlink, after which the session holds no provider) and the app's version.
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
        // EnvConfig is a singleton, so the app config set by these tests is cleared once they are
        // done.
        EnvConfig.getInstance().setAppConfig(null);
    }

    /**
     * Kept so tests can pause, stop, restart or recreate the activity, or replace it after a
     * simulated process restart. host must be reread from it after any recreation.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> hostController;
    private MainActivity host;

    @Before
    public void openTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        EnvConfig env = EnvConfig.getInstance();
        env.setContext(app);
        String identity = servers.urls().get("identity");
        // All three identity-related base URLs point at the stub identity server, so sign-in,
        // self-service and account calls all land there.
        env.setAppConfig(new Gson().fromJson("{\"idmBaseUrl\":\"" + identity + "\",\"idmSelfService\":\"" + identity
                + "\",\"peacockAccountUrl\":\"" + identity + "\"}", AppConfig.class));
        // Both the session and the auth manager are signed out before the activity is built, so
        // each test starts signed out whatever an earlier test left. The row counts of the
        // signed-out list depend on this.
        AppSession.getInstance().signOut();
        AppComponent.getInstance().getAuthManager().signOut();
        // setup() drives the activity through create, start and resume, so the main screen is
        // fully shown before a test clicks anything.
        hostController = Robolectric.buildActivity(MainActivity.class).setup();
        host = hostController.get();
    }

    /**
     * Runs all queued main-looper work first, so fragment transactions started by a click have
     * committed before the content frame is read.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /**
     * Polls at most 500 times with a 10 ms sleep each, about five seconds in all, running
     * main-looper work on every pass. It returns quietly when time runs out, so callers assert the
     * outcome afterwards.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The row of [list] titled [title]. */
    private static View row(RecyclerView list, String title) {
        // Only children that are currently laid out are searched, so the list must have gone
        // through laidOut and the row must fall within the 1080 by 1920 area. Children without a
        // settings_title view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(R.id.settings_title);
            if (text != null && title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens settings with the bottom menu's item (from another item when settings shows, as a user reopens it). */
    private RecyclerView settingsList() {
        BottomNavigationView menu = host.findViewById(R.id.bottom_navigation);
        // When settings is already selected, home is picked first and settled. The settings click
        // below then selects settings anew, as a user reopening it would.
        if (menu.getSelectedItemId() == R.id.navigation_settings) {
            menu.findViewById(R.id.navigation_home).performClick();
            shown();
        }
        menu.findViewById(R.id.navigation_settings).performClick();
        return laidOut(((SettingsFragment) shown()).getBinding().settingsList);
    }

    public static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs of 1080 by 1920 pixels give the list a definite size. Without measure and
        // layout a RecyclerView has no child views, and row() would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void settingsListsItsItemsAndOpensThePrivacyPageWhoseMailLinksGoToAMailApp() {
        RecyclerView list = settingsList();

        // signed out: the header, language, captions, playback, TV provider, privacy, terms and the version
        assertEquals(8, list.getAdapter().getItemCount());
        for (String title : new String[] {"Language", "Closed Captions", "Playback", "Link TV Provider", "Privacy Policy", "Terms of Use"}) {
            row(list, title);
        }
        row(list, "Version 1.0.0 (1)");
        OutOfPackageScreensTest.assertButtonsShowWords(list);

        row(list, "Privacy Policy").performClick();
        WebView webView = ((WebViewNavigationFragment) shown()).getBinding().webView;
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(webView).getLastLoadedUrl());

        // a mailto: link on the page goes to a mail app, other links stay in the page
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("mailto:help@example.com")));
        // The true returned above means the WebView did not load the mailto: link itself. The
        // client instead started an ACTION_SENDTO intent carrying the whole link.
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        // An https link returns false, so the WebView loads it in the page as usual.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://example.com/faq")));
    }

    /** On a device with no mail app, a mailto: link on the web page opens nothing and the page stays. */
    @Test
    public void aMailLinkWithNoMailAppOpensNothing() {
        row(settingsList(), "Privacy Policy").performClick();
        WebView webView = ((WebViewNavigationFragment) shown()).getBinding().webView;
        // checkActivities(true) makes Robolectric fail any start of an intent that no activity
        // resolves, as on a device with no mail app. The link is still reported as handled, and
        // the web page stays in the frame.
        shadowOf(app).checkActivities(true);

        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("mailto:help@example.com")));
        assertTrue(shown() instanceof WebViewNavigationFragment);
    }

    @Test
    public void debugBuildListsTheDeveloperSettings() {
        com.cylara.logic.dataaccess.config.AppConfig config = com.cylara.logic.dataaccess.config.AppConfig.getInstance();
        // The config reads the app as debuggable only after this flag is set and load runs again.
        // The finally block clears the flag and reloads so later tests see a normal build.
        app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        config.load(app);
        try {
            RecyclerView list = settingsList();
            // Nine rows: one more than the eight of the signed-out list.
            assertEquals(9, list.getAdapter().getItemCount());
            row(list, "Developer Settings").performClick();
            assertTrue(shown() instanceof DevSettings);
        } finally {
            app.getApplicationInfo().flags &= ~android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
            config.load(app);
        }
    }

    private static WebResourceRequest request(String url) {
        // A minimal request for shouldOverrideUrlLoading. Only getUrl carries the value under
        // test; the rest report a main-frame GET with a gesture and no headers.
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
        row(settingsList(), "Language").performClick();
        RadioGroup choices = ((LanguageFragment) shown()).getBinding().languageGroup;
        // Two choices: English first and checked by default, then the other language, whose stored
        // code is checked below.
        assertEquals(2, choices.getChildCount());
        assertEquals("English", ((android.widget.RadioButton) choices.getChildAt(0)).getText().toString());
        assertTrue(((android.widget.RadioButton) choices.getChildAt(0)).isChecked());

        choices.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("es", PreferenceStore.getUserPreferredLanguage());
        // The stored choice must also take effect: LocaleHelper.wrap has to return a context whose
        // resources use that language.
        assertEquals("es", LocaleHelper.wrap(app).getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The preference store outlives this test, and the other tests look rows up by their
        // English titles, so English is restored.
        PreferenceStore.setUserPreferredLanguage("en");
    }

    @Test
    public void deleteProfileRemovesTheAccountAndSignsOut() throws Exception {
        // signUp returns a signed-in session. The signed-out list has no Delete Profile row, so
        // this sign-in is what makes that row appear.
        AppSession session = OutOfPackageScreensTest.signUp("lee@example.com");
        assertTrue(session.isSignedIn());

        row(settingsList(), "Delete Profile").performClick();
        View deleteButton = shown().requireView().findViewById(R.id.delete_profile_button);
        deleteButton.performClick();
        // The delete finishes asynchronously, so the test polls until the delete screen has left
        // the content frame.
        idleUntil(() -> !(shown() instanceof DeleteProfileFragment));

        assertFalse(session.isSignedIn());
        assertTrue(shown() instanceof HomeFragment);
        AtomicBoolean refused = new AtomicBoolean();
        // A fresh sign-in with the deleted account must be refused. Only onSignInError is
        // recorded; every other callback is ignored.
        session.signIn("lee@example.com", "secret1", new AppSession.AuthListener() {
            @Override public void onSignInComplete(String idpType, String idpName) { }
            @Override public void onSignInError(AuthError authError) { refused.set(true); }
            @Override public void onSignUpComplete(UserInfo userInfo) { }
            @Override public void onSignUpError(AuthError authError) { }
            @Override public void onSignUpFailed() { }
            @Override public void onProfileConverted() { }
        });
        // Waits at most about five seconds; the assertion that follows fails if the refusal never
        // arrived.
        idleUntil(refused::get);
        assertTrue(refused.get());
    }

    @Test
    public void theHeaderSignsInAndSignsUpAndOnReturnSettingsShowsTheProfile() throws Exception {
        // Child 0 is the header, which holds the sign-in and sign-up buttons while signed out.
        View header = settingsList().getChildAt(0);
        header.findViewById(R.id.sign_in_button).performClick();
        // The started intent is only read, never launched. Its AuthData extra selects which auth
        // scene opens.
        Intent signIn = shadowOf(host).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(AuthScene.SIGN_IN_WITH_EMAIL, ((AuthData) signIn.getSerializableExtra(AuthActivity.EXTRA_AUTH_DATA)).getScene());

        header.findViewById(R.id.sign_up_button).performClick();
        assertEquals(AuthScene.SIGN_UP, ((AuthData) shadowOf(host).getNextStartedActivity()
                .getSerializableExtra(AuthActivity.EXTRA_AUTH_DATA)).getScene());

        // signed up on the screen that opened over settings (AuthScreenTest drives it), settings shows again
        hostController.pause().stop();
        OutOfPackageScreensTest.signUp("ari@example.com");
        hostController.restart().resume();
        // The restarted host still shows settings, so the list is laid out again before the new
        // profile row is looked up.
        RecyclerView list = laidOut(((SettingsFragment) shown()).getBinding().settingsList);
        assertTrue(row(list, "ari@example.com").isShown());
    }

    @Test
    public void backFromClosedCaptionsReturnsToTheSettingsList() {
        row(settingsList(), "Closed Captions").performClick();
        assertTrue(shown() instanceof SettingsDetailFragment);

        // Back is sent through the activity's dispatcher, as a system back would be. It must pop
        // the detail screen and not leave the main screen.
        host.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView list = laidOut(((SettingsFragment) shown()).getBinding().settingsList);
        assertTrue(row(list, "Closed Captions").isShown());
    }

    @Test
    public void theProfileSignsOut() throws Exception {
        OutOfPackageScreensTest.signUp("noa@example.com");
        View profile = row(settingsList(), "noa@example.com");

        // On the signed-in profile row, settings_button is the one that signs out.
        profile.findViewById(R.id.settings_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppSession.getInstance().isSignedIn());
        RecyclerView list = laidOut(((SettingsFragment) shown()).getBinding().settingsList);
        // Once signed out, the header shows its sign-in button again.
        assertTrue(list.getChildAt(0).findViewById(R.id.sign_in_button).isShown());
    }

    @Test
    public void aCaptionColourFontSizeAndStylePickedAndSavedAreShownAfterReopeningSettingsAndTheStyleAfterARestart() throws Exception {
        row(settingsList(), "Closed Captions").performClick();
        View editor = shown().requireView();
        OutOfPackageScreensTest.assertButtonsShowWords(editor);
        // The colour picker opens as a dialog fragment found by its tag, not in the content frame.
        // Its view is a LinearLayout of colour buttons.
        editor.findViewById(R.id.background_color_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.LinearLayout colours = (android.widget.LinearLayout) ((androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("fragment_edit_color")).requireView();
        // The fourth colour's label is read before the click, so the reopened editor's button text
        // can be matched without naming a colour.
        String picked = ((android.widget.Button) colours.getChildAt(3)).getText().toString();
        colours.getChildAt(3).performClick();
        ((RadioGroup) editor.findViewById(R.id.font_size_group)).getChildAt(2).performClick();
        ((RadioGroup) editor.findViewById(R.id.font_style_group)).getChildAt(1).performClick();
        // Only saving commits the colour, size and style; the end of this test shows that an
        // unsaved pick is dropped.
        editor.findViewById(R.id.save_button).performClick();

        row(settingsList(), "Closed Captions").performClick();
        View reopened = shown().requireView();
        assertEquals("Background Color: " + picked,
                ((android.widget.Button) reopened.findViewById(R.id.background_color_button)).getText().toString());
        // checked returns the label of the selected button. The third size button is Largest and
        // the second style button is Serif.
        assertEquals("Largest", checked(reopened, R.id.font_size_group));
        assertEquals("Serif", checked(reopened, R.id.font_style_group));

        // a fresh start of the app, with nothing kept in memory, reads the same preferences
        hostController.pause().stop().destroy();
        // PreferenceStore keeps closedCaptionsSettings in a static field. Setting it to null by
        // reflection forces the next read to come from the stored preferences, as after a restart.
        java.lang.reflect.Field kept = PreferenceStore.class.getDeclaredField("closedCaptionsSettings");
        kept.setAccessible(true);
        kept.set(null, null);
        // Reruns the per-test setup to build a new main screen over the same stored preferences.
        openTheMainScreen();
        row(settingsList(), "Closed Captions").performClick();
        assertEquals("Serif", checked(shown().requireView(), R.id.font_style_group));
        // a style picked but not saved is not kept
        ((RadioGroup) shown().requireView().findViewById(R.id.font_style_group)).getChildAt(0).performClick();
        // Reopening settings after the unsaved click must show the saved Serif, not the first
        // style just clicked.
        row(settingsList(), "Closed Captions").performClick();
        assertEquals("Serif", checked(shown().requireView(), R.id.font_style_group));
    }

    /** The colour dialog left open over a rotation picks for the screen shown after it, not the one it replaced. */
    @Test
    public void aCaptionColourPickedAfterARotationShowsOnTheEditor() {
        // recreate() destroys the activity and rebuilds it from its saved state, as a rotation
        // does. The open dialog comes back together with a new editor fragment.
        assertATextColourPickedAfter(() -> hostController.recreate());
    }

    /** The colour dialog restored with the screen after the process ended picks for the restored editor, for the side it was opened on. */
    @Test
    public void aCaptionColourPickedAfterTheProcessIsRestoredShowsOnTheEditor() {
        assertATextColourPickedAfter(() -> {
            Bundle saved = new Bundle();
            // Saving state, destroying, then building a new controller from the bundle mimics the
            // process being ended and restored. The new controller replaces the field, so the
            // helper reads host from it.
            hostController.pause().stop().saveInstanceState(saved).destroy();
            hostController = Robolectric.buildActivity(MainActivity.class).setup(saved);
        });
    }

    /** Opens the text colour dialog, runs [recreate] on the host, then picks a colour in the dialog shown and sees it on the editor. */
    private void assertATextColourPickedAfter(Runnable recreate) {
        row(settingsList(), "Closed Captions").performClick();
        shown().requireView().findViewById(R.id.text_color_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        recreate.run();
        // The old activity instance is gone, so host, the editor and the dialog are all looked up
        // again from the new one.
        host = hostController.get();
        View editor = shown().requireView();
        android.widget.Button colour = (android.widget.Button) ((android.widget.LinearLayout) ((androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("fragment_edit_color")).requireView()).getChildAt(3);
        colour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor shown after recreation must display the picked colour. This shows that the
        // restored dialog reports to the new editor, not the replaced one.
        assertEquals("Text Color: " + colour.getText(),
                ((android.widget.Button) editor.findViewById(R.id.text_color_button)).getText().toString());
    }

    private static String checked(View editor, int row) {
        RadioGroup group = editor.findViewById(row);
        // Requires one button to be checked: with none, the id is -1 and no view is found.
        return ((android.widget.RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }

    @Test
    public void thePlaybackChoiceIsKept() {
        row(settingsList(), "Playback").performClick();
        android.widget.CompoundButton wifiOnly = shown().requireView().findViewById(R.id.stream_on_wifi_switch);
        assertTrue(wifiOnly.isShown());
        // The switch is off by default. A single click turns it on and stores the choice at once,
        // with no save button.
        assertFalse(wifiOnly.isChecked());
        wifiOnly.performClick();

        row(settingsList(), "Playback").performClick();
        assertTrue(((android.widget.CompoundButton) shown().requireView().findViewById(R.id.stream_on_wifi_switch)).isChecked());
        // The choice is stored under the video_playback key, which reads false when absent.
        assertTrue(PreferenceStore.getInstance().getBoolean("video_playback", false));
    }

    @Test
    public void aTvProviderLinkedFromSettingsShowsThereWithItsUnlinkWhichUnlinksIt() throws Exception {
        // once the app's start has put its TV-provider sign-in in place, a sign-in module offering a provider
        // whose sign-in the service completes
        AuthManager authManager = AppComponent.getInstance().getAuthManager();
        // Clears the controller, then polls up to about five seconds until the auth manager has
        // params again before the controller below is set.
        authManager.setAuthController(null);
        idleUntil(() -> authManager.getAuthParams() != null);
        ProviderSignInModule signIn = new ProviderSignInModule();
        AuthMVPD harbor = new AuthMVPD();
        harbor.setId("harbor");
        harbor.setDisplayName("Harbor Cable");
        // Adding the provider to the module's list makes the picker offer it. Its display name is
        // the title settings shows after linking.
        signIn.getProviders().add(harbor);
        authManager.setAuthController(new PlaybackAuthController(signIn));

        row(settingsList(), "Link TV Provider").performClick();
        Intent[] next = new Intent[1];
        // The link screen opens asynchronously, so the started intent is polled for. The
        // one-element array lets the lambda keep the intent it found.
        idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(MvpdAuthActivity.class.getName(), next[0].getComponent().getClassName());
        // opened from settings, back closes the picker even from its full list
        MvpdAuthActivity left = Robolectric.buildActivity(MvpdAuthActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView list = (android.widget.ListView) left.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView();
        // Clicking the last entry opens the full provider list. Back must still finish this first
        // picker instance.
        list.getChildAt(list.getAdapter().getCount() - 1).performClick();
        left.onBackPressed();
        assertTrue(left.isFinishing());
        // A second instance from the same intent completes the link. The module's sign-in is
        // started for the provider, then the first list entry is picked.
        MvpdAuthActivity picker = Robolectric.buildActivity(MvpdAuthActivity.class, next[0]).setup().get();
        signIn.signIn(harbor);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.ListView) picker.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView()).performItemClick(null, 0, 0);
        // Polls until the picker finishes, which happens only after the link completes.
        idleUntil(picker::isFinishing);

        // settings names the linked provider, whose unlink signs it out and offers the link again
        View linked = row(settingsList(), "Harbor Cable");
        assertEquals("Unlink TV Provider", ((android.widget.Button) linked.findViewById(R.id.settings_button)).getText().toString());
        linked.findViewById(R.id.settings_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlinking must sign out both the auth manager and the session's provider link. Settings
        // then shows the link row again.
        assertFalse(authManager.isSignedIn());
        assertFalse(AppSession.getInstance().isProviderLinked());
        assertTrue(row(laidOut(((SettingsFragment) shown()).getBinding().settingsList), "Link TV Provider").isShown());
    }
}
