/*
 * Checks where a networks link on the main screen leads. Each test builds MainActivity directly
 * from the link with its own stub servers. With a brand in the link, the test polls for up to ten
 * seconds of wall time until the content frame holds the brand landing page, since the grid opens
 * the brand only once its data is loaded. Without a brand, the test waits for three grid tiles,
 * reads the third tile's item from the adapter, waits for its logo to be measured and taps it.
 * Both tests compare the landing fragment's BRAND argument with the brand they expect.
 */
package com.cylara.commonui.components.ui.networks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.allshows.ShowsTabRowsTest;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.data.model.api.bff.BrandTileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter2.SelectableAdapter;
import stubs.StubServers;

/** A networks link on the main screen opens the networks grid, which opens the brand the link names once loaded, or a brand tapped in it. */
@RunWith(RobolectricTestRunner.class)
public class NetworksLinkTest {

    @Test
    public void networksLinkOpensTheBrandItNames() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/bravo"))).setup().get();
            Fragment shown = null;
            // The deadline is fixed once, and the loop's update step sleeps 20 ms between polls.
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                shown = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                // Stops as soon as the brand page is shown, so the wait lasts only as long as
                // loading takes.
                if (shown instanceof BrandLandingMobileFragment) break;
            }
            assertEquals(BrandLandingMobileFragment.class, shown.getClass());
            // The argument is the brand segment of the link, "bravo".
            assertEquals("bravo", shown.requireArguments().getString(BrandLandingMobileFragment.BRAND));
        }
    }

    /** The networks link without a brand shows the grid, each network's name under its logo; a tapped network opens its brand page. */
    @Test
    public void aTappedNetworkOpensItsBrandPage() throws Exception {
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks"))).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = ((NetworksFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().networksList;
            // Waits until at least three tiles are laid out, because index 2 is used below.
            for (int i = 0; i < 500 && grid.getChildCount() < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Adapter position 2 matches grid child 2 only because the grid has not been scrolled.
            BrandTileItem usa = (BrandTileItem) ((SelectableAdapter<?>) grid.getAdapter()).getItems().get(2);
            ViewGroup tile = grid.getChildAt(2).findViewById(R.id.network_holder);
            // Waits until the logo view has a height, so the layout check compares measured
            // positions.
            ShowsTabRowsTest.await(() -> tile.getChildAt(0).getHeight() > 0);
            // The name's top at or below the logo's bottom means the name sits under the logo
            // without overlap.
            assertTrue(tile.getChildAt(0).getHeight() > 0 && tile.getChildAt(1).getTop() >= tile.getChildAt(0).getBottom());
            grid.getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertEquals(BrandLandingMobileFragment.class, shown.getClass());
            // The brand page opens for the machine name of the tile that was tapped.
            assertEquals(usa.getBrandTile().getMachineName(), shown.requireArguments().getString(BrandLandingMobileFragment.BRAND));
        }
    }
}
