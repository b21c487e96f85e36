package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_fork_auth, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentForkAuthBinding2 extends PlainBinding {

    public FragmentForkAuthBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
