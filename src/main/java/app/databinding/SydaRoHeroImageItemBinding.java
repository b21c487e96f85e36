package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dynamic_lead_hero_image_item: the same hero image and scrim views as the
 * landscape tablet layout, bound as HomeSydaRoImageBinding binds them.
 */
public class SydaRoHeroImageItemBinding extends HomeSydaRoImageBinding {

    public SydaRoHeroImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
