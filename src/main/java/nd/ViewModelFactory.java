/*
 * create first looks up modelClass as an exact key; failing that it scans the map and takes the
 * first entry, in the map's iteration order, whose key is modelClass or a subtype of it, then
 * casts a fresh instance from that provider.
 */
package nd;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates a feature's view models from the providers its component binds by class; a class with
 * no provider of its own is made by the provider of its nearest bound subclass.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        // With neither an exact nor a subtype match the request fails here rather than returning
        // null.
        if (provider == null) {
            throw new IllegalArgumentException("No view model bound for " + modelClass);
        }
        // cast checks the provider's result against modelClass, so a mismatched binding throws
        // ClassCastException here.
        return modelClass.cast(provider.get());
    }
}
