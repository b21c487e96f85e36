package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/live_guide_column_header_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class LiveGuideColumnHeaderItemBinding extends PlainBinding {

    public LiveGuideColumnHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
