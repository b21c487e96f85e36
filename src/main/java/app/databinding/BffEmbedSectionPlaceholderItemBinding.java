/*
 * Its only code is a constructor that passes the component and root to PlainBinding, which gives
 * this layout a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_embed_section_placeholder_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffEmbedSectionPlaceholderItemBinding extends PlainBinding {

    public BffEmbedSectionPlaceholderItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
