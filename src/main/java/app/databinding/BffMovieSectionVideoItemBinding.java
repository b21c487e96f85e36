/*
 * Its only code is a constructor that hands the component and root to PlainBinding, so the v21
 * layout gets a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v21/bff_movie_section_video_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffMovieSectionVideoItemBinding extends PlainBinding {

    public BffMovieSectionVideoItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
