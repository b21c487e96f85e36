/*
 * Gives layout activity_fork a binding type of its own by handing the binding component and root
 * view unchanged to the PlainBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_fork, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityForkBinding extends PlainBinding {

    public ActivityForkBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
