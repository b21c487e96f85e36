/*
 * Binding class for activity_settings_web_detail with no fields, variables or bind logic; creating
 * it simply passes the binding component and root view to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_settings_web_detail, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivitySettingsWebDetailBinding extends PlainBinding {

    public ActivitySettingsWebDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
