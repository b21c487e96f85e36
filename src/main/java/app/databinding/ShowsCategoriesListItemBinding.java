/*
 * Binds one category row by setting the root's text and focusability directly in setVariable, with
 * no deferred bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.commonui.BR;

/**
 * Binding of layout/shows_categories_list_item, which the app's DataBinderMapperImpl creates for that layout: a category of
 * the Shows tab (CategoryAdapter sets it as "item") shows its name, focusable as isFocusable says.
 */
public class ShowsCategoriesListItemBinding extends PlainBinding {

    public ShowsCategoriesListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            ((TextView) getRoot()).setText((String) variable);
        } else if (variableId == BR.isFocusable) {
            // Only Boolean.TRUE makes the row focusable; null or false turns focus off.
            getRoot().setFocusable(Boolean.TRUE.equals(variable));
        } else {
            return false;
        }
        return true;
    }
}
