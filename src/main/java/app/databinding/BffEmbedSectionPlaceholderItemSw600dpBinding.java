/*
 * Its only code is a constructor that hands the component and root to PlainBinding, so the
 * wide-screen variant gets a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/bff_embed_section_placeholder_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffEmbedSectionPlaceholderItemSw600dpBinding extends PlainBinding {

    public BffEmbedSectionPlaceholderItemSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
