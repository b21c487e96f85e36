package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_color_picker_dialog, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentColorPickerDialogBinding extends PlainBinding {

    public FragmentColorPickerDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
