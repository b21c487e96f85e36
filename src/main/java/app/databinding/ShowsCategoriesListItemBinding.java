package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/shows_categories_list_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ShowsCategoriesListItemBinding extends PlainBinding {

    public ShowsCategoriesListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
