package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The androidx ViewModel under the app's screen view models, so that ViewModelProviders can
 * create and keep them.
 */
public abstract class ViewModelBase extends ViewModel {
}
