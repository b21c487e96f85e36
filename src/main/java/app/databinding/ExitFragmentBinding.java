/*
 * Only forwards its component, root and local field count to ViewDataBinding; it keeps no views or
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of onboarding_exit_fragment: the last onboarding screen, which looks up no view.
 */
public abstract class ExitFragmentBinding extends ViewDataBinding {

    protected ExitFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
