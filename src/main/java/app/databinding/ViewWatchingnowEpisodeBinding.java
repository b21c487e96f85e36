/*
 * Hands the binding component and inflated root directly to PlainBinding; it keeps no views or
 * variables, so PlainBinding answers every call made on it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_watchingnow_episode, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewWatchingnowEpisodeBinding extends PlainBinding {

    public ViewWatchingnowEpisodeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
