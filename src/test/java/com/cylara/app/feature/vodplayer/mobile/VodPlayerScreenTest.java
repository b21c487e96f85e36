package com.cylara.app.feature.vodplayer.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.app.endcard.mobile.EndCardMobileFragment;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.ui.videoplayer.trackchanger.TrackChangerFragment;
import com.cylara.cpc.core.PlayerController;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.playback_auth.ProviderSignInModule;
import com.google.gson.JsonParser;
import com.launchdarkly.android.LDClient;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.module.PlayerModuleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.playback2.PlaybackState;
import app.vod.update.VodUpdate;
import player.ui.PlayerPanelBinding;
import stubs.StubServers;

/**
 * A video tile's play request opens the VOD player screen, which loads the video's page from the
 * BFF stand-in and plays it through the app's player controller: an episode whose brand the
 * viewer's TV provider carries plays to its end and the end card opens; one whose brand it does
 * not carry is refused; a locked one without a provider fails the access checks before play and
 * opens the fork screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerScreenTest {

    private StubServers servers;
    private ProviderSignInModule signIn;

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() throws Exception {
        servers = StubServers.start();
        AuthManager authManager = AppComponent.getInstance().getAuthManager();
        authManager.setAuthController(null);
        await(() -> authManager.getAuthParams() != null);
        signIn = (ProviderSignInModule) PlayerModuleManager.getInstance(null).getModule("auth");
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        signIn.signIn(mvpd);
        signIn.getEntitledResources().clear();
    }

    @After
    public void stop() {
        servers.close();
    }

    private VodPlayerMobileFeatureActivity play(String mpxGuid, List<VodUpdate> updates) {
        AppComponent.getInstance().getAuthManager().checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeRouterImpl router = new HomeRouterImpl();
        router.attachActivity(home);
        router.playVideo(mpxGuid, "Harbor Lights", 1, 1, null, null, null, null, null, null, null, true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<VodPlayerMobileFeatureActivity> screen = Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class, intent).create();
        screen.get().getUpdates().subscribe(updates::add);
        return screen.start().resume().get();
    }

    @Test
    public void entitledEpisodePlaysToItsEndCard() throws Exception {
        signIn.getEntitledResources().add("nbc");
        List<VodUpdate> updates = new ArrayList<>();
        VodPlayerMobileFeatureActivity player = play("9000101", updates);
        await(player::isPlaying);
        assertTrue(updates.contains(VodUpdate.ContentPlayback.PlaybackStatus.PlaybackPlaying.INSTANCE));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3000));
        await(() -> updates.contains(VodUpdate.ContentPlayback.PlaybackEnded.INSTANCE));
        assertEquals(PlaybackState.Concluded.INSTANCE, player.getPlaybackState().getValue());
        assertNotNull(player.getCurrentItem());
        assertTrue(player.getSupportFragmentManager().findFragmentById(R.id.endCardContainer) instanceof EndCardMobileFragment);
    }

    @Test
    public void captionButtonOpensTheStreamsTracksAndAChosenCaptionTrackTurnsCaptionsOn() throws Exception {
        signIn.getEntitledResources().add("nbc");
        VodPlayerMobileFeatureActivity player = play("9000101", new ArrayList<>());
        PlayerController controller = AppComponent.getInstance().getConfigProvider();
        await(() -> controller.getCcTracks() != null && !controller.getCcTracks().isEmpty());
        assertFalse(controller.isClosedCaptioningEnabled());

        player.findViewById(R.id.captionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrackChangerFragment chooser = (TrackChangerFragment) player.getSupportFragmentManager().findFragmentById(R.id.track_change_container);
        PlayerPanelBinding panel = DataBindingUtil.getBinding(chooser.requireView());
        RecyclerView captions = panel.captionsList;
        captions.measure(0, 0);
        captions.layout(0, 0, 1000, 1000);
        // The stream's master playlist (stubs/servers/data/streams/nbc.m3u8) names one audio and two subtitle renditions.
        assertEquals(1, panel.audioTracksList.getAdapter().getItemCount());
        assertEquals(2, captions.getChildCount());
        captions.getChildAt(1).performClick();

        assertTrue(controller.isClosedCaptioningEnabled());
        assertEquals("es", controller.getCcTracks().get(1).getTrackLabel());
    }

    @Test
    public void lockedLiveEventWithoutAProviderPlaysOnATempPass() throws Exception {
        signIn.signIn(null);
        signIn.setTempPassActive(true);
        signIn.getEntitledResources().add("bravo");
        LDClient.get().setFlag("temp-pass", JsonParser.parseString("{\"Reality\": \"tp-reality\"}"));
        try {
            VodPlayerMobileFeatureActivity player = play("9000403", new ArrayList<>());
            await(player::isPlaying);
            assertTrue(player.isPlaying());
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
        await(() -> !updates.isEmpty());

        assertFalse(player.isPlaying());
        assertTrue(String.valueOf(updates), updates.stream().anyMatch(u -> u instanceof VodUpdate.ContentPlayback.PlaybackStatus.PlaybackFailed));
    }

    @Test
    public void lockedEpisodeWithoutAProviderOpensTheForkScreen() throws Exception {
        signIn.signIn(null);
        VodPlayerMobileFeatureActivity player = play("9000201", new ArrayList<>());
        Intent[] fork = new Intent[1];
        await(() -> (fork[0] = shadowOf(player).getNextStartedActivity()) != null);

        assertEquals(OutOfPackageNbcAuthActivity.class.getName(), fork[0].getComponent().getClassName());
        assertFalse(player.isPlaying());
    }
}
