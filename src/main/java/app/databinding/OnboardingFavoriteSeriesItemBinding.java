package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/onboarding_favorite_series_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class OnboardingFavoriteSeriesItemBinding extends PlainBinding {

    public OnboardingFavoriteSeriesItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
