/*
 * Checks under Robolectric that opening the home page by a link, while the networks page shows,
 * produces a "Page Load" event with home attributes that reaches the stub mParticle server. The
 * class setup records a start time, clears the mParticle singleton and starts the stub servers
 * shared by the class. The test waits for an identified user, sends MainActivity two view intents,
 * then idles the main looper and forces uploads until homePageLoad finds a matching message or the
 * tries run out.
 */
package com.cylara.commonui.components.ui.home.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.google.gson.JsonObject;
import com.mparticle.MParticle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.StubServers;

/**
 * The main screen's home page, opened by a link while the networks grid shows, logs its page load,
 * which the mParticle SDK the app started uploads to the mParticle stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageLoadTest {

    /**
     * Started once in startServers and closed once in stopServers, so every test in the class
     * reads the same recorded events.
     */
    private static StubServers servers;
    /** When the test began: an earlier test's SDK may still upload what it logged. */
    private static long since;

    @BeforeClass
    public static void startServers() throws Exception {
        // Taken before anything starts, so homePageLoad keeps only messages whose "ct" is at or
        // after this millisecond.
        since = System.currentTimeMillis();
        // The app's start starts mParticle anew (not an earlier test's SDK), against the running stand-ins.
        MParticle.setInstance(null);
        // Started after the singleton is cleared, so the SDK the app creates next talks to these
        // servers.
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void homesPageLoadReachesTheMParticleStandIn() throws Exception {
        // The app logs events once the stand-in has identified the SDK's user.
        for (int i = 0; i < 100 && MParticle.getInstance().Identity().getCurrentUser() == null; i++) {
            // At most 100 polls, 50 ms apart, about 5 seconds; if no user appears the test goes on
            // and the final assertion reports the events seen.
            Thread.sleep(50);
        }
        // The first link opens the networks grid so that the later home link records "Networks" as
        // its referring page; setup() runs create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks"))).setup();
        // Runs the main-thread work posted so far, so the networks page is shown before the second
        // link arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // newIntent hands the home link to the running activity instead of building a new one.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://home")));
        // Up to 100 rounds of 100 ms, about 10 seconds, each idling the looper, asking the SDK to
        // upload now and rechecking the stub.
        for (int i = 0; i < 100 && !homePageLoad(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            MParticle.getInstance().upload();
            Thread.sleep(100);
        }
        // On failure the message lists every event the stub received, which shows which attribute
        // did not match.
        assertTrue(String.valueOf(servers.mParticle.events()), homePageLoad());
    }

    private static boolean homePageLoad() {
        // A message matches only if all hold: "ct" at or after since, "n" equal to "Page Load",
        // and attributes "Page Name" "Home", "Page Type" "homepage" and "Referring Page"
        // "Networks".
        return servers.mParticle.events().stream().anyMatch(message -> message.get("ct").getAsLong() >= since
                && message.has("n") && "Page Load".equals(message.get("n").getAsString())
                && "Home".equals(attribute(message, "Page Name")) && "homepage".equals(attribute(message, "Page Type"))
                && "Networks".equals(attribute(message, "Referring Page")));
    }

    private static String attribute(JsonObject message, String name) {
        JsonObject attributes = message.getAsJsonObject("attrs");
        // Returns null when there is no "attrs" object or no such key, so the equals checks above
        // are false rather than throwing.
        return attributes != null && attributes.has(name) ? attributes.get(name).getAsString() : null;
    }
}
