/*
 * Checks that BrandLandingRouterImpl turns a slide's call to action into the right Intent for its
 * destination type. Slides are parsed from inline JSON, the router is attached to a started
 * MainActivity, and after each openItem the next Intent the activity started is compared with what
 * was expected.
 */
package com.cylara.commonui.components.ui.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouterImpl;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.data.model.api.bff.SlideItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

/** A brand page's slide opens its call to action where its destination type leads: a video plays, a page opens its URL. */
@RunWith(RobolectricTestRunner.class)
public class BrandLandingRouterTest {

    /**
     * Builds the JSON by plain string concatenation, so a quote in type or destination would break
     * it. A bare Gson with no registered adapters parses it by reflection into the nested cta
     * data.
     */
    private static SlideItem slide(String type, String destination) {
        return new Gson().fromJson("{\"component\": \"Slide\", \"data\": {\"cta\": {\"component\": \"CTALink\", \"data\": {"
                + "\"destinationType\": \"" + type + "\", \"destination\": \"" + destination + "\"}}}}", SlideItem.class);
    }

    @Test
    public void aVideoCtaPlaysAndAPageCtaOpensItsUrl() throws Exception {
        // The servers only need to be up for MainActivity's startup, and try-with-resources closes
        // them even when an assertion fails.
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Clears the Intents started during setup, so getNextStartedActivity returns the
            // router's Intent and not one left over from launch.
            shadowOf(main).clearNextStartedActivities();
            BrandLandingRouterImpl router = new BrandLandingRouterImpl();
            router.attachActivity(main);

            router.openItem(slide("video", "4001"), 0);
            // getNextStartedActivity removes the Intent it returns, so the second call at 188 sees
            // only the page Intent.
            Intent player = shadowOf(main).getNextStartedActivity();
            assertEquals(VodPlayerMobileFeatureActivity.class.getName(), player.getComponent().getClassName());
            // Checks only that the string form of the "input" extra contains the destination id,
            // without depending on how that extra is built.
            assertTrue(player.getExtras().get("input").toString().contains("4001"));

            // For a page destination the router starts an ACTION_VIEW Intent whose data is the
            // destination URL, unchanged.
            router.openItem(slide("externalPage", "https://example.com/tickets"), 0);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://example.com/tickets", page.getDataString());
        }
    }
}
