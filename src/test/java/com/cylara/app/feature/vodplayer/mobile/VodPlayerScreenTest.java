/*
 * Runs the real VOD player activity end to end in Robolectric against stub servers started once
 * for the class. The ProviderSignInModule held by PlayerModuleManager acts as the shared switch
 * for the viewer's TV provider and entitled resources. Each test enters either through play
 * (HomeRouterImpl's play request) or through startSignedUp plus tapTile (launcher, main screen,
 * shelf tile). It keeps the player's controller in screen so teardown can destroy it. Tests
 * advance the main looper's clock to move playback, countdowns and progress saves. Saves are read
 * back over HTTP through watches and percentViewed.
 */
package com.cylara.app.feature.vodplayer.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.app.endcard.mobile.EndCardMobileFragment;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.identity.outofpackage.OutOfPackageScreensTest;
import com.cylara.commonui.activity.DeepLinkActivity;
import app.adapter2.ItemAdapter;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import app.databinding.SelectableTabsBinding;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.ui.videoplayer.trackchanger.TrackChangerFragment;
import com.cylara.cpc.core.PlayerController;
import com.cylara.logic.managers.ActivityStack;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.playback_auth.ProviderSignInModule;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.launchdarkly.android.LDClient;
import com.mparticle.MParticle;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.module.PlayerModuleManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.playback2.PlaybackState;
import app.session.AppSession;
import app.vod.update.VodUpdate;
import config.EnvConfig;
import player.ui.PlayerPanelBinding;
import videoend.databinding.EndCardBinding;
import videoend.databinding.VideoEndBindingBase;
import stubs.StubServers;

