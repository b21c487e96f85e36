/*
 * Drives the search fragment inside a real MainActivity under Robolectric, with the stub servers
 * open for the length of each test through try-with-resources, and checks the featured list
 * against the query box. Each test swaps a fresh SearchFragment into the content frame with
 * commitNow and reads its views directly. It then waits with await, which sleeps and drains the
 * main looper so answers from the servers reach the views. The phone test covers the featured
 * list, a tap on one of its items and a query typed and cleared. The tablet test, chosen by a
 * resource-qualifier config, covers only the clearing.
 */
package com.cylara.commonui.components.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StubServers;

/**
 * The search screen in the main screen, as its component injects it: with no query it shows the
 * featured shows of the search feed (the BFF stand-in), hides them once a query is typed and shows
 * them again, with no hits, when the query is emptied; a tapped featured show opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDefaultCollectionTest {

    /**
     * Polls at most 200 times, 25 ms apart, so about 5 seconds of real time, then asserts the
     * condition so a test that never gets its answer fails with "no answer" instead of reading
     * empty views.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // The sleep comes first so background threads can post their results, and idle then
            // runs whatever they posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    @Test
    public void featuredShowsShowUntilAQueryIsTyped() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // commitNow applies the transaction synchronously, so the fragment and its view exist
            // when the next line looks them up.
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new SearchFragment()).commitNow();
            SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView featured = search.requireView().findViewById(R.id.search_default_collection);

            // Both counts are needed: the adapter can hold items before the RecyclerView has laid
            // out children, and findViewHolderForAdapterPosition returns null for a position with
            // no bound holder.
            await(() -> featured.getAdapter().getItemCount() > 0 && featured.getChildCount() > 0);
            assertEquals(View.VISIBLE, featured.getVisibility());
            TextView first = featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.search_default_collection_title);
            assertEquals("Harbor Lights", first.getText().toString());
            // The second featured item, position 1, is expected to be the show whose alias is
            // "kitchen-duel", which is what the started intent must carry as its urlAlias extra.
            featured.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(ShowDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("kitchen-duel", opened.getStringExtra("urlAlias"));

            EditText query = search.requireView().findViewById(R.id.search_edit_text);
            query.requestFocus();
            query.setText("harbor");
            // A plain idle is enough here because the featured list is expected to hide on the
            // text change itself, before any search answer arrives.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, featured.getVisibility());
            RecyclerView results = search.requireView().findViewById(R.id.search_results);
            await(() -> {
                // idleFor advances the looper's clock by 50 ms each round, so callbacks posted
                // with a delay come due; a plain idle would only run what is due now.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return results.getAdapter().getItemCount() > 0;
            });

            // Emptied again, the query searches nothing: its hits go and the featured shows come back.
            query.setText("");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, featured.getVisibility());
            // Zero items shows the earlier hits were removed from the adapter, not merely hidden
            // along with the list.
            assertEquals(0, results.getAdapter().getItemCount());
        }
    }

    /** On a tablet, whose results load further pages as they scroll, a query's only page of hits goes when the query is emptied. */
    @Test
    @Config(qualifiers = "sw600dp-w1280dp-h800dp-land")
    public void onATabletAnEmptiedQueryLeavesNoHits() throws Exception {
        // The sw600dp qualifier on this test makes resources resolve as a tablet in landscape, so
        // the activity built below takes its tablet layout and its paging results list.
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new SearchFragment()).commitNow();
            View search = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
            EditText query = search.findViewById(R.id.search_edit_text);
            RecyclerView results = search.findViewById(R.id.search_results);
            query.requestFocus();
            query.setText("kitchen");
            await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return results.getAdapter().getItemCount() > 0;
            });
            // Unlike the phone test, no check of the featured list is made here; only the adapter
            // count after clearing matters.
            query.setText("");
            shadowOf(Looper.getMainLooper()).idle();
            // The assertion follows a single idle with no polling, so the clearing has to empty
            // the adapter without waiting on the network.
            assertEquals(0, results.getAdapter().getItemCount());
        }
    }
}
