/*
 * Finds the two lists of the view-all phone layout: the date filter list at slot 1 and the grid at
 * slot 2, cast to their view types as the private constructor stores them.
 */
package vb;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cylara.app.feature.viewall.view.ViewAllFilterRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.R;

import app.databinding.PlainBinding;

/**
 * Binding of layout/view_all_mobile, which the view-all module's DataBinderMapperImpl creates for that
 * layout: the date filters beside the grid of the picked day.
 */
public class ViewAllMobileBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_all_filters, 1);
        sViewsWithIds.put(R.id.view_all_grid, 2);
    }

    @NonNull
    public final ViewAllFilterRecyclerView viewAllFilters;
    @NonNull
    public final RecyclerView viewAllGrid;

    public ViewAllMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 fits slots 1 and 2; the static block fills the table before any instance is
        // made.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewAllMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // That id must name a ViewAllFilterRecyclerView in the layout, or the cast fails.
        this.viewAllFilters = (ViewAllFilterRecyclerView) bindings[1];
        this.viewAllGrid = (RecyclerView) bindings[2];
    }
}
