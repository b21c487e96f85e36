/*
 * Gives ViewModelProvider a fresh instance from the injected Provider whenever it must create one.
 * create casts that instance to the requested class and throws ClassCastException when the two do
 * not fit.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Creates a screen's one view model type from its injected provider, for ViewModelProviders, which
 * then keeps the instance for its owner.
 */
public class ViewModelFactory<V extends ViewModel> implements ViewModelProvider.Factory {

    private final Provider<V> provider;

    public ViewModelFactory(Provider<V> provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return modelClass.cast(provider.get());
    }
}
