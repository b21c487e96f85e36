/*
 * Ties the onboarding_favorites_fragment_scroll_up layout to PlainBinding; the class only forwards
 * its constructor arguments and adds no fields or bindings of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/onboarding_favorites_fragment_scroll_up, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class OnboardingFavoritesFragmentScrollUpBinding extends PlainBinding {

    public OnboardingFavoritesFragmentScrollUpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
