package com.cylara.commonui.components.ui.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import org.junit.Test;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.adapter2.ItemAdapter;
import app.adapter2.SelectableAdapter;
import app.databinding.BffSectionVideoStoryItemBinding;
import app.databinding.BffSectionCysaNixItemBinding;
import navigation.FragmentFactory;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import stubs.StubServers;

/** A network's landing page, opened in the main screen as the navigators open it, lists its rows through its binding: the brand's shows first. */
@RunWith(RobolectricTestRunner.class)
public class BrandLandingScreenTest {

    @Test
    public void showsTheBrandsRows() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                    .createBrandFragment("bravo", "Bravo", 0, 0, false);
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitNow();
            RecyclerView rows = fragment.getBinding().sectionsRv;
            for (int i = 0; i < 300 && (rows.getAdapter() == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(rows.getChildCount() > 0);
            assertEquals("Shows", ((ShelfSection) ((ItemAdapter<?>) rows.getAdapter()).getItem(0)).getData().getListTitle());
        }
    }

    private static RecyclerView innerList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = innerList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void anUpcomingLiveTileOpensTheLiveScreenOnItsPid() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                    .createBrandFragment("bravo", "Bravo", 0, 0, false);
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitNow();
            RecyclerView rows = fragment.getBinding().sectionsRv;
            for (int i = 0; i < 300 && (rows.getAdapter() == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ItemAdapter<?> sections = (ItemAdapter<?>) rows.getAdapter();
            int row = 0;
            while (!"Upcoming Live".equals(((ShelfSection) sections.getItem(row)).getData().getListTitle())) row++;
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView tiles = innerList(rows.findViewHolderForAdapterPosition(row).itemView);
            BffSectionCysaNixItemBinding tile = DataBindingUtil.getBinding(tiles.getChildAt(0));
            assertEquals(tile.getItem().getTile().getTitle(), tile.titleText.getText().toString());

            tile.getRoot().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LivePlayerFragment live = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertEquals(tile.getItem().getPid(), live.requireArguments().getString("livePid"));
        }
    }

    /**
     * Loaded before midnight (UTC, the stand-in's time set by stubs.now), a brand page lists an
     * event starting after it as upcoming; its watch link resolves to the live screen on its pid.
     */
    @Test
    public void anAfterMidnightUpcomingEventsWatchLinkOpensTheLiveScreen() throws Exception {
        Instant midnight = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS);
        System.setProperty("stubs.now", midnight.minus(Duration.ofMinutes(150)).toString());
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BrandLandingMobileFragment fragment = (BrandLandingMobileFragment) new FragmentFactory()
                    .createBrandFragment("usa", "USA", 0, 0, false);
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commitNow();
            RecyclerView rows = fragment.getBinding().sectionsRv;
            for (int i = 0; i < 300 && (rows.getAdapter() == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ShelfSection upcoming = (ShelfSection) ((ItemAdapter<?>) rows.getAdapter()).getItems().stream()
                    .filter(s -> s instanceof ShelfSection && "Upcoming Live".equals(((ShelfSection) s).getData().getListTitle())).findFirst().get();
            CysaNixItem match = (CysaNixItem) upcoming.getData().getItems().stream()
                    .filter(item -> item instanceof CysaNixItem && ((CysaNixItem) item).getTile().getTitle().startsWith("Match Night")).findFirst().get();
            String pid = match.getPid();
            assertTrue(pid, Long.parseLong(pid.substring(pid.lastIndexOf('-') + 1)) >= midnight.getEpochSecond());

            MainActivity watch = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/" + pid))).setup().get();
            Fragment shown = null;
            for (int i = 0; i < 300 && !(shown instanceof LivePlayerFragment); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                shown = watch.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            }
            assertEquals(LivePlayerFragment.class, shown.getClass());
            assertEquals(pid, shown.requireArguments().getString("livePid"));
        } finally {
            System.clearProperty("stubs.now");
        }
    }

    /** On a tablet, a brand page's story tile opens discovery on the brand's stories at the tapped one, which plays. */
    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    public void aStoryOnATabletOpensDiscovery() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/nbc"))).setup().get();
            RecyclerView rows = null;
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
            BffSectionVideoStoryItemBinding story = DataBindingUtil.getBinding(tiles.getChildAt(1));
            assertEquals("Harbor Lights", story.title.getText().toString());

            story.getRoot().performClick();
            Intent opened = null;
            for (int i = 0; i < 100 && (opened = shadowOf(main).getNextStartedActivity()) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(DiscoveryActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(1, ((DiscoveryData) opened.getSerializableExtra("discovery_data")).getPosition().get());
            DiscoveryActivity discovery = Robolectric.buildActivity(DiscoveryActivity.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(5, ((SelectableAdapter<?>) discovery.getBinding().carousel.getAdapter()).getItems().size());
            assertEquals(servers.config.url() + "streams/nbc-vod.m3u8",
                    new ViewModelProvider(discovery).get(DiscoveryViewModel.class).getPlayer().getPlaybackRequest().getUrl());
        }
    }
}
