/*
 * Wraps the inflated preview video tile root in PlainBinding, passing the binding component and
 * root straight through.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_section_preview_video_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffSectionPreviewVideoItemBinding extends PlainBinding {

    public BffSectionPreviewVideoItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
