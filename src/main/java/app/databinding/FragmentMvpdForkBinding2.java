package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_mvpd_fork, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentMvpdForkBinding2 extends PlainBinding {

    public FragmentMvpdForkBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
