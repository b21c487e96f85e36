/*
 * Only passes the root of the sw600dp hero carousel variant and the optional binding component to
 * PlainBinding, adding no views, variables or binding steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/view_hero_image_carousel, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ViewHeroImageCarouselSw600dpBinding extends PlainBinding {

    public ViewHeroImageCarouselSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
