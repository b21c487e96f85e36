/*
 * Accepts a Video through setVariable or setVideo and only stores it: executeBindings,
 * invalidateAll and hasPendingBindings do nothing, so this class never writes the video into any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/view_credit_episode_item, which the app's DataBinderMapperImpl creates for that layout: it keeps the variables that the bindings including it set.
 */
public class ViewCreditEpisodeItemBinding extends ViewDataBinding {

    @Nullable
    private com.cylara.logic.model.Video video;

    public ViewCreditEpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setVideo(@Nullable com.cylara.logic.model.Video video) {
        this.video = video;
    }

    /**
     * No observable fields are tracked, since the field count is 0, so there is never a change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.video, so an including binding knows the value was taken; any
        // other id returns false.
        if (BR.video == variableId) {
            setVideo((com.cylara.logic.model.Video) variable);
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
        // Always false, because storing the video schedules no binding pass.
        return false;
    }
}
