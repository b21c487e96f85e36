/*
 * Opens search through the main screen's bottom navigation, types queries and checks the resulting
 * rows through their data-binding objects, the hit-count text, the no-results view and the
 * activity a tap starts. One StubServers instance serves the whole class. It is started only after
 * the MParticle singleton is cleared, so the SDK the app starts inside these tests is a new one.
 * type() is the shared wait: it treats the hit-count view turning visible as the sign that a
 * search has finished. Each test builds its own activity, so tests share only the servers and the
 * SDK instance.
 */
package com.cylara.commonui.components.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.mparticle.MParticle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.ItemBindingBase;
import app.databinding.SearchHitBinding;
import app.databinding.ViewSearchResultShowLockupMovieBinding;
import stubs.StubServers;

/**
 * A query typed into the search screen lists its hits (the search stand-in's) through the screen's binding, with their image
 * (an event its title),
 * their count or the no-results state, and a tapped hit opens its page;
 * the mParticle SDK the app started is identified by the mParticle stand-in (the screen's page load and the sign-in
 * handlers ask for that user).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    /**
     * Shared by every test in the class; opened once in startServers and closed once in
     * stopServers.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The app's start starts mParticle anew (not an earlier test's SDK), against the running stand-ins.
        MParticle.setInstance(null);
        // The servers start after the instance is cleared, so they are already running when any
        // test builds the activity that starts the SDK.
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** The search screen, opened from the main screen's bottom menu as a user taps its search item. */
    private static SearchFragment openSearch() {
        // setup takes the activity through create, start and resume, so the bottom navigation
        // exists and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_search).performClick();
        // The menu click schedules a fragment transaction; idling runs it so the content frame
        // holds the search fragment before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Types the query as a user does and waits for its search to complete (the hit count shows). */
    private static void type(SearchFragment search, String text) throws InterruptedException {
        EditText query = search.requireView().findViewById(R.id.search_edit_text);
        TextView count = search.requireView().findViewById(R.id.search_hits_count);
        query.requestFocus();
        query.setText(text);
        // Up to 200 rounds, each advancing the looper clock by 50 ms and sleeping 20 ms, so at
        // most 10 s of looper time and about 4 s of real time. There is no assert here: if the
        // count never shows, the caller's own assertions fail.
        for (int i = 0; i < 200 && count.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last idle runs anything the final answer posted, such as binding the result rows,
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A hit's image shows its placeholder while it loads the hit's title art. */
    private static void assertShowsImage(ImageView image, String path) {
        // A drawable must already be set even though the image is not loaded yet, which is how the
        // placeholder is checked.
        assertNotNull(image.getDrawable());
        // Glide stores its request on the view under this tag, and the check relies on the string
        // form of that tag naming the requested path, so the image's source is verified without
        // the load finishing.
        assertTrue(String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(path));
    }

    @Test
    public void aQueryListsItsHits() throws Exception {
        // The SDK identifies its user asynchronously, so this waits up to 100 rounds of 50 ms,
        // about 5 seconds, for a current user before asserting one exists.
        for (int i = 0; i < 100 && MParticle.getInstance().Identity().getCurrentUser() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(MParticle.getInstance().Identity().getCurrentUser());

        SearchFragment search = openSearch();
        RecyclerView results = search.requireView().findViewById(R.id.search_results);
        type(search, "harbor");
        assertTrue(results.getChildCount() > 0);
        // getBinding returns the binding attached to the row's root view; the assignment assumes
        // the first row uses the show-item layout, and any other row type would fail the cast.
        ItemBindingBase first = DataBindingUtil.getBinding(results.getChildAt(0));
        assertEquals("Harbor Lights", first.titleText.getText().toString());
        assertShowsImage(first.image, "images/s-harbor.png");

        // Show rows take their tap on clickableLayout, while the movie lockup below takes it on
        // its root.
        first.clickableLayout.performClick();
        Intent opened = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(ShowDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("harbor-lights", opened.getStringExtra("urlAlias"));
    }

    /** A movie hit shows as a movie lockup with the hit count, and a tap opens the movie's page. */
    @Test
    public void aMovieHitShowsAndOpensItsPage() throws Exception {
        SearchFragment search = openSearch();
        RecyclerView results = search.requireView().findViewById(R.id.search_results);
        type(search, "orbit");
        // The count text is compared verbatim, number then the word "results", with one movie hit
        // for "orbit".
        assertEquals("1 results", ((TextView) search.requireView().findViewById(R.id.search_hits_count)).getText().toString());
        // With a hit present the no-results view must stay GONE, not just INVISIBLE.
        assertEquals(View.GONE, search.requireView().findViewById(R.id.search_no_results).getVisibility());
        ViewSearchResultShowLockupMovieBinding movie = DataBindingUtil.getBinding(results.getChildAt(0));
        assertEquals("Quiet Orbit", movie.titleText.getText().toString());
        assertShowsImage(movie.image, "images/m-orbit.png");

        movie.getRoot().performClick();
        Intent opened = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("quiet-orbit", opened.getStringExtra("urlAlias"));
    }

    @Test
    public void aQueryWithNoHitsShowsTheNoResultsState() throws Exception {
        SearchFragment search = openSearch();
        type(search, "xylophone");
        // A query with no hits still shows the count, as "0 results", because type() waits for the
        // count to become visible.
        assertEquals("0 results", ((TextView) search.requireView().findViewById(R.id.search_hits_count)).getText().toString());
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.search_no_results).getVisibility());
        // The empty state is checked three ways: the count text, the visible no-results view and
        // an adapter with no items.
        assertEquals(0, ((RecyclerView) search.requireView().findViewById(R.id.search_results)).getAdapter().getItemCount());
    }

    /** An event hit shows its title in full (not see-through). */
    @Test
    public void anEventHitShowsItsTitle() throws Exception {
        SearchFragment search = openSearch();
        type(search, "match");
        // The first row for "match" is expected to be bound with SearchHitBinding, the layout that
        // carries eventTitleView.
        SearchHitBinding event = DataBindingUtil.getBinding(((RecyclerView) search.requireView().findViewById(R.id.search_results)).getChildAt(0));
        assertEquals("Match Night: City vs Rovers", event.eventTitleView.getText().toString());
        // The delta of 0 demands an alpha of exactly 1, so any partial fade fails.
        assertEquals(1f, event.eventTitleView.getAlpha(), 0f);
    }
}
