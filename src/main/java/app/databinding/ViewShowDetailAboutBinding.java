/*
 * Hands the binding component and inflated root straight to PlainBinding; it declares no views,
 * variables or overrides, so PlainBinding handles every framework call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_show_detail_about, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewShowDetailAboutBinding extends PlainBinding {

    public ViewShowDetailAboutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
