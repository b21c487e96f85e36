/*
 * Robolectric tests for the brand landing page. Each test starts the stub servers, builds a
 * MainActivity from a deep-link intent or swaps a FragmentFactory page into its content frame,
 * then drives the main looper until views appear. Polling, through await or inline loops of the
 * same form, idles the main looper and sleeps 20 ms per pass up to a fixed cap. It returns without
 * error on timeout, so the following assertions are what fail. innerList and texts walk view trees
 * depth first; upcomingLiveTiles, tapStory and comeBack build on them. One test sets the JVM-wide
 * stubs.now property before starting the servers and clears it in finally.
 */
package com.cylara.commonui.components.ui.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.data.model.api.bff.items.CysaNixTile;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.module.PlayerModuleManager;

import org.junit.Test;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.adapter2.ItemAdapter;
import app.adapter2.SelectableAdapter;
import app.databinding.BffSectionVideoStoryItemBinding;
import app.databinding.BffSectionCysaNixItemBinding;
import navigation.FragmentFactory;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import stubs.StubServers;

/**
 * A network's landing page, opened in the main screen as the navigators open it, shows its header and lists its rows through its binding: the brand's shows first.
 * Its Upcoming Live row's tile of an event not yet started opens the event's modal (title, start time, a button to the live screen); the tile
 * of one on now plays the event's own channel.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandLandingScreenTest {

    /**
     * The page is built with FragmentFactory instead of a deep link, so this test does not depend
     * on navigation reaching it.
     */
    @Test
    public void showsTheBrandsRows() throws Exception {
        // try-with-resources closes the stub servers even when an assertion fails, so the next
        // test can start its own.
        try (StubServers servers = StubServers.start()) {
            // setup() takes the activity through create, start and resume before the fragment is
            // swapped into its content frame.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                    .createBrandFragment("bravo", "Bravo", 0, 0, false);
            // commitNow runs the transaction synchronously, so getBinding on the next line sees a
            // created view.
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitNow();
            RecyclerView rows = fragment.getBinding().sectionsRv;
            // Up to 300 passes, 20 ms apart (about 6 s), each idling the main looper so posted
            // loads and adapter updates run. The loop stops once an adapter is set and at least
            // one row is laid out.
            for (int i = 0; i < 300 && (rows.getAdapter() == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Fails here if the loop ran out before any row was laid out.
            assertTrue(rows.getChildCount() > 0);
            // The casts assume position 0 holds a ShelfSection; another item type throws
            // ClassCastException instead of failing the assertion.
            assertEquals("Shows", ((ShelfSection) ((ItemAdapter<?>) rows.getAdapter()).getItem(0)).getData().getListTitle());
            // Its header: the brand's logo, headline and description.
            assertEquals("Bravo", fragment.getBinding().brandLandingLogo.getContentDescription());
            // Headline text comes from the loaded brand data, not from the name passed to the
            // factory.
            assertEquals("Reality and competition", fragment.getBinding().brandLandingHeadline.getText().toString());
            // The metadata container must be visible, not only filled, for the header to count as
            // shown.
            assertEquals(View.VISIBLE, fragment.getBinding().metadataContainer.getVisibility());
        }
    }

    /** The page takes the brand colours it is created with. */
    @Test
    public void takesTheBrandColoursItIsCreatedWith() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                    .createBrandFragment("bravo", "Bravo", 0xFF112233, 0xFF445566, false);
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitNow();
            // ViewModelProvider with the fragment as owner returns the fragment-scoped instance of
            // the view model.
            BrandLandingMobileViewModel viewModel = new ViewModelProvider(fragment).get(BrandLandingMobileViewModel.class);
            // Integer.valueOf boxes the expected value so it is compared with the LiveData's
            // Integer; a null value fails here.
            assertEquals(Integer.valueOf(0xFF112233), viewModel.getLightPrimaryColor().getValue());
            assertEquals(Integer.valueOf(0xFF445566), viewModel.getDarkPrimaryColor().getValue());
        }
    }

    /** The network goes down once the networks grid shows: a tapped network's page says so, and Try again loads it once it is back. */
    @Test
    public void aPageThatFailsToLoadLoadsOnTryAgain() throws Exception {
        // Not in try-with-resources, because these servers are closed partway through to make the
        // page's load fail.
        StubServers servers = StubServers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks"))).setup().get();
        RecyclerView grid = ((NetworksFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().networksList;
        // Waits for at least two grid children so getChildAt(1) below exists.
        await(() -> grid.getChildCount() > 1);
        // Closing the servers before the tap makes the page's own load fail.
        servers.close();
        grid.getChildAt(1).performClick();
        // Idling lets the fragment transaction from the click commit before findFragmentById reads
        // the frame.
        shadowOf(Looper.getMainLooper()).idle();
        BrandLandingMobileFragment page = (BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        View error = page.getBinding().errorContainer.getRoot();
        await(() -> error.getVisibility() == View.VISIBLE);
        // await does not fail on timeout, so the condition is asserted again.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("This page could not be loaded.", ((TextView) error.findViewById(R.id.error_message)).getText().toString());
        // Fresh servers for the retry, closed at the end of the block; the first, already closed,
        // is not closed again.
        try (StubServers back = StubServers.start()) {
            error.findViewById(R.id.retry).performClick();
            RecyclerView rows = page.getBinding().sectionsRv;
            await(() -> rows.getChildCount() > 0);
            assertEquals("Shows", ((ShelfSection) ((ItemAdapter<?>) rows.getAdapter()).getItem(0)).getData().getListTitle());
            // The error view must hide once rows load after the retry.
            assertEquals(View.GONE, error.getVisibility());
        }
    }

    /** Once the page's view is gone for the View All it opened, an inset pass on the main screen no longer reaches the page's old views. */
    @Test
    public void aPageLeftForItsViewAllNoLongerTakesTheScreensInsets() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/bravo"))).setup().get();
            // Opens the page by deep link and gets its Upcoming Live row's inner tile list.
            RecyclerView tiles = upcomingLiveTiles(main);
            // The header view is kept before leaving the page so it can be checked once the page's
            // view is gone.
            View header = ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().headerContainer;
            // Scrolling and idling bind the last tile's view holder;
            // findViewHolderForAdapterPosition returns null for an unbound position.
            tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1).itemView.performClick();
            // Waits until the content frame holds something other than the brand page.
            await(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof BrandLandingMobileFragment));
            // The header's current top margin is the baseline.
            int margin = ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin;
            // Dispatches a top system-window inset 37 px larger than that margin from the main
            // screen's root. If anything still applied the inset to the old header, its margin
            // would no longer equal the baseline.
            ViewCompat.dispatchApplyWindowInsets(main.getBinding().getRoot(), new WindowInsetsCompat.Builder()
                    .setSystemWindowInsets(Insets.of(0, margin + 37, 0, 0)).build());
            assertEquals(margin, ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin);
        }
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * one among its children in order, or null if none. Used on a row's item view to reach the
     * list of tiles nested inside it.
     */
    private static RecyclerView innerList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // The instanceof test in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = innerList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /**
     * Up to 500 passes, 20 ms apart (about 10 s), each idling the main looper before the condition
     * is checked again. It never throws on timeout; callers' assertions catch that.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs any work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects, depth first, the text of each TextView under the view, the view's own text first.
     * It is used to search a dialog's decor view.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Button extends TextView, so button labels are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Bravo's page, opened by a networks link on the main screen: the tiles of its Upcoming Live row. */
    private static RecyclerView upcomingLiveTiles(MainActivity main) throws InterruptedException {
        // Waits both for the brand page to fill the content frame and for its row list to have
        // children.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof BrandLandingMobileFragment
                && ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv.getChildCount() > 0);
        RecyclerView rows = ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv;
        ItemAdapter<?> sections = (ItemAdapter<?>) rows.getAdapter();
        // row has no upper bound; the loop relies on an Upcoming Live section being present.
        int row = 0;
        while (!"Upcoming Live".equals(((ShelfSection) sections.getItem(row)).getData().getListTitle())) row++;
        // Scroll and idle so the row's view holder is bound before it is looked up.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        // The row's item view holds the tile list, which innerList reaches.
        return innerList(rows.findViewHolderForAdapterPosition(row).itemView);
    }

    @Test
    public void anUpcomingEventsTileOpensItsModalWithTitleAndStartTimeWhoseButtonOpensTheLiveScreen() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/bravo"))).setup().get();
            // DataBindingUtil.getBinding returns the binding attached to the second tile's root
            // view, or null if that view was not bound through data binding.
            BffSectionCysaNixItemBinding tile = DataBindingUtil.getBinding(upcomingLiveTiles(main).getChildAt(1));
            CysaNixTile event = tile.getItem().getTile();
            // The second tile must not be live, so its tap takes the upcoming path.
            assertFalse(event.isLive());

            tile.getRoot().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getLatestDialog returns the dialog shown last; the cast assumes the modal is an
            // androidx AlertDialog.
            AlertDialog modal = (AlertDialog) ShadowDialog.getLatestDialog();
            List<String> shown = texts(modal.getWindow().getDecorView());
            // The collected texts are the failure message, so a failure shows everything the
            // dialog held.
            assertTrue(shown.toString(), shown.contains(event.getTitle()));
            // Formats with h:mm in the JVM's default time zone: unpadded 12-hour hour and no
            // AM/PM, e.g. 19:05 gives 7:05. contains then finds it inside a longer line.
            String startTime = new SimpleDateFormat("h:mm", Locale.US).format(event.getStartTime());
            assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains(startTime)));

            modal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LivePlayerFragment live = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // The live screen's livePid argument must be the event's pid.
            assertEquals(event.getPid(), live.requireArguments().getString("livePid"));
        }
    }

    @Test
    public void aStartedEventsTilePlaysItsOwnChannel() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // A viewer whose TV provider carries Bravo (signed in at the provider stand-in).
            AuthManager authManager = AppComponent.getInstance().getAuthManager();
            authManager.setAuthController(null);
            // Waits until the auth manager has its params before the sign-in module is used.
            await(() -> authManager.getAuthParams() != null);
            ProviderSignInModule signIn = (ProviderSignInModule) PlayerModuleManager.getInstance(null).getModule("auth");
            AuthMVPD mvpd = new AuthMVPD();
            mvpd.setId("bravo-provider");
            // Signs in with a provider id, then adds the channel id to the resources the module
            // reports as entitled.
            signIn.signIn(mvpd);
            signIn.getEntitledResources().add("bravo-east");
            // The result is ignored; the test only needs the check started before the page opens.
            authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
                @Override public void onAuthenticated(AuthMVPD authMVPD) { }
                @Override public void onNotAuthenticated(String result) { }
            });
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/bravo"))).setup().get();
            BffSectionCysaNixItemBinding tile = DataBindingUtil.getBinding(upcomingLiveTiles(main).getChildAt(0));
            // Tile 0 must be live, unlike the upcoming tile used above.
            assertTrue(tile.getItem().getTile().isLive());

            tile.getRoot().performClick();
            // The null check avoids reading isPlayerPlaying before the app's player exists.
            await(() -> AppComponent.getInstance().getVideoPlayer() != null && AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());

            LivePlayerFragment live = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // Here the pid comes from the item, where the upcoming test read it from the tile.
            assertEquals(tile.getItem().getPid(), live.requireArguments().getString("livePid"));
            LivePlayerData data = new ViewModelProvider(live).get(LivePlayerViewModel.class).getPlayerData();
            assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
            // The current program's call sign and the player's channel id must both match the
            // entitled channel.
            assertEquals("BRAVO", data.getCurrentProgram().getValue().getData().getCallSign());
            assertEquals("bravo-east", data.getVideoPlayerLiveData().getValue().getData().getPlayer().getChannelId());
        }
    }

    /**
     * Loaded before midnight (UTC, the stand-in's time set by stubs.now), a brand page lists an
     * event starting after it as upcoming; its watch link resolves to the live screen on its pid.
     */
    @Test
    public void anAfterMidnightUpcomingEventsWatchLinkOpensTheLiveScreen() throws Exception {
        // Truncating an Instant to DAYS gives 00:00 UTC today; plus one day gives the next UTC
        // midnight.
        Instant midnight = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS);
        // Set before the servers start: 150 minutes before that midnight, i.e. 21:30 UTC the
        // previous evening.
        System.setProperty("stubs.now", midnight.minus(Duration.ofMinutes(150)).toString());
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                    .createBrandFragment("usa", "USA", 0, 0, false);
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitNow();
            RecyclerView rows = fragment.getBinding().sectionsRv;
            // Same 300-pass wait as in the first test.
            for (int i = 0; i < 300 && (rows.getAdapter() == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Searches every adapter item, laid out or not, for the Upcoming Live section; get()
            // throws NoSuchElementException if none.
            ShelfSection upcoming = (ShelfSection) ((ItemAdapter<?>) rows.getAdapter()).getItems().stream()
                    .filter(s -> s instanceof ShelfSection && "Upcoming Live".equals(((ShelfSection) s).getData().getListTitle())).findFirst().get();
            CysaNixItem match = (CysaNixItem) upcoming.getData().getItems().stream()
                    .filter(item -> item instanceof CysaNixItem && ((CysaNixItem) item).getTile().getTitle().startsWith("Match Night")
                            && Long.parseLong(((CysaNixItem) item).getPid().replaceAll(".*-", "")) >= midnight.getEpochSecond()).findFirst().get();
            String pid = match.getPid();

            // A second activity, built from a watch deep link carrying the pid, resolves the link
            // on its own.
            MainActivity watch = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/" + pid))).setup().get();
            Fragment shown = null;
            // Re-reads the new activity's content frame each pass until it holds a
            // LivePlayerFragment.
            for (int i = 0; i < 300 && !(shown instanceof LivePlayerFragment); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                shown = watch.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            }
            // If the frame stayed empty, shown is null and getClass throws instead of failing the
            // assertion.
            assertEquals(LivePlayerFragment.class, shown.getClass());
            assertEquals(pid, shown.requireArguments().getString("livePid"));
        } finally {
            // Cleared in finally so later tests in the same JVM do not see the fixed time.
            System.clearProperty("stubs.now");
        }
    }

    /** On a tablet, a brand page's story tile opens discovery on the brand's stories at the tapped one, which plays; so does another after
     * back from discovery, and one after the Home key and a return to the app (the page reloads on each return). */
    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    public void aStoryOnATabletOpensDiscovery() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // The controller is kept so the test can drive the activity's lifecycle later.
            ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/nbc"))).setup();
            MainActivity main = page.get();
            RecyclerView rows = null;
            // rows is only set once the brand page fills the content frame, so the loop also waits
            // for navigation.
            for (int i = 0; i < 500 && (rows == null || rows.getAdapter() == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                if (main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof BrandLandingMobileFragment) {
                    rows = ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv;
                }
            }
            ItemAdapter<?> sections = (ItemAdapter<?>) rows.getAdapter();
            int row = 0;
            while (!"Stories".equals(((ShelfSection) sections.getItem(row)).getData().getListTitle())) row++;
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView tiles = innerList(rows.findViewHolderForAdapterPosition(row).itemView);
            // The second story tile; its title identifies which story is tapped.
            BffSectionVideoStoryItemBinding story = DataBindingUtil.getBinding(tiles.getChildAt(1));
            assertEquals("Harbor Lights", story.title.getText().toString());

            Intent opened = tapStory(main, rows, row, 1);
            assertEquals(DiscoveryActivity.class.getName(), opened.getComponent().getClassName());
            // The discovery data's position must equal the tapped index, 1.
            assertEquals(1, ((DiscoveryData) opened.getSerializableExtra("discovery_data")).getPosition().get());
            // Pausing and stopping the main activity mirrors its being covered by discovery.
            page.pause().stop();
            // Robolectric only records started activities, so discovery is built by hand from the
            // captured intent.
            DiscoveryActivity discovery = Robolectric.buildActivity(DiscoveryActivity.class, opened).setup().get();
            // idleFor advances the looper clock 3 seconds so delayed tasks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(5, ((SelectableAdapter<?>) discovery.getBinding().carousel.getAdapter()).getItems().size());
            // The playback URL must be the stub servers' base URL plus this stream path.
            assertEquals(servers.config.url() + "streams/nbc-vod.m3u8",
                    new ViewModelProvider(discovery).get(DiscoveryViewModel.class).getPlayer().getPlaybackRequest().getUrl());

            // Back from discovery; comeBack then returns the main activity to the foreground.
            discovery.getOnBackPressedDispatcher().onBackPressed();
            comeBack(page, sections, row);
            // A tap after the page reloads must still report its own index, here 2.
            assertEquals(2, ((DiscoveryData) tapStory(main, rows, row, 2).getSerializableExtra("discovery_data")).getPosition().get());

            // The main activity is stopped again, as the Home key would do.
            page.pause().stop();
            comeBack(page, sections, row);
            assertEquals(0, ((DiscoveryData) tapStory(main, rows, row, 0).getSerializableExtra("discovery_data")).getPosition().get());
        }
    }

    /** The page shows again and, once its rows are reloaded, shows them. */
    private static void comeBack(ActivityController<MainActivity> page, ItemAdapter<?> sections, int row) throws InterruptedException {
        // The row's current item is kept so a reload can be detected by reference.
        Object shown = sections.getItem(row);
        // restart, start and resume bring the stopped activity back to the foreground.
        page.restart().start().resume();
        // != compares references, so a reload that yields an equal but new object still counts.
        await(() -> sections.getItem(row) != shown);
    }

    /** Taps the at-th tile of the given row: the screen it starts. */
    private static Intent tapStory(MainActivity main, RecyclerView rows, int row, int at) throws InterruptedException {
        // Scroll and idle so the row's view holder is bound before lookup.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt indexes laid-out children, which match adapter positions only while the list
        // shows from its first tile.
        innerList(rows.findViewHolderForAdapterPosition(row).itemView).getChildAt(at).performClick();
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] opened = {null};
        // getNextStartedActivity removes and returns the next recorded started intent, or null;
        // each poll consumes one.
        await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Null if no activity was started within await's limit.
        return opened[0];
    }
}
