/*
 * Binds a merge layout without any variables or views of its own, answering every framework call
 * with a no-op.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/mobile_dynamic_lead_background (a merge layout: the mapper hands it the root views), which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables.
 */
public class BackgroundBinding extends ViewDataBinding {

    public BackgroundBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] becomes the binding root; the other merged views are ignored, and an empty
        // array throws ArrayIndexOutOfBoundsException.
        super(bindingComponent, roots[0], 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so setting any variable reports it as unhandled.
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
