/*
 * Checks that HomeRouterImpl, NetworksRouterImpl and WatchDeeplinkRouterImpl turn tile clicks and
 * links into started activities or fragments in the content frame. Before each test, AppConfig
 * gets an intent builder and a fragment factory that store their last request in asked and return
 * fixed intents or one shared fragment. A set-up activity then gets a content frame with the id
 * the routers target, and each router is attached to it before use. Every call overwrites asked,
 * so it is read right after the call. Fragment transactions need the main looper idled before they
 * are visible.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.components.ui.networks.router.NetworksRouterImpl;
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouterImpl;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.logic.dataaccess.config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.player.input.FeatureParams;
import app.player.input.NavigationParams;
import app.player.input.PlaylistDestination;
import app.player.input.VideoPlayerDestination;
import app.player.input.VideoResumeDestination;
import app.player.input.VodPlayerInput;
import factory.FragmentFactory;
import featurenavigation.FeatureIntentBuilder;

/**
 * Tile clicks and links through the app's routers: each asks AppConfig's intent builder or
 * fragment factory for the screen the code names and opens it from the attached activity. The
 * builder and factory here only record what they were asked for (the app's own ones need the VOD
 * player and view all screens).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {

    /**
     * One slot holding the latest request; it is a one-element array so the anonymous classes can
     * write to it.
     */
    private final Object[] asked = new Object[1];
    /**
     * Every factory call returns this same instance, so assertSame can show it was placed in the
     * frame.
     */
    private final Fragment screen = new Fragment();
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        AppConfig.getInstance().setNavigation(new FeatureIntentBuilder() {
            // These two throw, so any route that goes through them fails the test.
            @NonNull @Override public Intent createShowHomeIntent(@NonNull String urlAlias) { throw new AssertionError(); }
            @NonNull @Override public Intent createVodPlayerIntent(@NonNull VodPlayerInput input) { throw new AssertionError(); }
            @NonNull @Override public Intent buildDeepLinkIntent(@NonNull String deepLink) {
                asked[0] = deepLink;
                // The action strings only tag which builder method produced an intent.
                return new Intent("show");
            }
            @NonNull @Override public Intent buildIntent(@NonNull Object destination) {
                asked[0] = destination;
                return new Intent("feature");
            }
        }, new FragmentFactory() {
            @NonNull @Override public Fragment createBrandFragment(@NonNull String brand, @NonNull String brandTitle,
                                                                   int gradientStart, int gradientEnd, boolean fromMenu) {
                asked[0] = Arrays.asList(brand, brandTitle, gradientStart, gradientEnd, fromMenu);
                return screen;
            }
            @NonNull @Override public Fragment createViewAllFragment(@NonNull String destination, @NonNull String dateFilter,
                                                                     @NonNull String originNav) {
                asked[0] = Arrays.asList(destination, dateFilter, originNav);
                return screen;
            }
        });
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // The frame carries the id the routers replace into, giving their fragments a container in
        // this activity.
        FrameLayout contentFrame = new FrameLayout(activity);
        contentFrame.setId(R.id.contentFrame);
        activity.setContentView(contentFrame);
    }

    private HomeRouterImpl homeRouter() {
        HomeRouterImpl router = new HomeRouterImpl();
        router.attachActivity(activity);
        return router;
    }

    private Intent started() {
        // Pops the next recorded start, or null if there is none; each call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showTileVideoTileAndPlaylistOpenTheirScreens() {
        HomeRouterImpl router = homeRouter();

        // A show tile opens the show's page through its url alias.
        router.openDeepLink("the-voice");
        assertEquals("the-voice", asked[0]);
        assertEquals("show", started().getAction());

        // A video tile from a search opens the player with the search and shelf context.
        router.playVideo("mpx-1", "Pilot", 2, 5, null, null, "voice", "episodes", "shelf-1", null, null, true);
        // getParams returns the trailing true from the call. The analytics hold NavigationParams
        // with the query and shelf machine name that were passed in.
        VideoPlayerDestination video = (VideoPlayerDestination) asked[0];
        assertEquals("mpx-1", video.getVideoId());
        assertTrue(video.getParams());
        NavigationParams params = (NavigationParams) video.getAnalytics();
        assertEquals("voice", params.getSearchQueryInfo().getQuery());
        assertEquals("shelf-1", params.getMachineNameInfo().getMachineName());
        assertEquals("feature", started().getAction());

        // With a start value the video is resumed instead.
        router.playVideoWithDefaults("mpx-1", "Pilot", 2, 5, null, "120", null);
        // A non-null start value turns the request into a VideoResumeDestination, which carries
        // the value as given.
        assertEquals("120", ((VideoResumeDestination) asked[0]).getStartSeconds());

        router.openPlaylist("pl-7", "playlist-machine");
        // Argument order flips here: the first argument becomes the video id and the second
        // becomes the playlist.
        PlaylistDestination playlist = (PlaylistDestination) asked[0];
        assertEquals("playlist-machine", playlist.getPlaylist());
        assertEquals("pl-7", playlist.getVideoId());

        // A movie or event pid opens its feature screen, the promo code travelling along.
        router.openFeature("pid-9", "home", 11, "/home", 3, "cq", "PROMO");
        // The promo code, the last argument, ends up as the machine name in the feature's params.
        FeatureParams feature = (FeatureParams) asked[0];
        assertEquals("pid-9", feature.getPid());
        assertEquals("PROMO", feature.getParams().getMachineNameInfo().getMachineName());
    }

    @Test
    public void brandTileAndViewAllGoIntoTheContentFrame() {
        HomeRouterImpl router = homeRouter();
        BrandTile brand = new BrandTile();
        brand.setMachineName("bravo");
        brand.setDisplayTitle("Bravo");
        brand.setLightPrimaryColor("#112233");
        brand.setDarkPrimaryColor("#445566");

        // The two numbers reach the factory as the gradient start and end exactly as given, and
        // the brand screen is marked as not opened from the menu.
        router.openBrandLanding(brand, 4, 1);
        // Idle so that the fragment transaction commits.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("bravo", "Bravo", 4, 1, false), asked[0]);
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertSame(screen, fragments.findFragmentById(R.id.contentFrame));
        assertEquals("brandLanding", fragments.getBackStackEntryAt(0).getName());

        // Popping empties the back stack, so the next check again reads entry 0.
        fragments.popBackStackImmediate();
        router.openViewAll("shelf-machine", "Trending", null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null third argument reaches the factory as an empty string.
        assertEquals(Arrays.asList("shelf-machine", "Trending", ""), asked[0]);
        assertEquals("viewAll", fragments.getBackStackEntryAt(0).getName());

        // The networks grid opens a brand from its deep-link argument without a back stack entry.
        fragments.popBackStackImmediate();
        NetworksRouterImpl networks = new NetworksRouterImpl();
        networks.attachActivity(activity);
        networks.openBrandLandingByDeepLink("bravo", brand);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // By deep link, the gradients come from the tile's colour strings, read as opaque colours:
        // "#112233" becomes 0xFF112233.
        assertEquals(Arrays.asList("bravo", "Bravo", 0xFF112233, 0xFF445566, false), asked[0]);
        assertSame(screen, fragments.findFragmentById(R.id.contentFrame));
        // The fragment replaced the frame's content without adding a back-stack entry.
        assertEquals(0, fragments.getBackStackEntryCount());
    }

    /** The route's screen class, as the application registers "live". */
    public static class LiveScreen extends Fragment {
    }

    @Test
    public void watchDeepLinkOpensTheLiveScreenWithItsPid() {
        // Registers LiveScreen under "live" so that openLive instantiates this class.
        AppConfig.getInstance().setRoute("live", LiveScreen.class);
        WatchDeeplinkRouterImpl router = new WatchDeeplinkRouterImpl();
        router.attachActivity(activity);

        router.openLive("pid-42");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment live = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(live instanceof LiveScreen);
        // The pid arrives in the livePid argument.
        assertEquals("pid-42", live.requireArguments().getString("livePid"));

        // An event pid opens its feature screen instead.
        router.openDetail("pid-43");
        // openDetail goes through buildIntent, with FeatureParams as the destination.
        assertEquals("pid-43", ((FeatureParams) asked[0]).getPid());
    }

    @Test
    public void webUrlOpensAViewIntentAndNothingOpensOncePaused() {
        HomeRouterImpl router = homeRouter();
        router.openUrl("https://www.example.com/vote");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://www.example.com/vote"), intent.getData());

        // After pause neither call starts an activity, so the router skips navigation once its
        // activity is paused.
        controller.pause();
        router.openUrl("https://www.example.com/vote");
        router.openDeepLink("the-voice");
        // A single null read covers both calls, since a start from either one would be queued.
        assertNull(started());
    }
}
