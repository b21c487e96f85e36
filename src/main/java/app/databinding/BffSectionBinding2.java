/*
 * Its only code is a constructor that passes the component and root to PlainBinding, which gives
 * this layout a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/bff_schedule_snapshot_layout, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffSectionBinding2 extends PlainBinding {

    public BffSectionBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
