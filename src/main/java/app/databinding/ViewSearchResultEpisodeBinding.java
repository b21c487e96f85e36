/*
 * Passes the binding component and inflated root unchanged to PlainBinding and declares no views,
 * variables or overrides, so all of its behaviour comes from PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_search_result_episode, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultEpisodeBinding extends PlainBinding {

    public ViewSearchResultEpisodeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
