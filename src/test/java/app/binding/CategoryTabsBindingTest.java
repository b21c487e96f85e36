/*
 * Inflates the selectable group section layout, wraps it in CategoryTabsBindingImpl and checks
 * that its tab and list views were found. It then binds a section whose component list carries a
 * title and checks the title view shows it. Finally it binds null and checks the title is hidden.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.LayoutResources;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.SelectableComponentList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category tabs layout inflated through its binding: the section's label title is bound and shown. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabsBindingTest {

    @Test
    public void bindsTheItemLabelsTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(LayoutResources.link_selectable_group_section, null);
        CategoryTabsBinding binding = new CategoryTabsBindingImpl(null, root);
        assertNotNull(binding.selectableTabs);
        assertNotNull(binding.categoryItemListRecyclerView);

        // The title view must show the fourth constructor argument of the list, not the third.
        binding.setCategoryItem(new LinksSelectableGroupSection(new SelectableComponentList(
                0, null, "Shows", "Categories", null, null, null, null)));
        binding.executePendingBindings();
        assertEquals("Categories", binding.title.getText().toString());
        assertEquals(View.VISIBLE, binding.title.getVisibility());

        // A null item must hide the title; the bindings are run again so the change applies before
        // the check.
        binding.setCategoryItem(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.title.getVisibility());
    }
}
