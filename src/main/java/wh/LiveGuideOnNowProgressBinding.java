/*
 * Wraps the inflated on-now progress root in a PlainBinding. The constructor only passes the
 * possibly null binding component and the root up, so PlainBinding supplies all behaviour.
 */
package wh;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/live_guide_on_now_progress, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class LiveGuideOnNowProgressBinding extends PlainBinding {

    public LiveGuideOnNowProgressBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