/**
 * A video tile's play request opens the VOD player screen, which loads the video's page from the
 * BFF stand-in and plays it through the app's player controller: an episode whose brand the
 * viewer's TV provider carries plays to its end and the end card opens, counting down to the next
 * episode; one whose brand it does not carry is refused; a locked one without a provider fails the
 * access checks before play and opens the fork screen, while a free one plays without a provider.
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerScreenTest {

    /**
     * Shared by all tests. watches reads its URL map, and the mParticle test reads its recorded
     * events.
     */
    private static StubServers servers;
    /**
     * The auth module as the player sees it, so signing in, signing out or changing entitlements
     * here changes what the player allows.
     */
    private ProviderSignInModule signIn;
    /**
     * Set by play and tapTile and destroyed in stop. A test that destroys it itself sets it to
     * null first.
     */
    private ActivityController<VodPlayerMobileFeatureActivity> screen;
    /** The video tile tapTile tapped last. */
    private VideoItem tapped;

    /**
     * While the condition is false, it pumps the main looper every 10 ms, for at most 500 rounds
     * (about 5 s). It then idles once more, so work posted during the last round also runs. A
     * timeout does not fail here; the assertions that follow do.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @BeforeClass
    public static void startServers() throws Exception {
        // The app's start starts mParticle anew (not an earlier test's SDK), against the running stand-ins.
        MParticle.setInstance(null);
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Before
    public void start() throws Exception {
        // Each test resets the auth manager's controller and waits until it has auth parameters
        // again before taking the auth module.
        AuthManager authManager = AppComponent.getInstance().getAuthManager();
        authManager.setAuthController(null);
        await(() -> authManager.getAuthParams() != null);
        // The cast relies on the "auth" module being a ProviderSignInModule.
        signIn = (ProviderSignInModule) PlayerModuleManager.getInstance(null).getModule("auth");
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        // Starting state for every test: a provider signed in with no entitled resources. Tests
        // add a resource, or sign out with signIn(null).
        signIn.signIn(mvpd);
        signIn.getEntitledResources().clear();
    }

    @After
    public void stop() {
        // Tears down in lifecycle order. Skipped when no player was opened, or when the test
        // cleared screen.
        if (screen != null) screen.pause().stop().destroy();
    }

    /**
     * Triggers an auth check, has the router request playback from a throwaway FragmentActivity,
     * and builds the player from the intent it started. updates is subscribed between create and
     * start, so it also catches what the player emits while starting.
     */
    private VodPlayerMobileFeatureActivity play(String mpxGuid, List<VodUpdate> updates) {
        AppComponent.getInstance().getAuthManager().checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeRouterImpl router = new HomeRouterImpl();
        router.attachActivity(home);
        router.playVideo(mpxGuid, "Harbor Lights", 1, 1, null, null, null, null, null, null, null, true);
        // The router starts the player by intent. getNextStartedActivity takes that intent from
        // the throwaway activity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class, intent).create();
        screen.get().getUpdates().subscribe(updates::add);
        return screen.start().resume().visible().get();
    }

    /** Plays on in steps shorter than the end card's countdown until the video ends. */
    private static void playToTheEnd(List<VodUpdate> updates) throws InterruptedException {
        // At most 400 jumps of 10 s, which is 4000 s of play. await then gives posted work up to
        // about 5 s more to deliver PlaybackEnded.
        for (int i = 0; i < 400 && !updates.contains(VodUpdate.ContentPlayback.PlaybackEnded.INSTANCE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        await(() -> updates.contains(VodUpdate.ContentPlayback.PlaybackEnded.INSTANCE));
    }

    @Test
    public void entitledEpisodePlaysToItsEndCardWhoseCountdownPlaysTheNextEpisode() throws Exception {
        // Adds to the provider's entitlements the resource this episode's brand needs.
        signIn.getEntitledResources().add("nbc");
        List<VodUpdate> updates = new ArrayList<>();
        VodPlayerMobileFeatureActivity player = play("9000101", updates);
        await(player::isPlaying);
        assertTrue(updates.contains(VodUpdate.ContentPlayback.PlaybackStatus.PlaybackPlaying.INSTANCE));

        playToTheEnd(updates);
        // After the end, playback is Concluded, and the host still holds the finished item whose
        // end card is shown.
        assertEquals(PlaybackState.Concluded.INSTANCE, player.getPlaybackState().getValue());
        assertNotNull(player.getCurrentItem());
        EndCardMobileFragment endCard = (EndCardMobileFragment) player.getSupportFragmentManager().findFragmentById(R.id.endCardContainer);
        // The card's poster is the next episode's (Low Tide's) title key art.
        ImageView poster = (ImageView) ((ViewGroup) endCard.requireView()).getChildAt(0);
        // Waits until Glide has put its target tag on the poster. The next line checks the tag's
        // string form for the requested image path.
        await(() -> poster.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        assertTrue(String.valueOf(poster.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("images/e-hl-102.png"));

        // Its countdown (15 s, each step of its progress bar waiting for a frame) ends: the next episode plays.
        PlayerController controller = AppComponent.getInstance().getConfigProvider();
        // 17 s covers the 15 s countdown with a margin. await then lets the next episode load and
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        await(() -> "9000102".equals(controller.getCurrentVideoId()) && player.isPlaying());
        assertEquals("9000102", controller.getCurrentVideoId());
        // The end card fragment is gone once the next episode plays.
        assertNull(player.getSupportFragmentManager().findFragmentById(R.id.endCardContainer));
    }

    /** A finger's tap at the middle of the view, through the window as a device delivers it. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 200×100 view at window position (40, 600) is tapped at (140, 650).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the start command, a viewer's "Pilot" from home's New Episodes, played to its end card. */
    private VideoEndBindingBase pilotsEndCard(String email) throws Exception {
        VodPlayerMobileFeatureActivity player = tapTile(startSignedUp(email), "New Episodes", "9000101");
        await(player::isPlaying);
        // Stops when the end card fragment appears, not on PlaybackEnded, because callers want the
        // card itself. At most 400 steps of 10 s.
        for (int i = 0; i < 400 && player.getSupportFragmentManager().findFragmentById(R.id.endCardContainer) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        return DataBindingUtil.getBinding(player.getSupportFragmentManager().findFragmentById(R.id.endCardContainer).requireView());
    }

    @Test
    public void endCardShowsTheNextEpisodeCountingDownAndItsPlayNextPlaysItAtOnce() throws Exception {
        VideoEndBindingBase card = pilotsEndCard("mia.stone@example.com");
        EndCardBinding next = (EndCardBinding) card.alternateGroupBinding;
        // The alternate group is expected to be the up-next layout. texts collects only visible
        // text, so hidden labels do not count.
        assertTrue(texts(next.getRoot()).containsAll(List.of("Up Next", "Low Tide", "S1 E2", "Close")));
        // Three seconds into the countdown, its bar must be strictly between empty and full:
        // running, but not done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(next.upswingLoader.getProgress() > 0 && next.upswingLoader.getProgress() < next.upswingLoader.getMax());

        assertEquals("Play Next", card.bingeHeaderBinding.ctaButton.getText().toString());
        // A tap on Play Next starts the next episode without waiting for the countdown.
        tap(card.bingeHeaderBinding.ctaButton);
        PlayerController controller = AppComponent.getInstance().getConfigProvider();
        await(() -> "9000102".equals(controller.getCurrentVideoId()) && screen.get().isPlaying());
        assertEquals("9000102", controller.getCurrentVideoId());
        assertNull(screen.get().getSupportFragmentManager().findFragmentById(R.id.endCardContainer));
    }

    @Test
    public void endCardsCloseDismissesItAndNothingPlays() throws Exception {
        VideoEndBindingBase card = pilotsEndCard("tom.reyes@example.com");
        tap(((EndCardBinding) card.alternateGroupBinding).upswingCloseBtn);
        assertEquals(View.GONE, card.getRoot().getVisibility());
        // 30 s, longer than the countdown, passes after Close. The current video is still 9000101
        // and nothing plays, so the countdown did not fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("9000101", AppComponent.getInstance().getConfigProvider().getCurrentVideoId());
        assertFalse(screen.get().isPlaying());
    }

    @Test
    public void freeEpisodePlaysWithoutATvProvider() throws Exception {
        // signIn(null) signs the provider out, so this episode must play with no provider at all.
        signIn.signIn(null);
        List<VodUpdate> updates = new ArrayList<>();
        VodPlayerMobileFeatureActivity player = play("9000301", updates);
        await(player::isPlaying);
        assertTrue(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // An update with elapsed time above zero shows the video actually advanced, not only
        // started.
        assertTrue(updates.stream().anyMatch(u -> u instanceof VodUpdate.VideoPlayback.VideoProgressChanged
                && ((VodUpdate.VideoPlayback.VideoProgressChanged) u).getTimeElapsed() > 0));
    }

    @Test
    public void videoStartAndEndReachTheMParticleStandIn() throws Exception {
        signIn.signIn(null);
        List<VodUpdate> updates = new ArrayList<>();
        VodPlayerMobileFeatureActivity player = play("9000401", updates);
        await(player::isPlaying);
        playToTheEnd(updates);

        List<String> uploaded = new ArrayList<>();
        // Up to 200 rounds: ask the SDK to upload, wait 25 ms, then rebuild the list from every
        // event the server has recorded. Only events named "Video …" whose attributes carry this
        // episode's title are kept, in the order received.
        for (int i = 0; i < 200 && !uploaded.contains("Video End"); i++) {
            MParticle.getInstance().upload();
            Thread.sleep(25);
            // The episode's video events (the SDK may upload earlier tests' events too).
            uploaded.clear();
            servers.mParticle.events().stream().filter(e -> e.has("n") && e.get("n").getAsString().startsWith("Video ")
                    && String.valueOf(e.get("attrs")).contains("\"Episode Title\":\"Pasta Night\""))
                    .forEach(e -> uploaded.add(e.get("n").getAsString()));
        }
        // The last two matching events must be this episode's start followed by its end.
        assertEquals("Video End", uploaded.get(uploaded.size() - 1));
        assertEquals("Video Start", uploaded.get(uploaded.size() - 2));
    }

    /** From the start command, a newly signed-up viewer's home (its main screen's controller). */
    private ActivityController<MainActivity> startSignedUp(String email) throws Exception {
        // Signs the provider out and signs a viewer up. It then empties the activity stack so the
        // launcher starts as on a fresh app start, and builds the main screen from the intent the
        // launcher started.
        signIn.signIn(null);
        OutOfPackageScreensTest.signUp(email);
        // Iterates over a copy, so removing entries does not change the collection being iterated.
        new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
        DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
    }

    /** Taps the tile of the video on home's shelf of the title and opens the player it starts. */
    private VodPlayerMobileFeatureActivity tapTile(ActivityController<MainActivity> main, String shelfTitle, String mpxGuid) throws Exception {
        // A one-element array, so the lambda can pass the shelf's tile list back out.
        RecyclerView[] tiles = new RecyclerView[1];
        await(() -> {
            // Each lookup is null-guarded while home is still loading. Home's page list is its
            // view's first child. A shelf with the given title is scrolled into view, and its tile
            // list is the item view's second child. The loop keeps going, so if several shelves
            // share the title, the last one wins.
            HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView sections = home == null || home.getView() == null ? null : (RecyclerView) ((ViewGroup) home.getView()).getChildAt(0);
            ItemAdapter<?> page = sections == null ? null : (ItemAdapter<?>) sections.getAdapter();
            for (int i = 0; page != null && i < page.getItemCount(); i++) {
                if (page.getItem(i) instanceof ShelfSection && shelfTitle.equals(((ShelfSection) page.getItem(i)).getData().getListTitle())) {
                    sections.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    tiles[0] = (RecyclerView) ((ViewGroup) sections.findViewHolderForAdapterPosition(i).itemView).getChildAt(1);
                }
            }
            return tiles[0] != null;
        });
        ItemAdapter<?> shelf = (ItemAdapter<?>) tiles[0].getAdapter();
        int at = 0;
        // No video named: the shelf's first tile (a show's, say), whose page opens.
        while (mpxGuid != null && !(shelf.getItem(at) instanceof VideoItem && mpxGuid.equals(((VideoItem) shelf.getItem(at)).getVideoTile().getMpxGuid()))) at++;
        // With no video named, the first tile is clicked and null is returned. The caller then
        // builds whatever screen that click started.
        if (mpxGuid == null) {
            tiles[0].findViewHolderForAdapterPosition(at).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Home is paused and stopped, as it would be once another screen is in front.
            main.pause().stop();
            return null;
        }
        // Kept so tests can check the tapped tile's own fields, such as the percent viewed it
        // showed.
        tapped = (VideoItem) shelf.getItem(at);
        tiles[0].scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        tiles[0].findViewHolderForAdapterPosition(at).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop();
        // The player is built from the intent the tile's click started, and kept in screen for
        // teardown.
        screen = Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        return screen.get();
    }

    /** The viewer's watches in the user-data stand-in. */
    private static JsonArray watches() {
        // A synchronous HTTP read of the session user's watches. IO errors become unchecked, so it
        // can be called inside BooleanSupplier lambdas.
        try (InputStream in = new URL(servers.urls().get("user") + "v4.28.0/users/" + AppSession.getInstance().getUserId() + "/watches").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lets a save's answer (the watch's id) reach the player, so its next save updates that watch instead of making another. */
    private static void settle() throws InterruptedException {
        // 300 ms of real time for the HTTP answer, then an idle so its callback runs on the main
        // thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float percentViewed() {
        JsonArray watches = watches();
        // 0 when there is no watch yet. Otherwise it is the first watch's percentViewed, so
        // callers assume one watch per user.
        return watches.isEmpty() ? 0 : watches.get(0).getAsJsonObject().getAsJsonObject("attributes").get("percentViewed").getAsFloat();
    }

    @Test
    public void signedInViewersSavesReachTheirWatchesAndContinueWatchingResumesTheWatch() throws Exception {
        ActivityController<MainActivity> main = startSignedUp("lee.park@example.com");
        VodPlayerMobileFeatureActivity player = tapTile(main, "New Episodes", "9000102");
        await(player::isPlaying);
        // Past each progress save interval, the progress goes to the user's one watch.
        int interval = EnvConfig.getInstance().getVideoProgressSaveInterval() / 1000;
        // saved[i] holds the percent after the i-th save. The second wait requires more than the
        // first save, so the same watch has moved forward.
        float[] saved = {0, 0};
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(interval + 1));
            float before = i == 0 ? 0 : saved[0];
            await(() -> percentViewed() > before);
            settle();
            saved[i] = percentViewed();
        }
        // Both saves updated one watch instead of adding a second.
        assertEquals(1, watches().size());
        // Two intervals' worth, as a fraction of 2610, within 3/2610. With, say, a 30 s interval,
        // that is 60 / 2610 ≈ 0.023.
        assertEquals(2f * interval / 2610, saved[1], 3f / 2610);

        // Back on home (leaving saves the point), the episode shows in Continue Watching at its saved point, its tile's
        // bar at that point, and its tile resumes that watch.
        player.getOnBackPressedDispatcher().onBackPressed();
        screen.pause().stop().destroy();
        // The save on leaving must be past the second periodic one. left is the point home should
        // now show.
        await(() -> percentViewed() > saved[1]);
        float left = percentViewed();
        // Home comes back to the front, and tapTile then looks for the episode on the Continue
        // Watching shelf.
        main.restart().start().resume();
        player = tapTile(main, "Continue Watching", "9000102");
        assertEquals(left, tapped.getVideoTile().getPercentViewed(), 0.0001f);
        // The first view with that id on the main screen is taken as the tapped tile's bar.
        android.widget.ProgressBar bar = main.get().findViewById(R.id.progress_watched);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar holds the percent as a whole number: 0.0345 viewed rounds to 3.
        assertEquals(Math.round(left * 100), bar.getProgress());
        await(player::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(interval + 1));
        await(() -> percentViewed() > left);
        assertEquals(1, watches().size());
        // One more interval on top of left, within 2/2610, and still a single watch: the resumed
        // play updated the same watch.
        assertEquals(left + interval / 2610f, percentViewed(), 2f / 2610);
    }

    @Test
    public void theHomeKeyPausesThePlayerAndSavesItsPointAndComingBackResumesIt() throws Exception {
        ActivityController<MainActivity> main = startSignedUp("ines.roy@example.com");
        VodPlayerMobileFeatureActivity player = tapTile(main, "New Episodes", "9000301");
        await(player::isPlaying);
        int interval = EnvConfig.getInstance().getVideoProgressSaveInterval() / 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(interval + 1));
        await(() -> percentViewed() > 0);
        settle();
        // 10 s more after the first save, so the point saved on leaving is ahead of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The home key: the screen is left; the player pauses and its point is saved.
        screen.pause().stop();
        await(() -> percentViewed() > interval / 1320f);
        // Expected point: interval + 1 s before the first save plus the 10 s after it, so interval
        // + 11, as a fraction of 1320, within 1.5/1320.
        assertEquals((interval + 11) / 1320f, percentViewed(), 1.5f / 1320);
        assertFalse(player.isPlaying());
        long at = AppComponent.getInstance().getConfigProvider().getCurrentTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The position must not move during 20 s in the background.
        assertEquals(at, AppComponent.getInstance().getConfigProvider().getCurrentTime());

        // Back to the app: it plays on from there.
        screen.restart().start().resume();
        await(player::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AppComponent.getInstance().getConfigProvider().getCurrentTime() > at);
    }

    /** The visible texts under the view, in drawing order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // Recurses into children in index order, after the view's own text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    @Test
    public void captionButtonOpensTheStreamsTracksAndAChosenCaptionTrackTurnsCaptionsOn() throws Exception {
        signIn.getEntitledResources().add("nbc");
        VodPlayerMobileFeatureActivity player = play("9000101", new ArrayList<>());
        PlayerController controller = AppComponent.getInstance().getConfigProvider();
        // Waits until the stream's caption tracks are known. Captions start off.
        await(() -> controller.getCcTracks() != null && !controller.getCcTracks().isEmpty());
        assertFalse(controller.isClosedCaptioningEnabled());

        View button = player.findViewById(R.id.captionButton);
        assertNotNull(((ImageView) button).getDrawable());
        assertEquals("Captions and audio", button.getContentDescription());
        // The chooser opens as a fragment in track_change_container once the looper runs.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrackChangerFragment chooser = (TrackChangerFragment) player.getSupportFragmentManager().findFragmentById(R.id.track_change_container);
        PlayerPanelBinding panel = DataBindingUtil.getBinding(chooser.requireView());
        RecyclerView captions = panel.captionsList;
        // The channel's VOD master playlist (stubs/servers/data/streams/nbc-vod.m3u8) names two audio and two subtitle
        // renditions: the chooser shows them in words, a row below the other under their title.
        assertEquals(List.of("Done", "Captions", "English CC", "Español CC", "Audio", "English", "Español"), texts(chooser.requireView()));
        // The caption list starts below its title, and the second row starts below the first.
        assertTrue(captions.getTop() >= panel.captionsTitle.getBottom() && captions.getChildAt(1).getTop() >= captions.getChildAt(0).getBottom());
        // Picking the second caption row turns captions on with that track, whose label is "es".
        captions.getChildAt(1).performClick();

        assertTrue(controller.isClosedCaptioningEnabled());
        assertEquals("es", controller.getCcTracks().get(1).getTrackLabel());

        // Done closes the chooser; the caption button opens it again, and the caption track in use,
        // tapped again, turns captions off.
        panel.executePendingBindings();
        panel.detailText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.getSupportFragmentManager().findFragmentById(R.id.track_change_container));
        player.findViewById(R.id.captionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooser = (TrackChangerFragment) player.getSupportFragmentManager().findFragmentById(R.id.track_change_container);
        captions = DataBindingUtil.<PlayerPanelBinding>getBinding(chooser.requireView()).captionsList;
        // The reopened list is measured and laid out by hand at 1000×1000, so its rows exist as
        // children before they are read.
        captions.measure(0, 0);
        captions.layout(0, 0, 1000, 1000);
        // The track in use shows as selected, and clicking it again turns captions off.
        assertTrue(captions.getChildAt(1).isSelected());
        captions.getChildAt(1).performClick();
        assertFalse(controller.isClosedCaptioningEnabled());
    }

    @Test
    public void lockedLiveEventWithoutAProviderPlaysOnATempPass() throws Exception {
        // Provider signed out, a temp pass active, the resource entitled, and the temp-pass flag
        // mapping "Reality" to a value. The finally block clears the flag and the pass so later
        // tests start without them.
        signIn.signIn(null);
        signIn.setTempPassActive(true);
        signIn.getEntitledResources().add("bravo");
        LDClient.get().setFlag("temp-pass", JsonParser.parseString("{\"Reality\": \"tp-reality\"}"));
        try {
            VodPlayerMobileFeatureActivity player = play("9000403", new ArrayList<>());
            await(player::isPlaying);
            assertTrue(player.isPlaying());
            // No other screen was started: the temp pass let it play without the fork screen.
            assertNull(shadowOf(player).getNextStartedActivity());
        } finally {
            LDClient.get().setFlag("temp-pass", null);
            signIn.setTempPassActive(false);
        }
    }

    @Test
    public void episodeIsRefusedByAProviderWithoutItsBrand() throws Exception {
        List<VodUpdate> updates = new ArrayList<>();
        VodPlayerMobileFeatureActivity player = play("9000201", updates);
        // Waits for any update at all, since a refused episode never reaches playing.
        await(() -> !updates.isEmpty());

        assertFalse(player.isPlaying());
        // The update list is the failure message, so a failing run shows what was emitted.
        assertTrue(String.valueOf(updates), updates.stream().anyMatch(u -> u instanceof VodUpdate.ContentPlayback.PlaybackStatus.PlaybackFailed));
    }

    @Test
    public void lockedEpisodeWithoutAProviderOpensTheForkScreen() throws Exception {
        signIn.signIn(null);
        VodPlayerMobileFeatureActivity player = play("9000201", new ArrayList<>());
        Intent[] fork = new Intent[1];
        // With the provider signed out, the locked episode makes the player start the
        // out-of-package auth activity. The array lets the lambda keep the intent it polled.
        await(() -> (fork[0] = shadowOf(player).getNextStartedActivity()) != null);

        assertEquals(OutOfPackageNbcAuthActivity.class.getName(), fork[0].getComponent().getClassName());
        assertFalse(player.isPlaying());
    }

    /** From home's Shows, a show's first episode played partway and left: the show page shows its bar at the saved point. */
    @Test
    public void anEpisodeLeftPartwayShowsItsPointOnItsShowPageOnReturn() throws Exception {
        ActivityController<MainActivity> main = startSignedUp("ana.kim@example.com");
        // A null guid clicks the Shows shelf's first tile and returns no player. The show page is
        // built from the intent that click started.
        tapTile(main, "Shows", null);
        ActivityController<ShowDetailsActivity> show = Robolectric.buildActivity(ShowDetailsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        RecyclerView sections = show.get().getBinding().sectionsList;
        // Waits until the first section of the show page has laid out its first tile. Clicking
        // that tile starts the player.
        await(() -> sections.getChildCount() > 0 && DataBindingUtil.<SelectableTabsBinding>getBinding(sections.getChildAt(0)).recyclerView.getChildCount() > 0);
        DataBindingUtil.<SelectableTabsBinding>getBinding(sections.getChildAt(0)).recyclerView.getChildAt(0).performClick();
        show.pause().stop();
        screen = Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class, shadowOf(show.get()).getNextStartedActivity()).setup();
        await(screen.get()::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(EnvConfig.getInstance().getVideoProgressSaveInterval() / 1000 + 1));
        await(() -> percentViewed() > 0);
        settle();

        screen.get().getOnBackPressedDispatcher().onBackPressed();
        screen.pause().stop().destroy();
        // Cleared so that stop does not tear down an activity already destroyed.
        screen = null;
        // Waits until the watch carries an updated attribute, which is taken as the save on
        // leaving having landed.
        await(() -> watches().get(0).getAsJsonObject().getAsJsonObject("attributes").has("updated"));
        float left = percentViewed();
        show.restart().start().resume();
        android.widget.ProgressBar[] bar = new android.widget.ProgressBar[1];
        // Polls until the episode tile's progress bar is visible on the returned show page. The
        // array captures the bar for the assertion.
        await(() -> (bar[0] = DataBindingUtil.<SelectableTabsBinding>getBinding(sections.getChildAt(0)).recyclerView.getChildAt(0)
                .findViewById(R.id.progress_watched)).getVisibility() == View.VISIBLE);
        assertEquals(Math.round(left * 100), bar[0].getProgress());
    }
}
