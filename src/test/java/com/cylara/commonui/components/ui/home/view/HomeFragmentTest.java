/*
 * Drives the real MainActivity against stub servers opened per test in try-with-resources, and
 * checks what the home page draws and where its taps lead. sections() waits until the home list
 * has laid out rows, and tapFirstTile scrolls to a shelf, clicks its first tile and returns that
 * tile's item. Navigation is read either from the next started activity's intent or from the
 * fragment now in contentFrame. The colour helpers find a visible label by its text and work out
 * the colour behind it, then require a contrast ratio of at least 4.5 between them.
 */
package com.cylara.commonui.components.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.components.ui.allshows.ShowsTabRowsTest;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.main.view.MainActivityLinkTest;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.SlideshowSection;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.items.ViewAllItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter2.ItemAdapter;
import app.adapter2.SelectableAdapter;
import app.databinding.SelectableTabsBinding;
import app.databinding.ViewDataBindingBase;
import app.session.AppSession;
import stubs.StubServers;

/**
 * The main screen's home page, loaded from the BFF stand-in, draws its sections through the
 * application's section adapter: the hero slideshow first, as a carousel of its slides, then the
 * on-air-now shelf with its title and tiles, last the links group with its tabs; a show tile opens
 * the show's page, a shelf's view-all tile its list, an On Now tile the live screen. The bottom
 * menu and home's title read after Shows, Search and a brand page recolour them, and home shows no
 * back arrow after a brand page; Shows' filter words read on the chosen brand's gradient.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The home page's section list once it shows its rows. */
    private static RecyclerView sections(MainActivity main) throws InterruptedException {
        // Polls for up to 10 seconds in 20 ms steps, idling the main looper and looking up the
        // home fragment again on each pass, until the list has an adapter and more than one child
        // laid out; on timeout it returns the last list seen.
        RecyclerView sections = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.cylara.commonui.R.id.contentFrame);
            sections = (RecyclerView) ((ViewGroup) home.getView()).getChildAt(0);
            if (sections.getAdapter() != null && sections.getChildCount() > 1) break;
        }
        return sections;
    }

    /** Taps the first tile of the shelf at the position and returns the tile's item. */
    private static Object tapFirstTile(RecyclerView sections, int position) {
        // Scrolls to the shelf and idles so its row is created and laid out before
        // findViewHolderForAdapterPosition is called.
        sections.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // In a shelf row, child 0 is the title and child 1 is the tiles' RecyclerView.
        RecyclerView tiles = (RecyclerView) ((ViewGroup) sections.findViewHolderForAdapterPosition(position).itemView).getChildAt(1);
        tiles.getChildAt(0).performClick();
        // Idles again so the click's navigation (started activity or fragment swap) has run before
        // the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns adapter item 0, taking the first laid-out child to be that item.
        return ((ItemAdapter<?>) tiles.getAdapter()).getItem(0);
    }

    @Test
    public void homePageShowsItsHeroThenAShelf() throws Exception {
        // Each test starts its own servers and closes them on exit, even when an assertion fails.
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            RecyclerView sections = sections(main);
            ItemAdapter<?> page = (ItemAdapter<?>) sections.getAdapter();
            assertEquals(Section.ComponentType.SLIDESHOW, ((Section) page.getItem(0)).getComponent());
            // The hero carousel is the first child of the section list.
            RecyclerView hero = (RecyclerView) sections.getChildAt(0);
            // The carousel's raw item count equals the slide count; its adapter positions map back
            // onto slides modulo that count, as used further down.
            assertEquals(((SlideshowSection) page.getItem(0)).getData().getItems().size(),
                    ((SelectableAdapter<?>) hero.getAdapter()).getRawItemCount());
            assertTrue(hero.getChildCount() > 0);
            // The second section is the on-air-now shelf.
            assertEquals(Section.ComponentType.ON_AIR_NOW_SHELF, ((Section) page.getItem(1)).getComponent());
            RecyclerView shelf = (RecyclerView) ((ViewGroup) sections.getChildAt(1)).getChildAt(1);
            assertTrue(shelf.getAdapter().getItemCount() > 0 && shelf.getChildCount() > 0);
            // The shelf shows its title, its tiles their titles.
            assertEquals("On Now", ((TextView) ((ViewGroup) sections.getChildAt(1)).getChildAt(0)).getText().toString());
            // The first tile's title text (child 1 of the tile) must match its item's tile title.
            assertEquals(((OnAirNowItem) ((ItemAdapter<?>) shelf.getAdapter()).getItem(0)).getTile().getTitle(),
                    ((TextView) ((ViewGroup) shelf.getChildAt(0)).getChildAt(1)).getText().toString());

            // The page ends with its links group: a tab per genre and the first genre's shows.
            int last = page.getItemCount() - 1;
            // The links group is the page's last item; it is scrolled into view so its row exists.
            LinksSelectableGroupSection genres = (LinksSelectableGroupSection) page.getItem(last);
            sections.scrollToPosition(last);
            shadowOf(Looper.getMainLooper()).idle();
            View group = sections.findViewHolderForAdapterPosition(last).itemView;
            TabLayout tabs = group.findViewById(com.cylara.commonui.R.id.selectable_tabs);
            // One tab per item label.
            assertEquals(genres.getData().getItemLabels().size(), tabs.getTabCount());
            // The group's list shows all the items of the first tab's shelf.
            assertEquals(((ShelfSection) genres.getData().getSections().get(0)).getData().getItems().size(),
                    DataBindingUtil.<SelectableTabsBinding>getBinding(group).recyclerView.getAdapter().getItemCount());

            // A show tile opens the show's page.
            sections.scrollToPosition(3);
            // Position 3 is taken to be a shelf of series tiles.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView shows = (RecyclerView) ((ViewGroup) sections.findViewHolderForAdapterPosition(3).itemView).getChildAt(1);
            shows.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity hands back the intent the click started, here the show
            // details screen.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ShowDetailsActivity.class.getName(), next.getComponent().getClassName());
            // The show is identified by its tile's urlAlias, passed as the "urlAlias" extra.
            assertEquals(((SeriesItem) ((ItemAdapter<?>) shows.getAdapter()).getItem(0)).getSeriesTile().getUrlAlias(),
                    next.getStringExtra("urlAlias"));

            // The shelf ends with its view-all tile, which opens the shelf's list.
            last = shows.getAdapter().getItemCount() - 1;
            // The view-all tile is the shelf's last item; scrolling to it makes its view holder
            // available.
            shows.scrollToPosition(last);
            shadowOf(Looper.getMainLooper()).idle();
            shows.findViewHolderForAdapterPosition(last).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // View-all replaces the fragment in contentFrame instead of starting an activity.
            Fragment viewAll = main.getSupportFragmentManager().findFragmentById(com.cylara.commonui.R.id.contentFrame);
            assertEquals(ViewAllMobileFragment.class, viewAll.getClass());
            // The fragment's "destination" argument must be the view-all CTA's link destination.
            assertEquals(((ViewAllItem) ((ItemAdapter<?>) shows.getAdapter()).getItem(last)).getViewAllCta().getCtaLink().getDestination(),
                    viewAll.requireArguments().getString("destination"));
        }
    }

    /** An On Now tile opens the live screen on its channel. */
    @Test
    public void anOnNowTileOpensTheLiveScreenOnItsChannel() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            // Position 1 is the on-air-now shelf.
            OnAirNowItem onNow = (OnAirNowItem) tapFirstTile(sections(main), 1);
            Fragment live = main.getSupportFragmentManager().findFragmentById(com.cylara.commonui.R.id.contentFrame);
            // The live screen also arrives as a fragment in contentFrame, and gets the tile's call
            // sign as its "callSign" argument.
            assertEquals(LivePlayerFragment.class, live.getClass());
            assertEquals(onNow.getTile().getCallSign(), live.requireArguments().getString("callSign"));
        }
    }

    /** A signed-in user's unfinished episode, from the user's watches, shows in the Continue Watching shelf after the hero and on-air shelf. */
    @Test
    public void aSignedInUsersUnfinishedEpisodeShowsInContinueWatching() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // Signs a user in as "user-1" with a no-op callback, so the home page is requested for
            // that user.
            AppSession.getInstance().signIn("sam@example.com", "user-1", time -> { });
            // POSTs a watch record to the user server for video 9000301 at 0.4 viewed; 201 means
            // it was stored before the activity starts.
            HttpURLConnection watch = (HttpURLConnection) new URL(servers.urls().get("user") + "users/user-1/watches").openConnection();
            watch.setDoOutput(true);
            watch.getOutputStream().write(("{\"data\": {\"type\": \"watches\", \"attributes\": {\"percentViewed\": 0.4},"
                    + " \"relationships\": {\"video\": {\"data\": {\"id\": \"9000301\"}}}}}").getBytes(StandardCharsets.UTF_8));
            assertEquals(201, watch.getResponseCode());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            RecyclerView sections = sections(main);
            // With a watch on record, position 2 becomes the Continue Watching shelf, after the
            // hero and the on-air shelf.
            assertEquals("Continue Watching", ((ShelfSection) ((ItemAdapter<?>) sections.getAdapter()).getItem(2)).getData().getListTitle());
            sections.scrollToPosition(2);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView tiles = (RecyclerView) ((ViewGroup) sections.findViewHolderForAdapterPosition(2).itemView).getChildAt(1);
            VideoItem video = (VideoItem) ((ItemAdapter<?>) tiles.getAdapter()).getItem(0);
            // The tile must carry the posted video id and the posted progress of 0.4, within
            // 0.001.
            assertEquals("9000301", video.getVideoTile().getMpxGuid());
            assertEquals(0.4f, video.getVideoTile().getPercentViewed(), 0.001f);
            assertTrue(tiles.getChildCount() > 0);
        }
    }

    /** The hero's slide draws its image (a placeholder first); a tap opens its call to action: a show's slide the show's page, a movie's the movie's. */
    @Test
    public void aHeroSlideOpensItsShowsPage() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            RecyclerView hero = (RecyclerView) sections(main).getChildAt(0);
            List<?> slides = ((SelectableAdapter<?>) hero.getAdapter()).getItems();
            // The carousel's first child need not be adapter position 0, so its position is
            // reduced modulo the slide count to find its slide.
            SlideItem slide = (SlideItem) slides.get(hero.getChildAdapterPosition(hero.getChildAt(0)) % slides.size());
            ImageView image = (ImageView) ((ViewDataBindingBase) DataBindingUtil.getBinding(hero.getChildAt(0))).heroView;
            // The slide's image shows its placeholder until the image loads.
            assertNotNull(image.getDrawable());
            image.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ShowDetailsActivity.class.getName(), next.getComponent().getClassName());
            // A show slide passes its CTA link destination as the "urlAlias" extra.
            assertEquals(slide.getSlideTile().getCta().getCtaLink().getDestination(), next.getStringExtra("urlAlias"));

            // A movie's slide opens the movie's page.
            int at = hero.getChildAdapterPosition(hero.getChildAt(0));
            while (((SlideItem) slides.get(at % slides.size())).getSlideTile().getCta().getCtaLink().getDestinationType() != CtaLink.DestinationType.MOVIE) at++;
            // Scrolls to the first position at or after the shown slide whose CTA destination type
            // is MOVIE, then clicks that slide's hero image.
            hero.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewDataBindingBase) DataBindingUtil.getBinding(hero.findViewHolderForAdapterPosition(at).itemView)).heroView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent moviePage = shadowOf(main).getNextStartedActivity();
            assertEquals(MovieDetailsActivity.class.getName(), moviePage.getComponent().getClassName());
            // The movie page gets the movie slide's CTA destination as its "urlAlias".
            assertEquals(((SlideItem) slides.get(at % slides.size())).getSlideTile().getCta().getCtaLink().getDestination(), moviePage.getStringExtra("urlAlias"));
        }
    }

    /**
     * The home shelves' other tiles: a video plays in the VOD player, as does a playlist from its
     * first video, a movie opens its page, a network its brand page.
     */
    @Test
    public void videoPlaylistMovieAndBrandTilesOpenTheirScreens() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            RecyclerView sections = sections(main);
            ItemAdapter<?> page = (ItemAdapter<?>) sections.getAdapter();
            // The shelf positions 2, 4, 5 and 6 are pinned by title before their first tiles are
            // tapped.
            assertEquals("New Episodes", ((ShelfSection) page.getItem(2)).getData().getListTitle());
            VideoItem video = (VideoItem) tapFirstTile(sections, 2);
            // Signed out, no tile is out of the package: the video tile's lock is hidden.
            View tile = ((RecyclerView) ((ViewGroup) sections.findViewHolderForAdapterPosition(2).itemView).getChildAt(1)).getChildAt(0);
            // Signed out, the first video tile's lock image is GONE.
            assertEquals(View.GONE, tile.findViewById(com.cylara.commonui.R.id.lock_image).getVisibility());
            Intent player = shadowOf(main).getNextStartedActivity();
            assertEquals(VodPlayerMobileFeatureActivity.class.getName(), player.getComponent().getClassName());
            // The player's "input" extra is matched by its string form, which must contain the
            // video's id.
            assertTrue(player.getExtras().get("input").toString().contains(video.getVideoTile().getMpxGuid()));

            assertEquals("Playlists", ((ShelfSection) page.getItem(6)).getData().getListTitle());
            PlaylistItem playlist = (PlaylistItem) tapFirstTile(sections, 6);
            String input = shadowOf(main).getNextStartedActivity().getExtras().get("input").toString();
            // A playlist plays from the "input" extra, which must contain the playlist's machine
            // name.
            assertTrue(input, input.contains(playlist.getPlaylistTile().getPlaylistMachineName()));

            assertEquals("Movies", ((ShelfSection) page.getItem(4)).getData().getListTitle());
            MovieItem movie = (MovieItem) tapFirstTile(sections, 4);
            Intent moviePage = shadowOf(main).getNextStartedActivity();
            assertEquals(MovieDetailsActivity.class.getName(), moviePage.getComponent().getClassName());
            // A movie tile passes its series tile's urlAlias to the movie page.
            assertEquals(movie.getSeriesTile().getUrlAlias(), moviePage.getStringExtra("urlAlias"));

            assertEquals("Networks", ((ShelfSection) page.getItem(5)).getData().getListTitle());
            BrandTileItem brand = (BrandTileItem) tapFirstTile(sections, 5);
            Fragment landing = main.getSupportFragmentManager().findFragmentById(com.cylara.commonui.R.id.contentFrame);
            assertEquals(BrandLandingMobileFragment.class, landing.getClass());
            // A brand tile swaps in the brand landing fragment, with the brand's machine name
            // under BrandLandingMobileFragment.BRAND.
            assertEquals(brand.getBrandTile().getMachineName(), landing.requireArguments().getString(BrandLandingMobileFragment.BRAND));
        }
    }

    /** The colour a view shows: its own background's (a gradient's start), or where that is see-through, the one behind it. */
    private static int shownColour(View view) {
        // A gradient counts by its first colour; only a fully opaque ColorDrawable (alpha 255)
        // counts, so a half-transparent colour or no background falls through to the parent,
        // recursively up the view tree.
        if (view.getBackground() instanceof GradientDrawable) return ((GradientDrawable) view.getBackground()).getColors()[0];
        if (view.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) view.getBackground()).getColor()) == 255) {
            return ((ColorDrawable) view.getBackground()).getColor();
        }
        return shownColour((View) view.getParent());
    }

    /** The shown words that read the text, in a colour that stands out from the one behind them. */
    private static void assertReadable(View view, CharSequence text) {
        // Finds the shown label with exactly this text, then the colour behind it.
        TextView words = withText(view, text.toString());
        int behind = shownColour(words);
        // The text colour is composited over the background first, so a translucent text colour is
        // judged as it appears; WCAG's 4.5:1 is the threshold, and the failure message shows the
        // background in hex.
        assertTrue(text + " on " + Integer.toHexString(behind),
                ColorUtils.calculateContrast(ColorUtils.compositeColors(words.getCurrentTextColor(), behind), behind) >= 4.5);
    }

    private static TextView withText(View view, String text) {
        // Depth-first search: a TextView counts only if it is shown and its text matches exactly;
        // null when nothing in the subtree matches.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The five words of the bottom menu read on the bar, the checked one in another colour than the rest. */
    private static void assertMenuReadable(MainActivity main) {
        // Every menu item's title must read against whatever is behind it.
        BottomNavigationView menu = main.findViewById(com.cylara.commonui.R.id.bottom_navigation);
        for (int index = 0; index < menu.getMenu().size(); index++) {
            assertReadable(menu, menu.getMenu().getItem(index).getTitle());
        }
        MenuItem checked = menu.getMenu().findItem(menu.getSelectedItemId());
        // The item to compare against is item 1 when the checked item is item 0, otherwise item 0,
        // so the two always differ.
        MenuItem other = menu.getMenu().getItem(checked.getItemId() == menu.getMenu().getItem(0).getItemId() ? 1 : 0);
        // The checked label's text colour must differ from the other label's.
        assertNotEquals(withText(menu, checked.getTitle().toString()).getCurrentTextColor(), withText(menu, other.getTitle().toString()).getCurrentTextColor());
    }

    /** Shows, Search and a brand page paint the bar dark and the toolbar see-through: the menu still reads, and back on home its title. */
    @Test
    public void theMenuAndHomesTitleReadAfterShowsSearchAndABrandPage() throws Exception {
        try (StubServers servers = StubServers.start()) {
            // The activity is started through MainActivityLinkTest's helper.
            MainActivity main = MainActivityLinkTest.start().get();
            // Shows, then Search, each get idled and their menu checked before moving on.
            main.findViewById(com.cylara.commonui.R.id.navigation_shows).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertMenuReadable(main);
            main.findViewById(com.cylara.commonui.R.id.navigation_search).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertMenuReadable(main);
            // No idle after the Home click; sections() idles while waiting for the list.
            main.findViewById(com.cylara.commonui.R.id.navigation_home).performClick();
            // Position 5 is the Networks shelf, so its first tile opens a brand page.
            tapFirstTile(sections(main), 5);
            assertEquals(BrandLandingMobileFragment.class, main.getSupportFragmentManager().findFragmentById(com.cylara.commonui.R.id.contentFrame).getClass());
            assertMenuReadable(main);

            main.getOnBackPressedDispatcher().onBackPressed();
            // Waits for the home list to come back before checking the menu and the toolbar title.
            sections(main);
            assertMenuReadable(main);
            // Home's title must read against the toolbar's background.
            assertReadable(main.findViewById(com.cylara.commonui.R.id.toolbar), main.getTitle());
        }
    }

    /** A brand page's back arrow goes with it: home shows none after back, nor after the Home item. */
    @Test
    public void homeShowsNoBackArrowAfterABrandPage() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = MainActivityLinkTest.start().get();
            Toolbar toolbar = main.findViewById(com.cylara.commonui.R.id.toolbar);
            tapFirstTile(sections(main), 5);
            // The brand page shows a navigation icon on the toolbar.
            assertNotNull(toolbar.getNavigationIcon());
            main.getOnBackPressedDispatcher().onBackPressed();
            sections(main);
            // After back and the home list reappearing, the toolbar has no navigation icon.
            assertNull(toolbar.getNavigationIcon());

            // Same again, but leaving the brand page through the Home menu item instead of back.
            tapFirstTile(sections(main), 5);
            assertNotNull(toolbar.getNavigationIcon());
            main.findViewById(com.cylara.commonui.R.id.navigation_home).performClick();
            sections(main);
            assertNull(toolbar.getNavigationIcon());
        }
    }

    /** On Shows a tap on Bravo paints the filter header in Bravo's gradient: the chosen brand and category read on it, in another colour than the rest. */
    @Test
    public void showsFilterWordsReadOnTheChosenBrandsGradient() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = MainActivityLinkTest.start().get();
            main.findViewById(com.cylara.commonui.R.id.navigation_shows).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // shows_grid holds the brand labels and shows_list the category labels.
            RecyclerView brands = main.findViewById(com.cylara.commonui.R.id.shows_grid);
            RecyclerView categories = main.findViewById(com.cylara.commonui.R.id.shows_list);
            // Waits until a Bravo label is shown before clicking it.
            ShowsTabRowsTest.await(() -> withText(brands, "Bravo") != null);
            ((View) withText(brands, "Bravo").getParent()).performClick();
            // The gradient colour expected behind Bravo's label once it is chosen.
            int bravo = Color.parseColor("#8E44AD");
            // Waits until the categories show Reality and Bravo's label sits on the expected
            // colour.
            ShowsTabRowsTest.await(() -> withText(categories, "Reality") != null && shownColour(withText(brands, "Bravo")) == bravo);
            assertEquals(bravo, shownColour(withText(brands, "Bravo")));
            assertReadable(brands, "Bravo");
            // The chosen brand's label must be coloured differently from another brand's (NBC).
            assertNotEquals(withText(brands, "Bravo").getCurrentTextColor(), withText(brands, "NBC").getCurrentTextColor());
            assertReadable(categories, "All");
            // The "All" category must read on the gradient and be coloured differently from
            // "Reality".
            assertNotEquals(withText(categories, "All").getCurrentTextColor(), withText(categories, "Reality").getCurrentTextColor());
        }
    }
}
