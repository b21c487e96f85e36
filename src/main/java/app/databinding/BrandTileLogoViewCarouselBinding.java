/*
 * Passes its component and inflated root to PlainBinding and adds no fields, variables or binding
 * steps, so all of its behaviour comes from that base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/brand_tile_logo_view_carousel, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BrandTileLogoViewCarouselBinding extends PlainBinding {

    public BrandTileLogoViewCarouselBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
