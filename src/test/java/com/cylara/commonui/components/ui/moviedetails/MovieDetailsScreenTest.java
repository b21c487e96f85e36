/*
 * Opens a movie's details from the home page and checks what they show. Stub servers live inside
 * try-with-resources, so they close even when an assert fails. The rows helper polls a
 * RecyclerView until its adapter exists and enough children are laid out. The test uses it to find
 * the home page's Movies shelf, tap its first tile and build MovieDetailsActivity from the intent
 * the main screen recorded. It then polls the details page's sections list the same way and checks
 * the hero binding, the play button's intent and the More Movies shelf.
 */
package com.cylara.commonui.components.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;
import app.databinding.SydaRoHeroImageItemBinding;
import com.cylara.commonui.R;
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.data.model.api.bff.ShelfSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

/**
 * A movie's page, opened from the home page's Movies shelf as a user taps its first tile, lists the
 * sections of the movie's BFF page through its binding: the movie's details as its hero slide, with
 * its title, description and a worded play button whose tap plays the movie, then more movies, with
 * no View All (the view-all screen opens only on the main screen).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsScreenTest {

    /** Waits until the list shows the rows. */
    private static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 s; the list is returned even on a
        // timeout, so a slow load shows up as a later assert failing.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getChildCount() < count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return list;
    }

    @Test
    public void showsTheMoviesDetailsWhichPlayIt() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // The home fragment's first child view is the shelf list, and two rows are enough to
            // start the search.
            RecyclerView page = rows((RecyclerView) ((ViewGroup) home.requireView()).getChildAt(0), 2);
            ItemAdapter<?> shelves = (ItemAdapter<?>) page.getAdapter();
            // Index of the first ShelfSection titled Movies; items that are not shelves, or
            // shelves with other titles, are skipped.
            int movies = 0;
            while (!(shelves.getItem(movies) instanceof ShelfSection) || !"Movies".equals(((ShelfSection) shelves.getItem(movies)).getData().getListTitle())) movies++;
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so the shelf is scrolled into view first.
            page.scrollToPosition(movies);
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) ((ViewGroup) page.findViewHolderForAdapterPosition(movies).itemView).getChildAt(1)).getChildAt(0).performClick();
            // Runs the click's work so the details start is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            // The details screen is built from the recorded intent, as the system would build it.
            MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView sections = rows(activity.getBinding().sectionsList, 2);

            // The first section's view is itself a RecyclerView of hero slides, and its first
            // child is the movie's slide.
            RecyclerView hero = (RecyclerView) sections.getChildAt(0);
            // DataBindingUtil.getBinding gives the binding already attached to that slide's view.
            SydaRoHeroImageItemBinding details = DataBindingUtil.getBinding(hero.getChildAt(0));
            assertEquals("The Long Road", details.title.getText().toString());
            assertEquals("Two strangers share a cross-country drive.", details.description.getText().toString());
            assertEquals("Watch Now", details.cta.getText().toString());
            details.cta.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(VodPlayerMobileFeatureActivity.class.getName(), player.getComponent().getClassName());
            // The player input is checked through its string form, which must hold the movie's id.
            assertTrue(player.getExtras().get("input").toString().contains("9100001"));

            // More Movies shows the two other movies' tiles and no View All.
            assertEquals("More Movies", ((ShelfSection) ((ItemAdapter<?>) sections.getAdapter()).getItem(1)).getData().getListTitle());
            // A shelf row's second child is its tile list: two tiles means the other two movies
            // and no View All tile.
            RecyclerView more = (RecyclerView) ((ViewGroup) sections.getChildAt(1)).getChildAt(1);
            assertEquals(2, more.getAdapter().getItemCount());
        }
    }
}
