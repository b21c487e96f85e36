/*
 * Passes its component and root to PlainBinding and declares no fields or overrides, so all of its
 * behaviour comes from that base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_no_provider_marketing, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class FragmentNoProviderMarketingBinding2 extends PlainBinding {

    public FragmentNoProviderMarketingBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
