/*
 * Hands the binding component and inflated root directly to PlainBinding and declares no views,
 * variables or overrides, leaving all behaviour to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_signin_episode_show_detail, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewSigninEpisodeShowDetailBinding extends PlainBinding {

    public ViewSigninEpisodeShowDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
