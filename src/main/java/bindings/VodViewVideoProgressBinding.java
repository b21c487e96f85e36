/*
 * Adds nothing to PlainBinding: the constructor only hands the optional DataBindingComponent and
 * the inflated root view to it, so all binding behaviour comes from PlainBinding.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PlainBinding;

/**
 * Binding of layout/vod_view_video_progress, which the VOD player's common DataBinderMapperImpl creates for that
 * layout; the code in the build sets none of its variables.
 */
public class VodViewVideoProgressBinding extends PlainBinding {

    public VodViewVideoProgressBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
