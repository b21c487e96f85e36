package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/fragment_mvpd_fork, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentMvpdForkSw600dpBinding extends PlainBinding {

    public FragmentMvpdForkSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
