/*
 * onCreate sets up in a fixed order: layout, lifecycle owner, view model, repository attachment,
 * binding variable, bindData, and last the subclass hook. By the time onViewModelReady runs,
 * binding and viewModel are both set.
 */
package com.cylara.commonui.components.base.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cylara.commonui.BR;

import app.ui.viewmodel.BaseViewModel;
import dagger.android.support.DaggerAppCompatActivity;
import viewmodel.ViewModelFactory;

/**
 * Base activity that is injected by Dagger, sets its data-binding layout as content and obtains its
 * view model from viewModelFactory, which the component sets before onCreate.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, V extends BaseViewModel> extends DaggerAppCompatActivity {

    /**
     * Package-private so ActivityFieldSetter can assign it; it must be set before
     * ViewModelProvider reads it in onCreate.
     */
    ViewModelFactory<V> viewModelFactory;

    @NonNull
    protected V viewModel;

    @NonNull
    protected B binding;

    @LayoutRes
    public abstract int getLayoutRes();

    @NonNull
    protected abstract Class<V> getViewModelClass();

    /** Called once the view model is bound to the layout. */
    protected abstract void onViewModelReady();

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs in super.onCreate, so the factory is set before the view model is asked for.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        // With a lifecycle owner, LiveData bound in the layout updates the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        // ViewModelProvider returns the same instance across configuration changes, so bindData
        // can run again on a view model that already exists.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        if (viewModel.getRepository() != null) {
            viewModel.getRepository().attachActivity(this);
        }
        binding.setVariable(BR.viewModel, viewModel);
        // As in the fragment base, the bound view model starts its subscriptions.
        viewModel.bindData();
        onViewModelReady();
    }
}
