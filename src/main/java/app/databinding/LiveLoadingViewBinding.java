/*
 * Shows or hides the loading view's root from one ObservableBoolean reached through the
 * LivePlayerData variable. executeBindings registers that observable as local field 0. Each later
 * change to it comes back through onFieldChange, which marks the binding dirty so the rebind runs
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.BR;

/**
 * Binding of layout/live_loading_view, which the app's DataBinderMapperImpl creates for that layout; the live player
 * fragment's binding hands it the player data (the view shows while the player data is loading).
 */
public class LiveLoadingViewBinding extends ViewDataBinding {

    @Nullable
    private LivePlayerData mPlayerData;
    private boolean mDirty = true;

    public LiveLoadingViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, holds the loading observable registered in
        // executeBindings.
        super(bindingComponent, root, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty |= localFieldId == 0;
        // Returning true tells the base class that this change needs a rebind.
        return localFieldId == 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.playerData == variableId) {
            setPlayerData((LivePlayerData) variable);
            return true;
        }
        return false;
    }

    public void setPlayerData(@Nullable LivePlayerData playerData) {
        this.mPlayerData = playerData;
        mDirty = true;
        notifyPropertyChanged(BR.playerData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        ObservableBoolean loading = mPlayerData != null ? mPlayerData.getLoading() : null;
        // Registering again on every bind drops the observable of a replaced player data and
        // watches the new one; registering null stops watching.
        updateRegistration(0, loading);
        // Visible only when loading exists and is true; for example, null player data or loading
        // false both give GONE.
        getRoot().setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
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
