/*
 * Its only code is a constructor that passes the component and root to PlainBinding, which gives
 * this layout a binding type of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/bff_hero_appbar_slideshow, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BffHeroAppbarSlideshowBinding extends PlainBinding {

    public BffHeroAppbarSlideshowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
