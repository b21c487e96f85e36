/*
 * Pairs a data-binding layout with a view model obtained from ViewModelProviders through
 * viewModelFactory. In onCreate it creates the view model, scoped to the fragment or to the
 * activity as isViewModelActivityScoped decides, then calls bindData and the subclass's
 * observeViewModel. In onCreateView it inflates the layout and sets the view model as the layout's
 * viewModel variable. onCreate runs before onCreateView, so binding is still null while
 * observeViewModel runs, and subclasses must not touch the views there.
 */
package com.cylara.commonui.components.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import viewmodel.ViewModelFactory;
import com.cylara.commonui.BR;
import app.ui.viewmodel.BaseViewModel;

public abstract class BaseBindingFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment {

    /**
     * Assigned from outside only through BindingFragmentHelper, and read in initViewModel, so it
     * has to be set before onCreate.
     */
    ViewModelFactory<V> viewModelFactory;

    @NonNull
    protected V viewModel;

    @NonNull
    protected B binding;

    @LayoutRes
    protected abstract int getLayoutId();

    @NonNull
    protected abstract Class<V> getViewModelClass();

    protected abstract void observeViewModel();

    private void inflateBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Makes LiveData used in the layout's binding expressions update the views while this
        // fragment is active.
        binding.setLifecycleOwner(this);
        bindViewModel();
    }

    private void startViewModel() {
        // Null here only if initViewModel was overridden and left it unset; in that case neither
        // bindData nor observeViewModel runs.
        if (viewModel != null) {
            viewModel.bindData();
            observeViewModel();
        }
    }

    public B getBinding() {
        return binding;
    }

    protected void initViewModel() {
        // Activity scope returns the same instance to every fragment of that activity that asks
        // for the same class.
        if (isViewModelActivityScoped()) {
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(getViewModelClass());
        } else {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass());
        }
        // When the view model has a repository, it gets the host activity and this fragment.
        if (viewModel.getRepository() != null) {
            viewModel.getRepository().attachActivity(requireActivity());
            viewModel.getRepository().setFragment(this);
        }
    }

    protected void bindViewModel() {
        binding.setVariable(BR.viewModel, viewModel);
    }

    protected boolean isViewModelActivityScoped() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        startViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposes the view model only when it is fragment scoped; an activity scoped one stays
        // shared with other fragments.
        if (viewModel != null && !isViewModelActivityScoped()) {
            viewModel.dispose();
        }
        super.onDestroy();
    }
}
