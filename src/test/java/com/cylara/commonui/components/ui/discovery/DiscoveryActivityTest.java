/*
 * Opens DiscoveryActivity with two stories built from inline JSON, passed in a DiscoveryData extra
 * the way the router passes it. The test advances the paused main looper's clock and checks three
 * things: the carousel lists the stories, the first story's URL is the playback request, and after
 * more simulated time the second story's URL is.
 */
package com.cylara.commonui.components.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.SelectableAdapter;
import stubs.StubServers;

/** Discovery, opened with a brand's stories as its router opens it, lists them, plays the focused one and moves on near its end. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivityTest {

    /**
     * Without the item factory Gson could not pick the concrete Item class named by each JSON
     * "component".
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();

    /**
     * Builds the JSON by string concatenation, so each story's playback URL ends in its id, and
     * 569 and 573 check those URLs.
     */
    private Item story(String id, String series) {
        return gson.fromJson("{\"component\": \"VideoStoryTile\", \"data\": {\"videoId\": \"" + id + "\", \"seriesTitle\": \"" + series + "\","
                + " \"playablePublicUrl\": \"http://localhost/stories/" + id + ".m3u8\"}, \"analytics\": {\"brand\": {\"title\": \"NBC\"}}}", Item.class);
    }

    @Test
    public void storiesPlayInTurn() throws Exception {
        try (StubServers servers = StubServers.start()) {
            List<Item> stories = List.of(story("9000101", "Harbor Lights"), story("9000102", "Night Shift"));
            // The ArrayList copy is what DiscoveryData gets. Position 0 focuses the first story.
            DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DiscoveryActivity.class)
                            .putExtra("discovery_data", new DiscoveryData(new ArrayList<>(stories), 0))).setup().get();
            DiscoveryViewModel viewModel = new ViewModelProvider(activity).get(DiscoveryViewModel.class);
            // Advances the looper clock three seconds, so the carousel is filled and the first
            // story's playback is requested.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // List equality compares the items in order, so the carousel must keep the order it
            // was given.
            assertEquals(stories, ((SelectableAdapter<?>) activity.getBinding().carousel.getAdapter()).getItems());
            assertEquals("http://localhost/stories/9000101.m3u8", viewModel.getPlayer().getPlaybackRequest().getUrl());

            // Sixteen more simulated seconds must be enough for discovery to move on from the
            // first story to the second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

            assertEquals("http://localhost/stories/9000102.m3u8", viewModel.getPlayer().getPlaybackRequest().getUrl());
        }
    }
}
