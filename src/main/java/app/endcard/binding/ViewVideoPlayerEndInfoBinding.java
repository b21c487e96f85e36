/*
 * Holds no views and binds nothing. A view model reaches it only through a direct setViewModel
 * call, which stores it for getViewModel.
 */
package app.endcard.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di4.TvEndCardViewModel;

/**
 * Binding of layout/view_video_player_end_info, which its module's DataBinderMapperImpl creates for that layout; the code sets
 * none of its variables but the view model, which it keeps.
 */
public class ViewVideoPlayerEndInfoBinding extends VideoPlayerEndInfoBinding {

    public ViewVideoPlayerEndInfoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero local fields, and no view lookup is done on the root.
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(@Nullable TvEndCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always false, even for the viewModel id, so this binding takes its model only through
     * setViewModel, never through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty, so a stored view model changes no view.
     */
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
