/*
 * Inflates the networks list item and binds a brand tile item and a Callback through the generated
 * BR variable ids, then checks the tile's title and its click. Taps come out of the callback's
 * click subject. The test subscribes before binding and collects the item each event carries.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;
import app.resources3.LayoutResources;
import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A networks grid tile bound the way NetworkAdapter binds it (info, eventHandler): it shows the
 * brand's title and a tap hands the tile to the networks screen's brand tile events.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworksTileBindingTest {

    @Test
    public void showsTheBrandAndHandsTapsToTheEventHandler() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(LayoutResources.list_item_networks, null);
        BrandTileBinding binding = new BrandTileBinding(null, root);

        BrandTileItem item = new BrandTileItem();
        BrandTile tile = new BrandTile();
        tile.setDisplayTitle("Bravo");
        item.setBrandTile(tile);
        Callback<BrandTileItem> events = new Callback<>();
        List<BrandTileItem> tapped = new ArrayList<>();
        // Collects the item carried by each click event so the test can check how many arrived and
        // which one.
        events.getClickSubject().subscribe(data -> tapped.add(data.item));

        // The pending values are applied together by executePendingBindings.
        binding.setVariable(BR.info, item);
        binding.setVariable(BR.eventHandler, events);
        binding.executePendingBindings();
        // The title is the second child of networkHolder.
        assertEquals("Bravo", ((TextView) binding.networkHolder.getChildAt(1)).getText().toString());

        // The click goes to the root view, and the same item instance, not a copy, must arrive.
        root.performClick();
        assertEquals(1, tapped.size());
        assertSame(item, tapped.get(0));
    }
}
