package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_section_view_all_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffSectionViewAllItemBinding extends PlainBinding {

    public BffSectionViewAllItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
