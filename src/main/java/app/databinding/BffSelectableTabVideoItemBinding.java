/*
 * Wraps the inflated selectable tab video tile root in PlainBinding, passing the component and
 * root straight through.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/bff_selectable_tab_video_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffSelectableTabVideoItemBinding extends PlainBinding {

    public BffSelectableTabVideoItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
