/*
 * A PlainBinding subtype with no state of its own. Constructing it forwards the possibly null
 * binding component and the root view to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_dev_settings, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class ActivityDevSettingsBinding extends PlainBinding {

    public ActivityDevSettingsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
