/*
 * Satisfies HeaderContainerBinding with a binding that never touches its views. It observes no
 * fields, accepts no variable and never reports pending work, so executePendingBindings finds
 * nothing to run and setViewModel simply drops its argument.
 */
package videoend.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import endcard.viewmodel.EndCardViewModel;

/**
 * Binding of layout/view_video_player_end_alternate_group, which its module's DataBinderMapperImpl creates for that layout; the layout binds
 * none of its variables.
 */
public class ViewVideoPlayerEndAlternateGroupBinding extends HeaderContainerBinding {

    public ViewVideoPlayerEndAlternateGroupBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(@Nullable EndCardViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells a generic caller that the variable id is not one of this layout's, so
        // nothing is stored.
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
