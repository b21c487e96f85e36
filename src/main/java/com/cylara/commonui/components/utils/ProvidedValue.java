/*
 * Returns one prebuilt instance from every create call instead of building a view model.
 */
package com.cylara.commonui.components.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands one view model, built by a module, to a ViewModelProvider: the modules' provideViewModel
 * methods wrap the injected view model in it.
 */
public class ProvidedValue<T extends ViewModel> implements ViewModelProvider.Factory {
    private final T value;

    public ProvidedValue(T value) {
        this.value = value;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
        // The requested class is not checked: every call returns the same instance, and a request
        // for a different class fails with ClassCastException where the caller assigns the result.
        return (VM) value;
    }
}
