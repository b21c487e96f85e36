package com.cylara.commonui.components.ui.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

/** A watch link that the launcher hands to the main screen opens the watch resolver for its pid. */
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
    public void watchLinkOpensTheResolverForItsPid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/9000123"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment resolver = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof WatchDeeplinkResolverDialog).findFirst().orElse(null);
        assertTrue(resolver != null);
        assertEquals("9000123", resolver.requireArguments().getString("watch_pid"));
    }
}
