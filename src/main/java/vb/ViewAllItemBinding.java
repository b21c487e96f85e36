/*
 * Finds the four text views of one grid result: the table gives badge, title, secondary title and
 * sport the slots 1 to 4 in that order, and the private constructor copies each slot into its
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
 * Binding of layout/view_all_item, which the view-all module's DataBinderMapperImpl creates for that
 * layout: one result of the grid (its holder sets the texts).
 */
public class ViewAllItemBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_all_item_badge, 1);
        sViewsWithIds.put(R.id.view_all_item_title, 2);
        sViewsWithIds.put(R.id.view_all_item_secondary_title, 3);
        sViewsWithIds.put(R.id.view_all_item_sport, 4);
    }

    @NonNull
    public final TextView viewAllItemBadge;
    @NonNull
    public final TextView viewAllItemTitle;
    @NonNull
    public final TextView viewAllItemSecondaryTitle;
    @NonNull
    public final TextView viewAllItemSport;

    public ViewAllItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the highest slot, 4; slot 0 gets no field here. Adding a view takes a
        // new id in the table, a larger size and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each index must match the table's slot for that id, or a field gets another view.
        this.viewAllItemBadge = (TextView) bindings[1];
        this.viewAllItemTitle = (TextView) bindings[2];
        this.viewAllItemSecondaryTitle = (TextView) bindings[3];
        this.viewAllItemSport = (TextView) bindings[4];
    }
}
