package vb;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PlainBinding;

/**
 * Binding of layout/view_all_dialog, which the view-all module's DataBinderMapperImpl creates for
 * that layout; no code inflates it or sets its variables.
 */
public class ViewAllDialogBinding extends PlainBinding {

    public ViewAllDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
