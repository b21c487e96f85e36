/*
 * Wraps the inflated selectable tab group section root in PlainBinding, passing the component and
 * root straight through.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/bff_tabs_selectable_group_section, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffTabsSelectableGroupSectionBinding extends PlainBinding {

    public BffTabsSelectableGroupSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
