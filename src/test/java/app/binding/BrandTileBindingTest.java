/*
 * Inflates the brand tile layout without a parent in a set-up activity and wraps the root in
 * BrandTileBindingImpl. It then binds an item whose tile has a display title and runs the pending
 * bindings. Finally it checks the root layout's content description and that brandRoot is the
 * network_holder view.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.LayoutResources;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The brand tile inflated through its binding: the brand's title is shown and read out for the tile. */
@RunWith(RobolectricTestRunner.class)
public class BrandTileBindingTest {

    @Test
    public void bindsTheBrandTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null parent makes inflate return the layout's own root, which the binding constructor
        // searches for its views.
        View root = LayoutInflater.from(activity).inflate(LayoutResources.brand_tile_logo, null);
        BrandTileBinding binding = new BrandTileBindingImpl(null, root);
        BrandTile tile = new BrandTile();
        tile.setDisplayTitle("Bravo");
        BrandTileItem item = new BrandTileItem();
        item.setBrandTile(tile);

        binding.setBrandItem(item);
        // Runs the bindings now, so the content description is set before it is read.
        binding.executePendingBindings();
        assertEquals("Bravo", binding.rootLayout.getContentDescription());
        assertEquals(binding.brandRoot, root.findViewById(com.cylara.commonui.R.id.network_holder));
    }
}
