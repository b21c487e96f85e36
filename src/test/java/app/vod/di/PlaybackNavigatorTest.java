/*
 * Checks that a PlaybackNavigator built from the application context acts on the VOD player
 * activity that Robolectric has in front. Before each test, StubServers is started and a player
 * activity is set up; after each test, the servers are closed. Callbacks are plain lambdas, and
 * only the ones under test record anything. The last test holds the navigator only through a weak
 * reference to show that destroying its activity lets it be collected.
 */
package app.vod.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.app.temp_pass.TempPassModalDialog;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.data.model.api.bff.AnalyticsData;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import stubs.StubServers;

/**
 * The playback navigator acts on the VOD player screen in front: the temp pass modal opens on it
 * and reports the viewer's choice; an upcoming live rail item opens the live tab of the main
 * screen and closes the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackNavigatorTest {

    private StubServers servers;
    private PlaybackNavigator navigator;
    private VodPlayerMobileFeatureActivity player;

    @Before
    public void start() throws Exception {
        servers = StubServers.start();
        // The navigator gets the application, not the player, yet the modal is expected in the
        // player's fragment manager.
        navigator = new PlaybackNavigator(RuntimeEnvironment.getApplication());
        player = Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class).setup().get();
    }

    @After
    public void stop() {
        servers.close();
    }

    @Test
    public void tempPassModalReportsTheProviderLink() {
        List<String> links = new ArrayList<>();
        // Of the five callbacks, only the third records its argument; clicking the link-provider
        // button must call it with "Link Provider".
        navigator.showUpNextOptions(() -> Unit.INSTANCE, name -> Unit.INSTANCE,
                name -> { links.add(name); return Unit.INSTANCE; }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // Runs the pending fragment transaction so the modal can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();

        TempPassModalDialog modal = (TempPassModalDialog) player.getSupportFragmentManager().findFragmentByTag("TempPassModalDialog");
        assertNotNull(modal);
        modal.requireView().findViewById(R.id.linkTvProviderButton).performClick();
        assertEquals(List.of("Link Provider"), links);
    }

    @Test
    public void upcomingLiveRailItemOpensTheLiveTab() {
        // A rail item whose data holds only a pid; its parent analytics shelf name has to travel
        // to the started activity as an extra.
        CysaNixItem item = new Gson().fromJson("{\"data\":{\"pid\":\"2001\"}}", CysaNixItem.class);
        AnalyticsData shelf = new AnalyticsData();
        shelf.setMachineName("live-shelf");
        item.getAnalyticsData().setParentAnalyticsData(shelf);

        // The index passed is 0, and the item alone decides that the live tab is opened.
        navigator.updateRailItem(0, item);

        Intent live = shadowOf(player).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("live", live.getStringExtra("deep_link_part_1"));
        assertEquals("2001", live.getStringExtra("livePid"));
        assertEquals("live-shelf", live.getStringExtra("shelfMachineName"));
        // The player is closed after the main screen is started.
        assertTrue(player.isFinishing());
    }

    @Test
    public void theNavigatorOfADestroyedPlayerIsLetGo() {
        org.robolectric.android.controller.ActivityController<VodPlayerMobileFeatureActivity> closed =
                Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class).setup();
        // Only the weak reference points at the navigator, so once the activity is destroyed
        // nothing else should be holding it.
        WeakReference<PlaybackNavigator> made = new WeakReference<>(new PlaybackNavigator(closed.get()));
        closed.pause().stop().destroy();
        // Calls the collector up to ten times, because a single System.gc() call does not
        // guarantee collection.
        for (int i = 0; i < 10 && made.get() != null; i++) System.gc();
        assertNull(made.get());
    }
}
