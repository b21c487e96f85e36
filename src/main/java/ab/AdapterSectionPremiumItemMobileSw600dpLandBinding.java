package ab;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout-sw600dp-land/adapter_section_premium_item_mobile, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class AdapterSectionPremiumItemMobileSw600dpLandBinding extends ViewDataBinding {

    public AdapterSectionPremiumItemMobileSw600dpLandBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
