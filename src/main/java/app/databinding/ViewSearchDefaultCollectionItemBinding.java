/*
 * Finds the title view by id, then handles both variables straight in setVariable instead of
 * through a rebind: setting the item writes its title at once, and setting the handler only stores
 * it. The root's click listener is installed once and reads both fields when tapped, so the order
 * in which the two are set does not matter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.data.model.api.bff.SeriesItem;

/**
 * Binding of layout/view_search_default_collection_item, which the app's DataBinderMapperImpl
 * creates for that layout: a show of the search screen's default collection
 * (SearchDefaultCollectionAdapter sets it as "item"), showing its title; a tap hands it to the "handler".
 */
public class ViewSearchDefaultCollectionItemBinding extends PlainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id at index 1 of the array it fills, which is the
        // index the constructor reads.
        sViewsWithIds.put(R.id.search_default_collection_title, 1);
    }

    @NonNull
    public final TextView searchDefaultCollectionTitle;
    private SeriesItem item;
    private SearchClickHandler handler;

    public ViewSearchDefaultCollectionItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 2 is the size of that array, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewSearchDefaultCollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.searchDefaultCollectionTitle = (TextView) bindings[1];
        root.setOnClickListener(view -> {
            // Taps are ignored while no handler is set; if only the handler is set, the click
            // still passes a null item.
            if (handler != null) handler.onItemClicked(view, item);
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            // A value of another type fails with ClassCastException at this cast.
            item = (SeriesItem) variable;
            // The text is cleared to null when the item or its series tile is null.
            searchDefaultCollectionTitle.setText(item != null && item.getSeriesTile() != null ? item.getSeriesTile().getTitle() : null);
            return true;
        }
        if (variableId == BR.handler) {
            handler = (SearchClickHandler) variable;
            return true;
        }
        // Other ids return false, so the caller knows this binding did not take the value.
        return false;
    }
}
