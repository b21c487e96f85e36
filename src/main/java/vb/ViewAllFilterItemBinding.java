/*
 * Finds the date filter row's label view: the id table gives the label slot 1, the public
 * constructor builds the slot array from the root, and the private one stores that slot in the
 * field.
 */
package vb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.R;

import app.databinding.PlainBinding;

/**
 * Binding of layout/view_all_filter_item, which the view-all module's DataBinderMapperImpl creates for that
 * layout: one date filter.
 */
public class ViewAllFilterItemBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_all_filter_label, 1);
    }

    @NonNull
    public final TextView viewAllFilterLabel;

    public ViewAllFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 leaves room for slot 1; a view at that id that is not a TextView fails the
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewAllFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.viewAllFilterLabel = (TextView) bindings[1];
    }
}
