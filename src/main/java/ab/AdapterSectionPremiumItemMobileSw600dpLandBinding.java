/*
 * Binding for the sw600dp landscape variant of the same premium item layout. Like its portrait
 * sibling, it only forwards the optional component and the root view to PlainBinding.
 */
package ab;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout-sw600dp-land/adapter_section_premium_item_mobile, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class AdapterSectionPremiumItemMobileSw600dpLandBinding extends PlainBinding {

    public AdapterSectionPremiumItemMobileSw600dpLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
