/*
 * Adds nothing to PlainBinding except a constructor that passes the component and root through,
 * which gives this tile layout a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_movie_smart_tile_video_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffMovieSmartTileVideoItemBinding extends PlainBinding {

    public BffMovieSmartTileVideoItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
