/*
 * Wraps the inflated track changer item root in a PlainBinding. The constructor only passes the
 * possibly null binding component and the root up, so PlainBinding supplies all behaviour.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout-television/tv_track_changer_list_item, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class TrackChangerItemBinding extends PlainBinding {

    public TrackChangerItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
