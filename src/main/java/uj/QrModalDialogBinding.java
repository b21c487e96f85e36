package uj;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/qr_modal_dialog, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class QrModalDialogBinding extends PlainBinding {

    public QrModalDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
