/*
 * Gives the header container binding one type that callers hold and pass the end card view model
 * to, whatever binding class was created; each subclass decides what setViewModel does.
 */
package videoend.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import endcard.viewmodel.EndCardViewModel;

/**
 * Base type of the end card's header container binding (VideoEndBindingImpl's included
 * view_video_player_end_alternate_group).
 */
public abstract class HeaderContainerBinding extends ViewDataBinding {

    protected HeaderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EndCardViewModel viewModel);
}
