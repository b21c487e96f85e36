package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/list_item_onboarding_category, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ListItemOnboardingCategoryBinding extends PlainBinding {

    public ListItemOnboardingCategoryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
