/*
 * Variant for screens at least 600dp at their smallest width in landscape orientation; it passes
 * component and root to PlainBinding and adds no fields or behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/view_search_result_show_lockup_clips, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultShowLockupClipsLandBinding extends PlainBinding {

    public ViewSearchResultShowLockupClipsLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
