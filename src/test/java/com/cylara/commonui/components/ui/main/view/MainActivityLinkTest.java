package com.cylara.commonui.components.ui.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;
import vodnavigator.VodVideoInput;

/**
 * A watch link that the launcher hands to the main screen opens the watch resolver for its pid,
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
}
