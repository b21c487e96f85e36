/*
 * Wraps the application's app component and casts it to whichever dependencies interface a caller
 * asks for.
 */
package entrypoints;

import android.content.Context;

import com.cylara.commonapp.di.app.AppComponentProvider;

/**
 * Hands a feature the dependencies it takes from the app component: the component of the given
 * context's application implements each dependencies interface a feature asks for.
 */
public final class ComponentEntryPoints {

    private final Object component;

    private ComponentEntryPoints(Object component) {
        this.component = component;
    }

    public static ComponentEntryPoints from(Context context) {
        // Throws ClassCastException when the application does not implement AppComponentProvider.
        return new ComponentEntryPoints(((AppComponentProvider) context.getApplicationContext()).getAppComponent());
    }

    public <T> T get(Class<T> dependencies) {
        // Class.cast throws ClassCastException when the component does not implement the requested
        // interface.
        return dependencies.cast(component);
    }
}
