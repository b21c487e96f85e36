/*
 * Fetches an end card from the BFF stub server through the app's own data layer: Retrofit APIs,
 * FavoritesRepository and DataManagerImpl. It then gives the card to a minimal host activity that
 * implements PlaybackController. The fragment reads the end card from the host's getCurrentItem.
 * When its card is clicked, it calls the host's loadVideo, which stores the video so the test can
 * check its guid. The second test takes the alternate tile from the same fetched end card and
 * turns it into a Video directly, with no fragment involved.
 */
package com.cylara.app.endcard.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cylara.android.widget.endcard.mobile.EndCardTileView;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.EndCardBff;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.ItemAnalytics;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PeacockNotification;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import com.cylara.data.model.api.bff.items.replay.ReplayItem;
import com.cylara.data.model.api.bff.typeadapters.BffColorTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffImageTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffSectionTypeAdapterFactory;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.cylara.logic.model.Video;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManager;
import app.data.DataManagerImpl;
import app.playback2.PlaybackController;
import app.playback2.PlaybackState;
import app.prefs.PrefsHelper;
import app.resources.EndCardVideo;
import app.result.VoidResult;
import callback.Callback;
import config.EnvConfig;
import device.DeviceInfo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;
import videoend.databinding.VideoEndBindingBase;

/**
 * The end card PlaybackNavigator.queueEpisode opens when an episode ends: it shows the next-up tile
 * of the player's end card (the BFF stand-in's end card query for the finished episode) and a click
 * on the card plays that episode through the player.
 */
@RunWith(RobolectricTestRunner.class)
public class EndCardMobileFragmentTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // One set of servers, started with the argument 0, is shared by both tests and closed
        // after the class.
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** The VOD player's host as the end card sees it: the end card of its current item, the video it loads next. */
    public static class PlayerActivity extends FragmentActivity implements PlaybackController {
        /**
         * Static because Robolectric creates the activity, not the test. The test sets it before
         * building the activity, and every instance returns it.
         */
        static EndCardBff currentItem;
        /**
         * Set only by loadVideo, and stays null until the fragment asks the host to play
         * something.
         */
        Video loaded;
        /**
         * Starts as Concluded, and nothing in this host ever changes it.
         */
        private final MutableLiveData<PlaybackState> playbackState = new MutableLiveData<>(PlaybackState.Concluded.INSTANCE);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The container takes the id that the test's fragment transaction replaces into.
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.endCardContainer);
            setContentView(container);
        }

        @Override public EndCardBff getCurrentItem() { return currentItem; }
        @Override public MutableLiveData<PlaybackState> getPlaybackState() { return playbackState; }
        @Override public boolean isPlaying() { return false; }
        @Override public void loadVideo(Video video) { loaded = video; }
        @Override public void loadItem(CysaNixItem cysaNixItem) { }
        @Override public void startNotification(PeacockNotification notification, PageAnalytics analytics, Callback<VoidResult> callb) { }
        @Override public void skipToNext() { }
        @Override public void skipToPrevious() { }
        @Override public void pause() { }
        @Override public void mute() { }
        @Override public void unmute() { }
        @Override public void resume() { }
        @Override public void playReplay(ReplayItem replay) { }
        @Override public void stop() { }
        @Override public void reset() { }
        @Override public void release() { }
    }

    /**
     * Builds a Retrofit client for one server with the given Gson. The RxJava 2 call adapter lets
     * the API methods return observables.
     */
    private static <T> T api(String url, Gson gson, Class<T> type) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * Sets up the singletons the data layer reads (EnvConfig's context, PreferenceStore,
     * DeviceInfo) before building it. Each call repeats that setup.
     */
    private static EndCardBff fetchEndCard(String mpxGuid) {
        Context context = RuntimeEnvironment.getApplication();
        EnvConfig.getInstance().setContext(context);
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // The factories and adapters turn the BFF's items, sections, images and colours into the
        // model's types. The second test's cast to VideoItem depends on the item factory producing
        // concrete item types.
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        // Each API points at its own server: BFF, user and identity. The user URL is also passed
        // on its own, together with a fixed string.
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        DataManager dataManager = new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()),
                new MockPageProvider(context, null, gson));
        // Queries the end card page with the finished episode's guid as a variable. blockingFirst
        // waits for the first emission, so the card is ready synchronously, and an error from the
        // server is thrown here instead.
        return dataManager.fetchEndCardObservable("user-1", "endCard", Map.of("endCardMpxGuid", mpxGuid), false)
                .blockingFirst();
    }

    @Test
    public void endedEpisodeShowsTheNextEpisodeAndPlaysIt() {
        // Must be set before setup, so the fragment reads this end card from its host once
        // attached.
        PlayerActivity.currentItem = fetchEndCard("9000101");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();

        EndCardMobileFragment endCard = EndCardMobileFragment.newInstance();
        // The item carries only the finished episode's guid, the same one the end card was fetched
        // for.
        endCard.setEndCardItem(new EndCardVideo(null, null, "9000101", null));
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.endCardContainer, endCard).commit();
        // Runs the commit and the fragment's lifecycle so that its view exists.
        ShadowLooper.idleMainLooper();

        View root = endCard.requireView();
        assertEquals(View.VISIBLE, root.getVisibility());
        EndCardTileView tile = findTile(root);
        assertNotNull(tile);
        // The tile shows the next episode's show title and episode title, not the finished one's.
        assertEquals("Harbor Lights", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        assertEquals("Low Tide", ((TextView) tile.findViewById(R.id.secondary_title)).getText().toString());

        VideoEndBindingBase binding = DataBindingUtil.getBinding(root);
        // The divider's click stands for a tap on the card. performClick returns true only if a
        // click listener ran, and that listener hands 9000102 to the host's loadVideo.
        assertTrue(binding.divider.performClick());
        assertNotNull(activity.loaded);
        assertEquals("9000102", activity.loaded.getGuid());
    }

    @Test
    public void anAlternateWhoseAnalyticsLackABrandStillGivesTheVideoToPlay() {
        // Follows the fetched end card down to its first tile's alternate data and the item it
        // holds.
        Item next = fetchEndCard("9000101").getEndCard().getEndCardItem().getEndCardData().getTileOne()
                .getEndCardAlternateData().getTile();
        // Analytics with series and title but no brand field.
        ItemAnalytics noBrand = new Gson().fromJson("{\"series\": \"Harbor Lights\", \"title\": \"Low Tide\"}", ItemAnalytics.class);

        // Even without a brand, the conversion must still give the guid from the video tile and
        // the show title from the analytics' series, with the brand left null.
        Video video = EndCardBff.getVideoFromEndCardAlternate(((VideoItem) next).getVideoTile(), noBrand, null);

        assertEquals("9000102", video.getGuid());
        assertEquals("Harbor Lights", video.getAnalyticShowTitle());
        assertNull(video.getAnalyticBrand());
    }

    /**
     * Depth-first search of the view tree, returning the first EndCardTileView found, or null if
     * there is none.
     */
    private static EndCardTileView findTile(View view) {
        if (view instanceof EndCardTileView) {
            return (EndCardTileView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EndCardTileView found = findTile(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
