/*
 * Only passes the inflated episode panel root and the optional binding component to PlainBinding;
 * it adds no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_episode_info_panel, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewEpisodeInfoPanelBinding extends PlainBinding {

    public ViewEpisodeInfoPanelBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
