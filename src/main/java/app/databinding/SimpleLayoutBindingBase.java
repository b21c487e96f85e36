/*
 * Base for the divider layout's binding. The constructor only hands the binding component, the
 * root and the observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base binding of list_divider_settings, a layout with no variables. */
public abstract class SimpleLayoutBindingBase extends ViewDataBinding {
    protected ConstraintLayout mRootView;

    protected SimpleLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
