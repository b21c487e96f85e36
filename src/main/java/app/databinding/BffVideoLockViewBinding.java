package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/bff_video_lock_view, which the app's DataBinderMapperImpl creates for that layout: it keeps the variables that the bindings including it set.
 */
public class BffVideoLockViewBinding extends ViewDataBinding {

    private boolean locked;

    public BffVideoLockViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.locked == variableId) {
            setLocked(variable != null && (Boolean) variable);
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
