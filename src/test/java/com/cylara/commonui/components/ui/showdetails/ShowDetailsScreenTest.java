/*
 * Drives the show page end to end under Robolectric against local stub servers. Each test opens a
 * show link through the main screen, builds the show page from the intent the main screen starts,
 * then polls the main looper until the page's asynchronous loads arrive. The first test checks the
 * order of the section rows and the season tabs and episode tiles nested inside them. The second
 * checks the error panel and its retry. The third checks that a show with no other shows on its
 * brand keeps no null rows. StubServers sits in try-with-resources so the servers close even when
 * an assertion fails.
 */
package com.cylara.commonui.components.ui.showdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.adapter2.ItemAdapter;
import app.databinding.SelectableTabsBinding;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.data.model.api.bff.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

/**
 * A show's page, opened by its link on the main screen, lists the sections of the show's BFF page
 * through its binding: the episodes first, with a tab for each season and the first season's
 * episode tiles (each with its title and number), then more shows of its brand, with no View All (the view-all screen opens only on
 * the main screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailsScreenTest {

    @Test
    public void showsThePagesSections() throws Exception {
        try (StubServers servers = StubServers.start()) {
            ShowDetailsActivity activity = openShowLink("harbor-lights");
            RecyclerView sections = activity.getBinding().sectionsList;
            // Polls until the adapter is set and at least two rows (the episodes and the brand
            // shelf) are laid out. Each pass runs the posted main-thread work and then sleeps 20
            // ms so answers from the server threads can come in. The wait is capped at 500 passes,
            // and the assertions below report the failure if the cap is reached.
            for (int i = 0; i < 500 && (sections.getAdapter() == null || sections.getChildCount() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(sections.getChildCount() > 0);
            // Row 0 must be the selectable-links group. The adapter item is cast to Section to
            // read its component type, so a change in section order fails here rather than at the
            // tab lookup below.
            assertEquals(Section.ComponentType.LINKS_SELECTABLE_GROUP,
                    ((Section) ((ItemAdapter<?>) sections.getAdapter()).getItem(0)).getComponent());
            // The tab label is read from each tab's custom view, because the tabs carry their own
            // layout rather than plain tab text.
            TabLayout seasons = sections.getChildAt(0).findViewById(com.cylara.commonui.R.id.selectable_tabs);
            assertEquals("Season 1", seasons.getTabAt(0).getCustomView().<android.widget.TextView>findViewById(com.cylara.commonui.R.id.tab_title).getText().toString());
            // The selected season's episodes (season 1 of the stand-in's show has two).
            RecyclerView episodes = DataBindingUtil.<SelectableTabsBinding>getBinding(sections.getChildAt(0)).recyclerView;
            // The nested episode list fills on its own pass after the tabs bind, so it gets its
            // own shorter wait of at most 200 passes.
            for (int i = 0; i < 200 && episodes.getChildCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The item count checks the data (two episodes), while the child count checks that at
            // least one tile was actually laid out.
            assertEquals(2, episodes.getAdapter().getItemCount());
            assertTrue(episodes.getChildCount() > 0);
            // Each episode tile shows the show's name, the episode's title and its number.
            ViewGroup tile = (ViewGroup) episodes.findViewHolderForAdapterPosition(1).itemView;
            // Tile children are read by index: 1 is the show name, 2 the episode title and 3 the
            // season and episode label. Reordering the tile layout's children breaks these
            // lookups.
            assertEquals("Harbor Lights", ((TextView) tile.getChildAt(1)).getText().toString());
            assertEquals("Low Tide", ((TextView) tile.getChildAt(2)).getText().toString());
            assertEquals("S1 E2", ((TextView) tile.getChildAt(3)).getText().toString());
            // More from the show's brand shows the brand's other show, with no View All.
            RecyclerView more = (RecyclerView) ((ViewGroup) sections.getChildAt(1)).getChildAt(1);
            // Row 1's first child is the shelf title and its second the tile list. A count of 1
            // means the brand's single other show is listed with no extra View All tile beside it.
            assertEquals("More from NBC", ((TextView) ((ViewGroup) sections.getChildAt(1)).getChildAt(0)).getText().toString());
            assertEquals(1, more.getAdapter().getItemCount());
        }
    }

    /** A show link opened on the main screen, as a user's tap on it would: the show page home starts for it. */
    private static ShowDetailsActivity openShowLink(String alias) throws Exception {
        // The main screen starts with an ACTION_VIEW intent carrying the show URI. It passes the
        // link on by starting the show page, which Robolectric records instead of launching.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://show/" + alias))).setup().get();
        Intent next = null;
        // Waits at most 500 passes for the main screen to start its next activity; next stays null
        // if the cap is reached.
        for (int i = 0; i < 500 && (next = shadowOf(main).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The recorded intent is replayed into a new show page, so the page receives the same
        // extras the main screen put on it.
        return Robolectric.buildActivity(ShowDetailsActivity.class, next).setup().get();
    }

    @Test
    public void anUnknownShowShowsTheError() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // An alias the servers do not know makes the page request fail, which must raise the
            // error panel rather than show an empty list.
            ShowDetailsActivity activity = openShowLink("no-such-show");
            View error = activity.getBinding().errorContainer.getRoot();
            for (int i = 0; i < 500 && error.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals("This page could not be loaded.", ((TextView) error.findViewById(R.id.error_message)).getText().toString());
            // Try again asks for the page again: the error hides, and the page's new answer shows it anew.
            TextView retry = error.findViewById(R.id.retry);
            assertEquals("Try again", retry.getText().toString());
            // performClick returns true only when a click listener is attached, so this also
            // checks that the retry is wired up.
            assertTrue(retry.performClick());
            // Flushing the bindings applies the hidden state now, so GONE is checked before the
            // looper runs the new request's failure.
            activity.getBinding().executePendingBindings();
            assertEquals(View.GONE, error.getVisibility());
            // The second wait sees the retried request fail again and the panel come back, which
            // shows the retry really issued a new load.
            for (int i = 0; i < 500 && error.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(View.VISIBLE, error.getVisibility());
        }
    }

    /** A show alone on its brand gets no "More from" shelf: every row is a section a type adapter shows. */
    @Test
    public void aLoneShowOfItsBrandHasNoEmptyShelf() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // This alias names a show whose brand holds no other show, so the page must leave out
            // the empty shelf.
            ShowDetailsActivity activity = openShowLink("case-files");
            RecyclerView sections = activity.getBinding().sectionsList;
            // Waits on the adapter's item count rather than on laid-out children, because only the
            // adapter's data is checked below.
            for (int i = 0; i < 500 && (sections.getAdapter() == null || sections.getAdapter().getItemCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ItemAdapter<?> adapter = (ItemAdapter<?>) sections.getAdapter();
            assertTrue(adapter.getItemCount() > 0);
            // Every position is checked, not just the first. A null item would be a row kept for a
            // section that no type adapter shows.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                assertNotNull(adapter.getItem(i));
            }
            // The error panel stays hidden, so the non-empty list came from a successful load.
            assertEquals(View.GONE, activity.getBinding().errorContainer.getRoot().getVisibility());
        }
    }
}
