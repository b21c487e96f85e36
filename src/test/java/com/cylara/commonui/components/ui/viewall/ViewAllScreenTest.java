/*
 * Exercises the view-all screens through the search router and through home and brand pages, all
 * against local stub servers. Tests open a destination by key, find the fragment placed in the
 * main content frame, and use await to poll the main looper until the grid's adapter holds data.
 * Shared helpers find a shelf in a page's rows by its title, tap its last tile to reach view-all,
 * and dig the nested tile list out of a row's view. One test swaps the search server for a local
 * HttpServer that serves paged answers, to check that scrolling to the grid's end requests the
 * next page.
 */
package com.cylara.commonui.components.ui.viewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.commonui.R;
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.main.view.MainActivityLinkTest;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.items.ViewAllItem;
import com.cylara.commonui.components.ui.search.router.SearchRouterImpl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.adapter2.ItemAdapter;
import app.databinding.SydaRoHeroImageItemBinding;
import stubs.StubServers;

/**
 * A view-all destination opened from the main screen (BaseNavigator.openViewAll, the fragment
 * factory's view-all screen): the date filters of the coming week's live events come from the
 * view-all index stand-in, the first is picked and the grid shows its header and events; tapping
 * another date shows that day. Other destinations open the phone and tablet screen (a
 * ViewAllFragment too).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAllScreenTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 25 ms and then runs the posted main-thread work, so answers from the
        // server threads are delivered. After 200 passes, about five seconds plus idle time, the
        // final assert fails the test with "no answer".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    private static String text(RecyclerView list, int position, int id) {
        // The position must already be laid out. Otherwise findViewHolderForAdapterPosition
        // returns null and the chained call throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void datesAndTheirEventsLoadAndAnotherDateCanBePicked() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // The main screen starts with no link. The router is then attached to it so that
            // openViewAll can place the screen in the activity's content frame.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SearchRouterImpl navigator = new SearchRouterImpl();
            navigator.attachActivity(main);
            // The destination key decides which screen opens. This key gets the date-filtered
            // ViewAllFragment that the cast below expects.
            navigator.openViewAll("oly-live", "Live", null);
            // One idle pass commits the fragment transaction, so the content-frame lookup below
            // finds the fragment.
            shadowOf(Looper.getMainLooper()).idle();

            ViewAllFragment fragment = (ViewAllFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView filters = fragment.requireView().findViewById(R.id.view_all_filters);
            RecyclerView grid = fragment.requireView().findViewById(R.id.view_all_grid);
            // More than one grid item means the first date's header and at least one event have
            // arrived.
            await(() -> grid.getAdapter().getItemCount() > 1);
            // Seven filters, one for each day of the coming week.
            assertEquals(7, filters.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, filters.getVisibility());
            // The first filter's label is read rather than fixed, because the dates depend on the
            // day the test runs. The grid header at position 0 must match it, which shows the
            // first date is picked by default.
            String today = text(filters, 0, R.id.view_all_filter_label);
            assertEquals(today, text(grid, 0, R.id.view_all_header_title));
            assertEquals("Match Night: City vs Rovers", text(grid, 1, R.id.view_all_item_title));
            assertEquals("Soccer", text(grid, 1, R.id.view_all_item_sport));

            String tomorrow = text(filters, 1, R.id.view_all_filter_label);
            // Tapping the second date replaces the grid. The wait compares the header with that
            // date's label, so it ends only once the new day's data has replaced the old.
            filters.findViewHolderForAdapterPosition(1).itemView.performClick();
            await(() -> tomorrow.equals(text(grid, 0, R.id.view_all_header_title)));
            assertEquals("Premier League", text(grid, 1, R.id.view_all_item_secondary_title));
        }
    }

    /** Any other destination opens the phone and tablet screen, with the replays of a replay destination; a tapped one plays. */
    @Test
    public void aReplayDestinationListsTheReplaysByAirDate() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SearchRouterImpl navigator = new SearchRouterImpl();
            navigator.attachActivity(main);
            // This key is not the live destination, so the router opens the mobile view-all
            // fragment instead.
            navigator.openViewAll("full-event-replays", "Replays", null);
            shadowOf(Looper.getMainLooper()).idle();

            ViewAllMobileFragment fragment = (ViewAllMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView filters = fragment.requireView().findViewById(R.id.view_all_filters);
            RecyclerView grid = fragment.requireView().findViewById(R.id.view_all_grid);
            await(() -> grid.getAdapter().getItemCount() > 1);
            assertEquals(7, filters.getAdapter().getItemCount());
            // This header is a fixed string, because the replays' air dates come from the server's
            // data rather than from the current day.
            assertEquals("Sun, Sep 20", text(grid, 0, R.id.view_all_header_title));
            assertEquals("Pilot", text(grid, 1, R.id.view_all_item_title));

            // A tapped replay plays.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The click starts the player synchronously, so the started intent is read without
            // idling. The text of its input extra must carry the tapped replay's id.
            Intent player = shadowOf(main).getNextStartedActivity();
            assertEquals(VodPlayerMobileFeatureActivity.class.getName(), player.getComponent().getClassName());
            assertTrue(player.getExtras().get("input").toString().contains("9000101"));
        }
    }

    /**
     * The grid loads the picked day's next page once scrolled to its end: here the view-all index
     * answers pages of 20 events (the stand-in's days hold fewer), two pages for the day.
     */
    @Test
    public void theGridLoadsTheNextPageAtItsEnd() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // The default search server is closed, and a local HttpServer bound to the same
            // loopback port takes its place, so the app's index address now reaches the handler
            // below.
            servers.search.close();
            HttpServer index = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), servers.search.port()), 0);
            // Each request body is JSON with a page number. Page 0 gets 20 hits and any other page
            // 5, and nbPages of 2 tells the client that a second page exists.
            index.createContext("/", exchange -> {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                int page = body.get("page").getAsInt();
                StringBuilder hits = new StringBuilder();
                for (int i = 0; i < (page == 0 ? 20 : 5); i++) {
                    // A path containing "dates" gets date hits, all for one day, so the filters
                    // show a single day. Other paths get events titled page*20+i; for example,
                    // page 1 with i of 3 gives Event 23.
                    hits.append(i == 0 ? "" : ",").append(exchange.getRequestURI().getPath().contains("dates")
                            ? "{\"eventDate\": \"2026-12-14\", \"displayDate\": \"Mon, Dec 14\"}"
                            : "{\"title\": \"Event " + (page * 20 + i) + "\"}");
                }
                byte[] answer = ("{\"hits\": [" + hits + "], \"page\": " + page + ", \"nbPages\": 2}").getBytes(StandardCharsets.UTF_8);
                // The exact byte length is sent before the body, so the written bytes must match
                // it.
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            index.start();
            try {
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                SearchRouterImpl navigator = new SearchRouterImpl();
                navigator.attachActivity(main);
                navigator.openViewAll("oly-live", "Live", null);
                shadowOf(Looper.getMainLooper()).idle();

                ViewAllFragment fragment = (ViewAllFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                RecyclerView grid = fragment.requireView().findViewById(R.id.view_all_grid);
                // 21 items are the day's header plus page 0's 20 events. Scrolling to position 20,
                // the last one, must fetch page 1, and 26 is those 21 plus page 1's 5 events.
                await(() -> grid.getAdapter().getItemCount() == 21);
                grid.scrollToPosition(20);
                await(() -> grid.getAdapter().getItemCount() == 26);
            } finally {
                // stop(0) shuts the replacement server down at once, in finally so it never
                // outlives a failing test. The outer try still closes the other stub servers.
                index.stop(0);
            }
        }
    }

    /**
     * Depth-first search for the first RecyclerView in a view tree, counting the view itself. It
     * returns null for a view that is not a group, or for a tree that holds no list.
     */
    private static RecyclerView innerList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group, so the cast inside is only reached for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = innerList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** The tiles of the page's shelf of the title, scrolled to. */
    private static RecyclerView tilesOf(RecyclerView rows, String title) {
        ItemAdapter<?> sections = (ItemAdapter<?>) rows.getAdapter();
        int row = 0;
        while (!(sections.getItem(row) instanceof ShelfSection) || !title.equals(((ShelfSection) sections.getItem(row)).getData().getListTitle())) row++;
        // Scrolling to the row and idling binds its view holder, because
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return innerList(rows.findViewHolderForAdapterPosition(row).itemView);
    }

    /** Taps the View All tile (the last) of the page's shelf of the title; the grid of the view-all screen it opens, once loaded. */
    private static RecyclerView viewAllOf(MainActivity main, RecyclerView rows, String title) throws InterruptedException {
        RecyclerView tiles = tilesOf(rows, title);
        // The View All tile is the last tile, so the list is scrolled to its end before the tap;
        // with 4 tiles, last is 3.
        int last = tiles.getAdapter().getItemCount() - 1;
        tiles.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        tiles.findViewHolderForAdapterPosition(last).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap replaces the content frame's fragment, so the grid is looked up afresh after one
        // idle pass.
        RecyclerView grid = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView().findViewById(R.id.view_all_grid);
        await(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    /** Home's shelves, once more than one shows. */
    private static RecyclerView homeRows(MainActivity main) throws InterruptedException {
        // A one-slot array lets the lambda pass the found list out, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] rows = new RecyclerView[1];
        // Home's row list is the first child of the fragment's root view. The wait needs
        // HomeFragment in the frame and more than one laid-out row.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof HomeFragment
                && (rows[0] = (RecyclerView) ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView()).getChildAt(0))
                .getChildCount() > 1);
        return rows[0];
    }

    /** A brand page's shelves, once some show. */
    private static RecyclerView brandRows(MainActivity main) throws InterruptedException {
        // Waits for the brand fragment to replace home in the frame and for its sections list to
        // lay out at least one row.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof BrandLandingMobileFragment
                && ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv.getChildCount() > 0);
        return ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv;
    }

    /** Home's Shows shelf: its View All lists the shelf's shows, and a tapped show opens its page. */
    @Test
    public void aShelfsViewAllListsItsShowsAndOpensOne() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // ACTION_MAIN with no data starts the main screen on home.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            RecyclerView grid = viewAllOf(main, homeRows(main), "Shows");
            assertEquals(4, grid.getAdapter().getItemCount());
            assertEquals("Night Desk", text(grid, 1, R.id.view_all_item_title));
            // A shelf without days: no date column beside the grid.
            assertEquals(View.GONE, ((View) grid.getParent()).findViewById(R.id.view_all_filters).getVisibility());

            // Tapping a show starts the show page, with the show's alias in the urlAlias extra.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(ShowDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("night-desk", opened.getStringExtra("urlAlias"));
        }
    }

    /** Home's Movies shelf: its View All lists the movies, a tapped one opens its page, whose Watch Now starts one player. */
    @Test
    public void aMovieOfAShelfsViewAllPlaysOnce() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            // The second item of the Movies view-all is tapped, and the movie page is built from
            // the intent the main screen started.
            viewAllOf(main, homeRows(main), "Movies").findViewHolderForAdapterPosition(1).itemView.performClick();
            ShowDetailsActivity movie = Robolectric.buildActivity(ShowDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            await(() -> movie.getBinding().sectionsList.getChildCount() > 0);
            ((SydaRoHeroImageItemBinding) DataBindingUtil.getBinding(((RecyclerView) movie.getBinding().sectionsList.getChildAt(0)).getChildAt(0))).cta.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(VodPlayerMobileFeatureActivity.class.getName(), shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
            // A second getNextStartedActivity returns null, so the single tap started exactly one
            // player.
            assertNull(shadowOf(movie).getNextStartedActivity());
        }
    }

    /** A brand page, opened from home's Networks shelf: its Stories shelf offers no View All (the view-all lists hold no stories), its Latest Episodes' View All lists them. */
    @Test
    public void aBrandsStoriesOfferNoViewAllAndItsEpisodesListTheirs() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = MainActivityLinkTest.start().get();
            // Tapping the first laid-out tile of home's Networks shelf opens a brand page in the
            // content frame.
            tilesOf(homeRows(main), "Networks").getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = brandRows(main);
            // None of the Stories shelf's items is a ViewAllItem, so the shelf ends without a View
            // All tile.
            assertTrue(((ItemAdapter<?>) tilesOf(rows, "Stories").getAdapter()).getItems().stream().noneMatch(ViewAllItem.class::isInstance));
            RecyclerView grid = viewAllOf(main, rows, "Latest Episodes");
            assertEquals("Harbor Lights", text(grid, 1, R.id.view_all_item_title));
        }
    }

    /** A brand's Upcoming Live shelf: its View All lists the brand's coming events by day, and a tapped one opens its channel's live screen. */
    @Test
    public void aBrandsUpcomingLiveViewAllOpensAnEventsLiveScreen() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // A networks link starts the main screen directly on a brand page.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/nbc"))).setup().get();
            RecyclerView grid = viewAllOf(main, brandRows(main), "Upcoming Live");
            // The first day's header, then its events.
            assertTrue(grid.getAdapter().getItemCount() > 1);
            // The header's text depends on the day of the run, so only its presence is checked.
            assertTrue(text(grid, 0, R.id.view_all_header_title).length() > 0);

            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tapped event replaces the content frame with the live player fragment, whose
            // callSign argument names the event's channel.
            LivePlayerFragment live = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertEquals("WNBC", live.requireArguments().getString("callSign"));
        }
    }
}
