/*
 * A data binding class for the live video call-to-action layout that declares no variables or
 * views of its own; its constructor only passes the component and root view to PlainBinding.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PlainBinding;

/**
 * Binding of layout/vod_view_live_video_cta, which the VOD player's common DataBinderMapperImpl creates for that
 * layout; the code in the build sets none of its variables.
 */
public class VodViewLiveVideoCtaBinding extends PlainBinding {

    public VodViewLiveVideoCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
