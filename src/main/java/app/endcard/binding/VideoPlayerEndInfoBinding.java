/*
 * Holds the end card view model as a bindable field. Subclasses decide what setViewModel does, and
 * getViewModel reads the field back.
 */
package app.endcard.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di4.TvEndCardViewModel;

/** Base of the tv end card's info binding; the end card's binding hands it its view model. */
public abstract class VideoPlayerEndInfoBinding extends ViewDataBinding {

    @Bindable
    protected TvEndCardViewModel viewModel;

    protected VideoPlayerEndInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel returns the field as stored, so it is null until an implementation of this
     * setter writes it.
     */
    public abstract void setViewModel(@Nullable TvEndCardViewModel viewModel);

    @Nullable
    public TvEndCardViewModel getViewModel() {
        return viewModel;
    }
}
