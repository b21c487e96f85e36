package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dynamic_lead_hero_image_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SydaRoHeroImageItemBinding extends PlainBinding {

    public SydaRoHeroImageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
