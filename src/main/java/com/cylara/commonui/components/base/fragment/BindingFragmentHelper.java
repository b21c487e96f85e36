/*
 * Static bridge in the same package that writes a BaseBindingFragment's package-private
 * viewModelFactory, so code elsewhere can supply the factory before the fragment's onCreate reads
 * it.
 */
package com.cylara.commonui.components.base.fragment;

import androidx.databinding.ViewDataBinding;

import viewmodel.ViewModelFactory;
import app.ui.viewmodel.BaseViewModel;

public final class BindingFragmentHelper<B extends ViewDataBinding, V extends BaseViewModel> {

    // Hands the view model factory to the fragment's package-private field
    public static <B extends ViewDataBinding, V extends BaseViewModel> void setViewModelFactory(final BaseBindingFragment<B, V> fragment,
                                                                                                ViewModelFactory<V> viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
