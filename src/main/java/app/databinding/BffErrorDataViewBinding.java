/*
 * Shows or hides the error view from two inputs: a BffErrorData set through the errorData
 * variable, and the observed visible flag of a VideoErrorViewModel. A single mDirty boolean takes
 * the place of dirty bits. Each setter or observed change sets it and requests a rebind, and
 * executeBindings clears it and recomputes the visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.cta.VideoErrorViewModel;
import bff.BffErrorData;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;

/**
 * Binding of layout/bff_error_data_view, which the app's DataBinderMapperImpl creates for that layout; the live player
 * fragment's binding hands it the BFF error, a page's binding the error view model of its view model (the view shows
 * while that error is visible).
 */
public class BffErrorDataViewBinding extends ViewDataBinding {

    @Nullable
    private BffErrorData mErrorData;
    @Nullable
    private VideoErrorViewModel mErrorViewModel;
    private boolean mDirty = true;

    public BffErrorDataViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        root.setTag(null);
        setRootTag(root);
        // The layout must contain a view with id retry for this lookup to find it; the listener
        // reads the model at tap time, so a model set later is used.
        root.findViewById(R.id.retry).setOnClickListener(view -> {
            if (mErrorViewModel != null) mErrorViewModel.retry();
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the visible flag, counts; returning true asks the framework to
        // rebind.
        mDirty |= localFieldId == 0;
        return localFieldId == 0;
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
        mDirty = true;
        notifyPropertyChanged(BR.errorData);
        super.requestRebind();
    }

    /**
     * There is no variable id for it, so only a direct call sets it.
     */
    public void setErrorViewModel(@Nullable VideoErrorViewModel errorViewModel) {
        this.mErrorViewModel = errorViewModel;
        mDirty = true;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        ObservableBoolean visible = mErrorViewModel != null ? mErrorViewModel.visible : null;
        // Re-registering moves the observer onto the current model's flag and off the flag of a
        // replaced model.
        updateRegistration(0, visible);
        // Either input is enough: with null error data and visible true the view shows, and with
        // no model and no error data it is GONE.
        getRoot().setVisibility(mErrorData != null || (visible != null && visible.get()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
