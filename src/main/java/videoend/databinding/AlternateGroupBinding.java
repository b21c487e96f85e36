package videoend.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import endcard.viewmodel.EndCardViewModel;

/**
 * Base type of the end card's alternate group binding (VideoEndBindingImpl's included
 * view_video_player_end_alternate_group_portrait, bound by EndCardBindingImpl).
 */
public abstract class AlternateGroupBinding extends ViewDataBinding {

    protected AlternateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EndCardViewModel viewModel);
}
