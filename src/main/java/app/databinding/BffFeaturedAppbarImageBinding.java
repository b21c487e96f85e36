/*
 * Adds nothing to PlainBinding except a constructor that passes the component and root through,
 * which gives this layout a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_featured_appbar_image, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffFeaturedAppbarImageBinding extends PlainBinding {

    public BffFeaturedAppbarImageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
