/*
 * Only hands the inflated badge root and the optional binding component to PlainBinding; it
 * declares no views, variables or binding steps of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dynamic_lead_carousel_locked_badge, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class SydaRoCarouselLockedBadgeBinding extends PlainBinding {

    public SydaRoCarouselLockedBadgeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
