package com.cylara.commonui.components.ui.home.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.mparticle.MParticle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

/** The main screen's home page logs its page load, which the mParticle SDK uploads to the mParticle stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageLoadTest {

    private static StubServers servers;
    /** When the test began: an earlier test's SDK may still upload what it logged. */
    private static long since;

    @BeforeClass
    public static void startServers() throws Exception {
        // The app's start starts mParticle anew (not an earlier test's SDK), against the running stand-ins.
        since = System.currentTimeMillis();
        MParticle.setInstance(null);
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void homesPageLoadReachesTheMParticleStandIn() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        for (int i = 0; i < 100 && !homePageLoad(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            MParticle.getInstance().upload();
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(servers.mParticle.events()), homePageLoad());
    }

    private static boolean homePageLoad() {
        return servers.mParticle.events().stream().anyMatch(message -> message.get("ct").getAsLong() >= since
                && message.has("n") && "Page Load".equals(message.get("n").getAsString())
                && "Home".equals(message.getAsJsonObject("attrs").get("Page Name").getAsString())
                && "homepage".equals(message.getAsJsonObject("attrs").get("Page Type").getAsString()));
    }
}
