/*
 * Drives the launcher and the main screen under Robolectric against stub servers that the whole
 * class shares. The static start helper is the common entry point. It empties ActivityStack and
 * clears pending BranchManager data. It then builds DeepLinkActivity with a launcher intent and
 * builds MainActivity from the intent the launcher recorded, so most tests begin on the same home
 * screen. Links reach the main screen either as its creating intent or later through
 * controller.newIntent, and the main looper is idled after each step so posted fragment
 * transactions run before the asserts. Results that arrive later are polled with bounded loops of
 * looper idles and short sleeps, and leaving the app shows up as a DeepLinkActivity intent started
 * by the main screen.
 */
package com.cylara.commonui.components.ui.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.databinding.DataBinderMapper;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.R;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.identity.outofpackage.OutOfPackageScreensTest;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
import com.cylara.commonui.deeplinks.BranchManager;
import com.cylara.logic.managers.ActivityStack;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.session.AppSession;
import config.EnvConfig;

import stubs.StubServers;
import vodnavigator.VodVideoInput;

/**
 * The start loads the remote config and a signed-in viewer's trial profile; back on home leaves
 * the app and the launcher tapped while it runs brings it back; the bottom menu of
 * the main screen the launcher opens opens each top-level screen, and a live link checks its live
 * item, a shows link its Shows item. A watch link that the launcher hands to the main screen opens the watch resolver for its pid,
 * which opens the full event replay that the BFF stand-in names that pid for in the player; a watch
 * link while on Shows starts afresh, so back leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLinkTest {

    /**
     * Shared by every test in the class, including start(); urls() maps a service key such as
     * "geo" to that server's base URL.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // Started once before any test runs, so every test reads the same URLs from
        // servers.urls().
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void watchLinkOpensTheReplayItsPidNames() {
        // The link is the creating intent, so the main screen handles it during setup without
        // passing through the launcher; the digits after watch/ are the pid.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/9000402"))).setup().get();
        // Runs the posted work so the player start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the oldest start not yet read, so the player must be the
        // first activity the main screen started.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayerMobileFeatureActivity.class.getName(), details.getComponent().getClassName());
        // The extra holds a VodVideoInput whose video id is the link's pid: 9000402 in the link
        // gives "9000402" here.
        VodVideoInput input = (VodVideoInput) details.getSerializableExtra(VodPlayerMobileFeatureActivity.EXTRA_INPUT);
        assertEquals("9000402", input.getVideoId());
    }

    @Test
    public void aWatchLinkWhileOnShowsStartsAfreshSoBackLeavesTheApp() throws Exception {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        // Moves to Shows first, so the link arrives while a non-home screen is showing.
        main.findViewById(R.id.navigation_shows).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // newIntent hands the link to the running main screen instead of creating a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/9000403")));
        // Polls up to 300 rounds of idle plus a 10 ms sleep and stops as soon as the live player
        // fills contentFrame; on a timeout, the assert below fails instead.
        for (int i = 0; i < 300 && !(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof LivePlayerFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(LivePlayerFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());
        // Back from the player exits to DeepLinkActivity rather than returning to Shows, which
        // shows that the link cleared the earlier screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(DeepLinkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShowsLinkChecksShowsSoHomeOpensHome() {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        // Fetched before the link so the same menu view is checked after it.
        BottomNavigationView menu = main.findViewById(R.id.bottom_navigation);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://shows/bravo")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShowsFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());
        // The menu's checked item follows the link, not only the fragment.
        assertEquals(R.id.navigation_shows, menu.getSelectedItemId());
        // If Home were still checked, this tap would be a reselection, which BottomNavigationView
        // reports apart from a selection; checking Shows first is what lets the tap swap to Home.
        menu.findViewById(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());
    }

    /** The launcher as the system starts it, then the main screen it routes to. */
    public static ActivityController<MainActivity> start() {
        // Walks a copy of the list, so removing entries does not change the collection being
        // iterated; each run starts with an empty stack.
        new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
        // No Branch link from an earlier launch waits (the launcher would open it instead).
        BranchManager.getInstance().registerListener(null);
        BranchManager.getInstance().onBranchData(null);
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a launcher icon tap delivers.
        DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher's first recorded start must be the main screen; anything else fails here.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the launcher's own intent, so any extras it added reach the main screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Commits the first fragment so callers can query contentFrame right away.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void startLoadsTheRemoteConfigAndTheSignedInViewersProfile() throws Exception {
        // Returns a signed-in session through the sign-up helper of another test class.
        AppSession session = OutOfPackageScreensTest.signUp("rio@example.com");
        // A new run: the sign-in is kept, the trial profile and the remote config are not.
        session.setUserTrialInfo(null);
        EnvConfig.getInstance().clearConfig();

        // Only start's side effects matter here; its controller is not used.
        start();
        // Ends when the user is loaded and the geo URL equals the stub server's, or after 300
        // rounds of idle plus a 10 ms sleep.
        for (int i = 0; i < 300 && (session.getUser() == null || !servers.urls().get("geo").equals(EnvConfig.getInstance().getGeoUrl())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(servers.urls().get("geo"), EnvConfig.getInstance().getGeoUrl());
        // Credits come from the trial info cleared above, so this passes only if start fetched it
        // again.
        assertTrue(session.hasCredits());
        // Signs out so the sign-in made here is not left for later tests.
        session.signOut();
    }

    @Test
    public void backOnHomeLeavesTheApp() {
        ActivityController<MainActivity> controller = start();
        // The first back press on the home screen that start lands on.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        Intent exit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DeepLinkActivity.class.getName(), exit.getComponent().getClassName());
        // The system clears the main screen above the launcher, which takes the exit intent.
        controller.pause().stop().destroy();
        // The exit intent is delivered to a fresh launcher, as happens once the main screen above
        // it is gone.
        DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class, exit).setup().get();
        // The launcher only finishes on the exit intent: it starts nothing, as the next assert
        // shows.
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void launcherTappedWhileTheAppRunsBringsItBack() {
        start();
        // The launcher's tap on a task that a link started: a new launcher above the running app.
        ActivityController<DeepLinkActivity> again = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Set before setup, because setup runs onCreate, which must already see that this launcher
        // is not the task root.
        shadowOf(again.get()).setIsTaskRoot(false);
        again.setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is started and the launcher finishes, so the running app stays in front.
        assertNull(shadowOf(again.get()).getNextStartedActivity());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void bottomMenuOpensEachScreen() {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        BottomNavigationView menu = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.navigation_home, menu.getSelectedItemId());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());
        // Leaves Home through a live link first, so the loop below ends by coming back to Home.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://live/usa-east")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_live, menu.getSelectedItemId());
        assertEquals(LivePlayerFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());

        // items and screens pair by index: index 2 clicks Search and expects SearchFragment in
        // contentFrame.
        int[] items = {R.id.navigation_shows, R.id.navigation_live, R.id.navigation_search, R.id.navigation_settings, R.id.navigation_home};
        Class<?>[] screens = {ShowsFragment.class, LivePlayerFragment.class, SearchFragment.class, SettingsFragment.class, HomeFragment.class};
        for (int index = 0; index < items.length; index++) {
            menu.findViewById(items[index]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertEquals(screens[index], shown.getClass());
            assertEquals(items[index], menu.getSelectedItemId());
        }
        // Menu items pile up no history: back on the last one leaves the app.
        main.getOnBackPressedDispatcher().onBackPressed();
        // The first start the main screen recorded is the exit, so no menu tap started an activity
        // either.
        assertEquals(DeepLinkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
