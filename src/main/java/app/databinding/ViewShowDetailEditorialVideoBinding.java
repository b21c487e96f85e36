/*
 * Variant used on API level 21 and above; it forwards the binding component and root unchanged to
 * PlainBinding and adds no views, variables or overrides.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/view_show_detail_editorial_video, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewShowDetailEditorialVideoBinding extends PlainBinding {

    public ViewShowDetailEditorialVideoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
