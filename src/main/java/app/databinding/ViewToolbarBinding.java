/*
 * Holds a title string set through setVariable or setTitle and answers the binding framework with
 * no-op bindings: it watches no fields and never reports pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/view_toolbar, which the app's DataBinderMapperImpl creates for that layout: it keeps the variables that the bindings including it set.
 */
public class ViewToolbarBinding extends ViewDataBinding {

    @Nullable
    private String title;

    public ViewToolbarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.title is accepted; any other id returns false so the caller sees the variable as
        // unhandled, and a non-String value fails the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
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
