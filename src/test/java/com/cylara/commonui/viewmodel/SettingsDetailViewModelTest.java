/*
 * Builds SettingsDetailViewModel against the config address from StubServers and waits for its
 * asynchronous load. A known page must yield HTML text with no error shown, and an unknown path
 * must make the data error visible. idleUntil polls because the result is posted back to the main
 * looper.
 */
package com.cylara.commonui.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/** A settings page's text loads with the app's HTTP client; a page that can't be had shows the error. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDetailViewModelTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of draining the main looper and sleeping 10 ms, about five seconds
        // in all; it returns quietly on timeout and leaves the next assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsThePageOrShowsTheError() throws Exception {
        try (StubServers servers = StubServers.start()) {
            String config = servers.urls().get("config");
            SettingsDetailViewModel page = new SettingsDetailViewModel(RuntimeEnvironment.getApplication(), config + "player.json");
            idleUntil(() -> page.getHtmlContent() != null);
            assertTrue(page.getHtmlContent().contains("nbc-ny"));
            assertFalse(page.getDataError().isVisible());

            SettingsDetailViewModel missing = new SettingsDetailViewModel(RuntimeEnvironment.getApplication(), config + "missing");
            idleUntil(() -> missing.getDataError().isVisible());
            assertTrue(missing.getDataError().isVisible());
        }
    }
}
