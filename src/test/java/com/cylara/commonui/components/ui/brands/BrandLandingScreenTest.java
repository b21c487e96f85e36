package com.cylara.commonui.components.ui.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter2.ItemAdapter;
import app.databinding.BffSectionCysaNixItemBinding;
import navigation.FragmentFactory;
import com.cylara.data.model.api.bff.ShelfSection;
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
}
