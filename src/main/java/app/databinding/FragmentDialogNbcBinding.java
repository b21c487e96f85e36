package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_dialog_nbc, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentDialogNbcBinding extends PlainBinding {

    public FragmentDialogNbcBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
