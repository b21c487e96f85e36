/*
 * Sits in BaseBindingActivity's package so that code elsewhere can assign its package-private
 * viewModelFactory. The private constructor keeps the class a holder of one static method.
 */
package com.cylara.commonui.components.base.activity;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.BaseViewModel;
import viewmodel.ViewModelFactory;

/**
 * Sets the package-private view model factory of a binding activity from the Dagger component.
 */
public final class ActivityFieldSetter {

    private ActivityFieldSetter() {
    }

    public static <B extends ViewDataBinding, V extends BaseViewModel> void injectViewModelFactory(
            BaseBindingActivity<B, V> activity, ViewModelFactory<V> viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
