/*
 * Only hands the inflated upcoming hero item root and the optional binding component to
 * PlainBinding; it adds no views, variables or binding steps here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dynamic_lead_hero_upcoming_image_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SydaRoHeroUpcomingImageItemBinding extends PlainBinding {

    public SydaRoHeroUpcomingImageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
