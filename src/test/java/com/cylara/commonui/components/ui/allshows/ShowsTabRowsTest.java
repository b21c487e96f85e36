/*
 * Runs the all-shows screen inside MainActivity, started by a deep-link intent. Each test starts
 * its own StubServers in try-with-resources, so servers are fresh per test and closed even when an
 * assertion fails. Tests read the brand strip, the category strip and the grid from the fragment's
 * view. They poll with await, which drains the main looper between sleeps, until the adapters hold
 * the expected data. titles() reduces the grid's items to series titles for comparison. Taps use
 * performClick on view holders, and tap() waits for the started activity rather than reading it at
 * once.
 */
package com.cylara.commonui.components.ui.allshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SeriesItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter2.BindingViewHolder;
import app.adapter2.ItemAdapter;
import app.databinding.ShowsNetworksListItemBinding;
import stubs.StubServers;

/**
 * All shows, opened in the main screen by the shows link: its brand strip and category strip rows
 * show their names through their bindings (the All tile its logo too), the grid's tiles stand side by side, the grid loads its next pages as its last tiles bind,
 * tapping a brand selects it and lists its titles, tapping a title opens its page; a link naming a
 * brand and a category picks them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowsTabRowsTest {

    /**
     * Builds MainActivity with an ACTION_VIEW intent for the link and takes it through setup. It
     * then idles the main looper so posted work, including fragment transactions, runs. The cast
     * fails if anything other than ShowsFragment fills contentFrame.
     */
    private static ShowsFragment open(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ShowsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds, draining the main looper each round. It
        // never fails by itself; on timeout it returns and the following assertion reports the
        // failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Casts the adapter to ItemAdapter and every item to SeriesItem; movie tiles are read this
        // way too. Any other item type throws ClassCastException.
        for (Item item : ((ItemAdapter<Item>) grid.getAdapter()).getItems()) titles.add(((SeriesItem) item).getSeriesTile().getTitle());
        return titles;
    }

    @Test
    public void brandAndCategoryRowsShowTheirNames() throws Exception {
        try (StubServers servers = StubServers.start()) {
            ShowsFragment shows = open("nbc://shows");
            RecyclerView brands = shows.requireView().findViewById(R.id.shows_grid);
            RecyclerView categories = shows.requireView().findViewById(R.id.shows_list);
            RecyclerView grid = shows.requireView().findViewById(R.id.grid_view);
            // The stand-in serves the grid two tiles a page; its last tiles binding asks for the next page until all seven titles show.
            List<String> allTitles = List.of("Harbor Lights", "Night Desk", "Kitchen Duel", "Case Files", "The Long Road", "Quiet Orbit", "Winter Market");
            // At two tiles a page, seven titles take four pages (2 + 2 + 2 + 1). Comparing the
            // full list also checks that the pages are appended in order.
            await(() -> grid.getAdapter() != null && titles(grid).equals(allTitles));
            assertTrue(brands.getChildCount() > 1);
            assertEquals(allTitles, titles(grid));
            // The shared toolbar, faded as the filter collapses, shows in full (not NaN) while it is open.
            assertEquals(1f, shows.requireActivity().findViewById(R.id.toolbar).getAlpha(), 0f);
            // The grid's tiles stand side by side, none covering the next.
            assertTrue(grid.getChildAt(0).getRight() <= grid.getChildAt(1).getLeft());

            // Position 0 of the brand strip is the All tile. The string form of its logo's Glide
            // target tag contains the requested image path.
            ShowsNetworksListItemBinding all = (ShowsNetworksListItemBinding) ((BindingViewHolder<?>) brands.findViewHolderForAdapterPosition(0)).getBinding();
            assertEquals("All", all.title.getText().toString());
            // The All tile shows its logo as the brands do (no spinner of a logo never asked for).
            assertTrue(String.valueOf(all.logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("images/all.png"));
            assertEquals("All", ((TextView) categories.findViewHolderForAdapterPosition(0).itemView).getText().toString());

            // A brand's grid pages too; the All tile (asked for by the signed-out user) lists every brand's titles again.
            brands.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Selection is checked after one idle, before the filtered grid has loaded.
            assertTrue(brands.getChildAt(1).isSelected());
            // Waits on the count of three, then compares the list to check which titles and in
            // what order.
            await(() -> titles(grid).size() == 3);
            assertEquals(List.of("Harbor Lights", "Night Desk", "Winter Market"), titles(grid));
            // Tapping All again must bring back all seven titles, pages included.
            brands.findViewHolderForAdapterPosition(0).itemView.performClick();
            await(() -> titles(grid).equals(allTitles));
            assertEquals(allTitles, titles(grid));
        }
    }

    /** A show tile opens the show's page, a movie tile then the movie's. */
    @Test
    public void showAndMovieTilesOpenTheirPages() throws Exception {
        try (StubServers servers = StubServers.start()) {
            ShowsFragment shows = open("nbc://shows");
            RecyclerView grid = shows.requireView().findViewById(R.id.grid_view);
            // Waits for all seven tiles, so positions 1 and 5 exist in the adapter before they are
            // tapped.
            await(() -> grid.getAdapter() != null && titles(grid).size() == 7);
            MainActivity main = (MainActivity) shows.requireActivity();
            // Position 1 is a show and position 5 a movie. The started intent's class picks the
            // details screen, and its urlAlias extra names the title.
            Intent show = tap(main, grid, 1);
            assertEquals(ShowDetailsActivity.class.getName(), show.getComponent().getClassName());
            assertEquals("night-desk", show.getStringExtra("urlAlias"));
            Intent movie = tap(main, grid, 5);
            assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
            assertEquals("quiet-orbit", movie.getStringExtra("urlAlias"));
        }
    }

    /** Taps the grid's tile at the position and returns the activity it starts (after the taps' debounce). */
    private static Intent tap(MainActivity main, RecyclerView grid, int position) throws InterruptedException {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position that
        // isn't laid out.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A one-element array lets the lambda keep the intent it finds. getNextStartedActivity
        // removes the intent from Robolectric's queue, so the first non-null read must be stored.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void linkPicksItsBrandAndCategory() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // The link's path names the brand usa and the category Crime.
            ShowsFragment shows = open("nbc://shows/usa/Crime");
            RecyclerView brands = shows.requireView().findViewById(R.id.shows_grid);
            RecyclerView categories = shows.requireView().findViewById(R.id.shows_list);
            RecyclerView grid = shows.requireView().findViewById(R.id.grid_view);
            // Also waits until the category strip holds four entries, so the chosen brand's
            // categories are in place before selection is checked.
            await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && categories.getAdapter().getItemCount() == 4);

            // The chosen brand sits at position 3 of the strip and Crime at position 2 of its
            // categories. The grid then holds only that category's single title.
            assertTrue(brands.findViewHolderForAdapterPosition(3).itemView.isSelected());
            assertEquals("Crime", ((TextView) categories.findViewHolderForAdapterPosition(2).itemView).getText().toString());
            assertTrue(categories.findViewHolderForAdapterPosition(2).itemView.isSelected());
            assertEquals(List.of("Case Files"), titles(grid));
        }
    }
}
