/*
 * A data binding class for the marketing section layout that declares no variables or views of its
 * own; its constructor only hands the component and root view to PlainBinding.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.PlainBinding;

/**
 * Binding of layout/adapter_section_marketing_module_mobile, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class MarketingModuleMobileBinding extends PlainBinding {

    public MarketingModuleMobileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
