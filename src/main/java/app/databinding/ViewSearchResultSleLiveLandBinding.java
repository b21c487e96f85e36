/*
 * Variant for screens at least 600dp at their smallest width in landscape orientation; it hands
 * component and root to PlainBinding and adds no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/view_search_result_sle_live, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultSleLiveLandBinding extends PlainBinding {

    public ViewSearchResultSleLiveLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
