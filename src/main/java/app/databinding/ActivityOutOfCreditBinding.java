/*
 * Binding type for activity_out_of_credit that holds nothing of its own; the single constructor
 * forwards the binding component and root view to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_out_of_credit, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityOutOfCreditBinding extends PlainBinding {

    public ActivityOutOfCreditBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
