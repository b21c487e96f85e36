/*
 * Only hands the root of the v21 variant of this item and the optional binding component to
 * PlainBinding; it adds no views, variables or binding steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/view_more_episodes_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewMoreEpisodesItemBinding extends PlainBinding {

    public ViewMoreEpisodesItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
