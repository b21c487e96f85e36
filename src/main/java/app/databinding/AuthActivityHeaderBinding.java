package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/auth_activity_header, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class AuthActivityHeaderBinding extends PlainBinding {

    public AuthActivityHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
