package tvbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout-television/view_grid_recycler_view_row, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewGridRecyclerViewRowBinding extends PlainBinding {

    public ViewGridRecyclerViewRowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
