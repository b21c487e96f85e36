/*
 * Binding adapter that adds to a RecyclerView a spacing item decoration built from three dimension
 * attributes.
 */
package app.grid;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import decoration.SpacingItemDecoration;

public class SpacingBindings {
    @BindingAdapter(value = {"spacing", "headerSize", "footerSize"}, requireAll = false)
    public static void bindSpacing(
            RecyclerView recyclerView,
            float spacing,
            float headerSize,
            float footerSize
    ) {
        // requireAll is false, so attributes left unset arrive as 0; each float is truncated by
        // the int cast, for example 12.7 becomes 12.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(
                recyclerView.getContext(),
                (int) spacing,
                (int) headerSize,
                (int) footerSize
        );
        recyclerView.addItemDecoration(spacingItemDecoration);
    }
}
