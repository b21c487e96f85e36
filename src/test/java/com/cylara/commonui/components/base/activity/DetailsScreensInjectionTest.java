/*
 * Opens the show and movie details screens the way the app does: by the show's intent factory with
 * an alias, and by an intent carrying a "urlAlias" extra. Each screen gets its view model through
 * DI and loads its page from the servers StubServers starts. The test polls until both view models
 * report load complete, then checks the show's name, its season tabs, the first season's episode
 * titles and the movie's title.
 */
package com.cylara.commonui.components.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.StubServers;

/** The show and movie details screens, opened as the app opens them (the DI component injects them), load their pages from the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensInjectionTest {

    @Test
    public void aShowOpensDetailsWithItsEpisodesAndAMovieItsPage() throws Exception {
        // try-with-resources closes the servers even when an assertion fails.
        try (StubServers servers = StubServers.start()) {
            // A show tile's deep link (its url alias) opens the show's page through this intent.
            ShowDetailsActivity show = Robolectric.buildActivity(ShowDetailsActivity.class,
                    ShowHomeMobileFeatureActivity.createIntent(RuntimeEnvironment.getApplication(), "harbor-lights")).setup().get();
            // ViewModelProvider on the activity returns the instance the activity already holds,
            // so the test observes the screen's own load.
            ShowDetailsViewModel showModel = new ViewModelProvider(show).get(ShowDetailsViewModel.class);
            MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("urlAlias", "the-long-road")).setup().get();
            MovieDetailsViewModel movieModel = new ViewModelProvider(movie).get(MovieDetailsViewModel.class);

            // Polls at most 100 times with 50 ms sleeps, about 5 s in all, idling the main looper
            // so results posted from background loads land. It stops once both load-complete
            // values are non-null.
            for (int i = 0; i < 100 && (showModel.getLoadComplete().getValue() == null || movieModel.getLoadComplete().getValue() == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("harbor-lights", showModel.getPageResult().getValue().getName());
            // The first section is the episodes group; its labels are the season tabs, and its
            // section 0 is Season 1's shelf.
            LinksSelectableGroupSection episodes = (LinksSelectableGroupSection) showModel.getSections2().getValue().get(0);
            assertEquals(List.of("Season 1", "Season 2"), episodes.getData().getItemLabels());
            List<Item> season1 = ((ShelfSection) episodes.getData().getSections().get(0)).getData().getItems();
            // Only the first two Season 1 items are read, so extra episodes would not fail this
            // check.
            assertEquals(List.of("Pilot", "Low Tide"), List.of(season1.get(0).getItemAnalytics().getTitle(), season1.get(1).getItemAnalytics().getTitle()));
            assertEquals("The Long Road", movieModel.getPageResult().getValue().getPageMetaData().getTitle());
        }
    }
}
