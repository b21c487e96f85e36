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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter2.BindingViewHolder;
import app.databinding.ShowsNetworksListItemBinding;
import stubs.StubServers;

/**
 * All shows, opened in the main screen by the shows link: its brand strip and category strip rows
 * show their names through their bindings, and tapping a brand selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowsTabRowsTest {

    @Test
    public void brandAndCategoryRowsShowTheirNames() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://shows"))).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ShowsFragment shows = (ShowsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            RecyclerView brands = shows.requireView().findViewById(R.id.shows_grid);
            RecyclerView categories = shows.requireView().findViewById(R.id.shows_list);
            for (int i = 0; i < 200 && (brands.getChildCount() < 2 || categories.getChildCount() == 0); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(brands.getChildCount() > 1);

            ShowsNetworksListItemBinding all = (ShowsNetworksListItemBinding) ((BindingViewHolder<?>) brands.findViewHolderForAdapterPosition(0)).getBinding();
            assertEquals("All", all.title.getText().toString());
            assertEquals("All", ((TextView) categories.findViewHolderForAdapterPosition(0).itemView).getText().toString());

            brands.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(brands.getChildAt(1).isSelected());
        }
    }
}
