/*
 * Variant for screens at least 600dp at their smallest width, used in landscape orientation; it
 * passes component and root to PlainBinding and adds nothing further.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp-land/view_search_result_sle_upcoming, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultSleUpcomingLandBinding extends PlainBinding {

    public ViewSearchResultSleUpcomingLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
