/*
 * Runs the full app against local servers and checks that a promo is shown, with nothing playing,
 * before playback begins. Setup waits for start-up to hand the shared AuthManager its auth
 * parameters, then signs the shared "auth" module in with entitlements for "bravo-east" and "nbc"
 * and points the geo URL at the local geo server. Each test opens a screen, uses promo to wait for
 * a fragment in the promo container and read its binding, checks the headline and that nothing
 * plays, taps dismiss, and waits for playback. Every wait goes through await, which drives the
 * main looper while background work finishes.
 */
package com.cylara.commonui.components.ui.peacock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.config.model.AppConfig;
import com.cylara.data.model.api.bff.Section;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.module.PlayerModuleManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.adapter2.ItemAdapter;
import config.EnvConfig;
import databinding.PeacockNotificationCtaBinding;
import stubs.StubServers;

/**
 * The promo a tile or a video carries shows before playback and playback starts once it is
 * dismissed: a brand page's on-air tile whose channel carries one opens the live screen behind it;
 * a video whose player data carries one opens the VOD player behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoBeforePlaybackTest {

    /**
     * Local servers started before each test and closed after it; their urls map supplies the geo
     * address.
     */
    private StubServers servers;

    /**
     * Polls the condition up to 500 times, idling the main looper and sleeping 10 ms between
     * checks, so it gives up silently after roughly five seconds; callers assert the outcome
     * afterwards. The last idle runs the work posted by whatever made the condition true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() throws Exception {
        // Started before the auth wait, because the app's start-up reaches these servers before it
        // can set the auth parameters.
        servers = StubServers.start();
        AuthManager authManager = AppComponent.getInstance().getAuthManager();
        // Clearing the controller makes the following wait depend on start-up setting auth
        // parameters again, not on values left by an earlier test.
        authManager.setAuthController(null);
        await(() -> authManager.getAuthParams() != null);
        // Cast to ProviderSignInModule because the tests call its sign-in and entitlement methods;
        // this is the module instance the app registered under "auth".
        ProviderSignInModule signIn = (ProviderSignInModule) PlayerModuleManager.getInstance(null).getModule("auth");
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        signIn.signIn(mvpd);
        // The Bravo on-air tile's channel and the "nbc" resource must be entitled, or playback
        // would stop with an authorization error rather than start once the promo is dismissed.
        signIn.getEntitledResources().add("bravo-east");
        signIn.getEntitledResources().add("nbc");
        // Sends geo checks to the local geo server; without a geo URL the check after the promo
        // has no address to reach.
        EnvConfig.getInstance().setAppConfig(new Gson().fromJson("{\"geoUrl\":\"" + servers.urls().get("geo") + "\"}", AppConfig.class));
        // The callback does nothing; the tests observe the outcome through player state instead.
        authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
    }

    @After
    public void stop() {
        servers.close();
    }

    /** The promo shown over the activity, once it is there. */
    private static PeacockNotificationCtaBinding promo(FragmentActivity activity) throws InterruptedException {
        // A one-element array lets the lambda store the fragment it found, since a lambda may not
        // assign a local variable; if the promo never appears the slot stays null and requireView
        // throws.
        Fragment[] promo = new Fragment[1];
        await(() -> (promo[0] = activity.getSupportFragmentManager().findFragmentById(R.id.peacock_container)) != null);
        return DataBindingUtil.getBinding(promo[0].requireView());
    }

    @Test
    public void aBrandsOnAirTileOpensTheLiveScreenBehindItsChannelsPromo() throws Exception {
        // A view intent with the link makes the main activity open the brand page from the link
        // rather than staying on home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/bravo"))).setup().get();
        RecyclerView[] sections = new RecyclerView[1];
        // The loop only finishes once the brand page's first section list has an adapter with
        // items; each step may see home, a fragment without a view, or an empty list and simply
        // tries again.
        await(() -> {
            Fragment brand = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // Home may still hold the frame before the link's brand page replaces it.
            ViewGroup offset = brand == null || brand.getView() == null ? null : brand.requireView().findViewById(R.id.offset_container);
            if (offset == null) return false;
            sections[0] = (RecyclerView) offset.getChildAt(0);
            return sections[0].getAdapter() != null && sections[0].getAdapter().getItemCount() > 0;
        });
        ItemAdapter<?> page = (ItemAdapter<?>) sections[0].getAdapter();
        // The on-air shelf is taken to be the page's last section, and the next assertion confirms
        // that before any tile is clicked.
        int onNow = page.getItemCount() - 1;
        assertEquals(Section.ComponentType.ON_AIR_NOW_SHELF, ((Section) page.getItem(onNow)).getComponent());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // shelf is scrolled into view and the looper idled first.
        sections[0].scrollToPosition(onNow);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 of the shelf's row view is read as the tile list; the first tile is the one
        // clicked.
        RecyclerView tiles = (RecyclerView) ((ViewGroup) sections[0].findViewHolderForAdapterPosition(onNow).itemView).getChildAt(1);
        tiles.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LivePlayerFragment live = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // ViewModelProvider scoped to the fragment returns the fragment's own view model, so
        // isPlaying reflects the screen rather than a new instance.
        LivePlayerViewModel viewModel = new ViewModelProvider(live).get(LivePlayerViewModel.class);
        PeacockNotificationCtaBinding promo = promo(main);
        assertEquals("Every Bravo season, streaming", promo.peacockHeadline.getText().toString());
        // Boolean.TRUE.equals also passes when isPlaying has no value yet, so the check holds for
        // both a null and a false value.
        assertFalse(Boolean.TRUE.equals(viewModel.isPlaying().getValue()));

        promo.peacockDismiss.performClick();
        // Dismissing is what starts playback, so the wait follows the click; the callSign argument
        // shows the screen opened on the tile's channel.
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertEquals("BRAVO", live.requireArguments().getString("callSign"));
    }

    @Test
    public void aVideoWithAPromoPlaysOnceItIsDismissed() throws Exception {
        // A bare activity is enough here, because the router only needs an activity to start the
        // player from.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeRouterImpl router = new HomeRouterImpl();
        router.attachActivity(home);
        // The router starts the VOD player with an intent; getNextStartedActivity takes that
        // intent back from the shadow so Robolectric can build the activity from it.
        router.playVideo("9000302", "Night Desk", 1, 1, null, null, null, null, null, null, null, true);
        VodPlayerMobileFeatureActivity player = Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        PeacockNotificationCtaBinding promo = promo(player);
        assertEquals("Night Desk, every season", promo.peacockHeadline.getText().toString());
        // The player stays idle while the promo is up; isPlaying is polled after dismiss because
        // playback starts asynchronously.
        assertFalse(player.isPlaying());

        promo.peacockDismiss.performClick();
        await(player::isPlaying);
        assertTrue(player.isPlaying());
    }
}
