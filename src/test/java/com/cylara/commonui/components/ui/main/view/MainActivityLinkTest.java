package com.cylara.commonui.components.ui.main.view;

import static org.junit.Assert.assertEquals;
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
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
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

import stubs.StubServers;
import vodnavigator.VodVideoInput;

/**
 * The bottom menu of the main screen the launcher opens opens each top-level screen, and a live
 * link checks its live item. A watch link that the launcher hands to the main screen opens the watch resolver for its pid,
 * which opens the full event replay that the BFF stand-in names that pid for in the player.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLinkTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void watchLinkOpensTheReplayItsPidNames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/9000402"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayerMobileFeatureActivity.class.getName(), details.getComponent().getClassName());
        VodVideoInput input = (VodVideoInput) details.getSerializableExtra(VodPlayerMobileFeatureActivity.EXTRA_INPUT);
        assertEquals("9000402", input.getVideoId());
    }

    @Test
    public void bottomMenuOpensEachScreen() {
        new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
        DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView menu = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.navigation_home, menu.getSelectedItemId());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());

        int[] items = {R.id.navigation_shows, R.id.navigation_live, R.id.navigation_search, R.id.navigation_settings, R.id.navigation_home};
        Class<?>[] screens = {ShowsFragment.class, LivePlayerFragment.class, SearchFragment.class, SettingsFragment.class, HomeFragment.class};
        for (int index = 0; index < items.length; index++) {
            menu.findViewById(items[index]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertEquals(screens[index], shown.getClass());
            assertEquals(items[index], menu.getSelectedItemId());
        }

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://live/usa-east")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_live, menu.getSelectedItemId());
        assertEquals(LivePlayerFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());
    }
}
