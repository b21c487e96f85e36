package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/bff_section_on_air_now_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffSectionOnAirNowItemBinding extends PlainBinding {

    public BffSectionOnAirNowItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
