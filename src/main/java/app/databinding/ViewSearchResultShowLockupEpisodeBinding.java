/*
 * Passes the binding component and inflated root to PlainBinding without change; it holds no views
 * or variables of its own, so PlainBinding handles every call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_search_result_show_lockup_episode, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSearchResultShowLockupEpisodeBinding extends PlainBinding {

    public ViewSearchResultShowLockupEpisodeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
