package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.BR;

/**
 * Binding of layout/live_loading_view, which the app's DataBinderMapperImpl creates for that layout; the live player
 * fragment's binding hands it the player data.
 */
public class LiveLoadingViewBinding extends ViewDataBinding {

    @Nullable
    private LivePlayerData mPlayerData;

    public LiveLoadingViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        notifyPropertyChanged(BR.playerData);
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
