package com.cylara.commonui.components.ui.viewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void datesAndTheirEventsLoadAndAnotherDateCanBePicked() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SearchRouterImpl navigator = new SearchRouterImpl();
            navigator.attachActivity(main);
            navigator.openViewAll("oly-live", "Live", null);
            shadowOf(Looper.getMainLooper()).idle();

            ViewAllFragment fragment = (ViewAllFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView filters = fragment.requireView().findViewById(R.id.view_all_filters);
            RecyclerView grid = fragment.requireView().findViewById(R.id.view_all_grid);
            await(() -> grid.getAdapter().getItemCount() > 1);
            assertEquals(7, filters.getAdapter().getItemCount());
            String today = text(filters, 0, R.id.view_all_filter_label);
            assertEquals(today, text(grid, 0, R.id.view_all_header_title));
            assertEquals("Match Night: City vs Rovers", text(grid, 1, R.id.view_all_item_title));
            assertEquals("Soccer", text(grid, 1, R.id.view_all_item_sport));

            String tomorrow = text(filters, 1, R.id.view_all_filter_label);
            filters.findViewHolderForAdapterPosition(1).itemView.performClick();
            await(() -> tomorrow.equals(text(grid, 0, R.id.view_all_header_title)));
            assertEquals("Premier League", text(grid, 1, R.id.view_all_item_secondary_title));
        }
    }

    /** Any other destination opens the phone and tablet screen, with the replays of a replay destination. */
    @Test
    public void aReplayDestinationListsTheReplaysByAirDate() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SearchRouterImpl navigator = new SearchRouterImpl();
            navigator.attachActivity(main);
            navigator.openViewAll("full-event-replays", "Replays", null);
            shadowOf(Looper.getMainLooper()).idle();

            ViewAllMobileFragment fragment = (ViewAllMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView filters = fragment.requireView().findViewById(R.id.view_all_filters);
            RecyclerView grid = fragment.requireView().findViewById(R.id.view_all_grid);
            await(() -> grid.getAdapter().getItemCount() > 1);
            assertEquals(7, filters.getAdapter().getItemCount());
            assertEquals("Sun, Sep 20", text(grid, 0, R.id.view_all_header_title));
            assertEquals("Pilot", text(grid, 1, R.id.view_all_item_title));
        }
    }

    /**
     * The grid loads the picked day's next page once scrolled to its end: here the view-all index
     * answers pages of 20 events (the stand-in's days hold fewer), two pages for the day.
     */
    @Test
    public void theGridLoadsTheNextPageAtItsEnd() throws Exception {
        try (StubServers servers = StubServers.start()) {
            servers.search.close();
            HttpServer index = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), servers.search.port()), 0);
            index.createContext("/", exchange -> {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                int page = body.get("page").getAsInt();
                StringBuilder hits = new StringBuilder();
                for (int i = 0; i < (page == 0 ? 20 : 5); i++) {
                    hits.append(i == 0 ? "" : ",").append(exchange.getRequestURI().getPath().contains("dates")
                            ? "{\"eventDate\": \"2026-12-14\", \"displayDate\": \"Mon, Dec 14\"}"
                            : "{\"title\": \"Event " + (page * 20 + i) + "\"}");
                }
                byte[] answer = ("{\"hits\": [" + hits + "], \"page\": " + page + ", \"nbPages\": 2}").getBytes(StandardCharsets.UTF_8);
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
                await(() -> grid.getAdapter().getItemCount() == 21);
                grid.scrollToPosition(20);
                await(() -> grid.getAdapter().getItemCount() == 26);
            } finally {
                index.stop(0);
            }
        }
    }
}
