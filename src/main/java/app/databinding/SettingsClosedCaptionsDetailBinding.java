package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/settings_closed_captions_detail, which the app's DataBinderMapperImpl creates for that layout: it keeps the variables that the bindings including it set.
 */
public class SettingsClosedCaptionsDetailBinding extends ViewDataBinding {

    private boolean visible;

    @Nullable
    private com.cylara.commonui.viewmodel.CaptionStyleViewModel viewModel;

    public SettingsClosedCaptionsDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewModel(@Nullable com.cylara.commonui.viewmodel.CaptionStyleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.visible == variableId) {
            setVisible(variable != null && (Boolean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.cylara.commonui.viewmodel.CaptionStyleViewModel) variable);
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
