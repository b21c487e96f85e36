/*
 * Only hands the root of the sw600dp upcoming hero variant and the optional binding component to
 * PlainBinding; no views, variables or binding steps are added.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-sw600dp/dynamic_lead_hero_upcoming_image_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SydaRoHeroUpcomingImageItemSw600dpBinding extends PlainBinding {

    public SydaRoHeroUpcomingImageItemSw600dpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
