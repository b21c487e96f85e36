/*
 * Base for Android view models that data binding can observe. It keeps a lazily created
 * property-change registry, loading and error flags, and a disposable container for subclasses.
 * Subscriptions added to disposables are cleared when the view model is cleared.
 */
package viewmodel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel implements Observable {
  protected ObservableBoolean loadingState = new ObservableBoolean();
  protected ObservableBoolean errorState = new ObservableBoolean();
  protected boolean initialized = false;
  protected CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Created on the first addOnPropertyChangedCallback; transient keeps it out of Java
   * serialization.
   */
  private transient PropertyChangeRegistry changeRegistry;

  public BaseViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
    synchronized(this) {
      if (changeRegistry == null) {
        changeRegistry = new PropertyChangeRegistry();
      }
    }
    // Only the registry's creation runs under the lock; the add itself runs outside it.
    changeRegistry.add(onPropertyChangedCallback);  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // clear disposes every held subscription but leaves the container usable.
    disposables.clear();
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
    CallbackRegistry registry;
    synchronized(this) {
      registry = changeRegistry;
      if (registry == null) {
        // No callback was ever added, so there is nothing to remove.
        return;
      }
    }
    registry.remove(onPropertyChangedCallback);
  }
}
