/*
 * Gives screen view models both the androidx ViewModel lifecycle and the data-binding Observable
 * contract, keeping the bound callbacks in one PropertyChangeRegistry.
 */
package app.ui.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * The androidx ViewModel under the app's screen view models, so that ViewModelProviders can
 * create and keep them; bindings observe its @Bindable properties.
 */
public abstract class ViewModelBase extends ViewModel implements Observable {
    /**
     * Holds the callbacks the bindings register; both notify methods call them with this view
     * model as the sender.
     */
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the bindings that every property changed. */
    public void notifyChange() {
        // Field id 0 is data binding's BR._all, so every binding expression reads its value again.
        callbacks.notifyCallbacks(this, 0, null);
    }

    /** Tells the bindings that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
