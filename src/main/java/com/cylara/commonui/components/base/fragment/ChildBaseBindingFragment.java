/*
 * Binding fragment that takes its view model from the parent fragment's store with the inherited
 * factory, so it shares the parent's instance of getViewModelClass().
 */
package com.cylara.commonui.components.base.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.ui.viewmodel.BaseViewModel;

public abstract class ChildBaseBindingFragment<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBindingFragment<B, V> {

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory)
                .get(getViewModelClass());
    }

}
