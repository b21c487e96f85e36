/*
 * Wraps the inflated tablet-landscape selectable tab group section root in PlainBinding, passing
 * component and root straight through.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/bff_tabs_selectable_group_section, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffTabsSelectableGroupSectionLandBinding extends PlainBinding {

    public BffTabsSelectableGroupSectionLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
