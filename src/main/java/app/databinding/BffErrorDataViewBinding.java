package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bff.BffErrorData;
import com.cylara.commonui.BR;

/**
 * Binding of layout/bff_error_data_view, which the app's DataBinderMapperImpl creates for that layout; the live player
 * fragment's binding hands it the BFF error.
 */
public class BffErrorDataViewBinding extends ViewDataBinding {

    @Nullable
    private BffErrorData mErrorData;

    public BffErrorDataViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.errorData == variableId) {
            setErrorData((BffErrorData) variable);
            return true;
        }
        return false;
    }

    public void setErrorData(@Nullable BffErrorData errorData) {
        this.mErrorData = errorData;
        notifyPropertyChanged(BR.errorData);
        super.requestRebind();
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
