/*
 * Declares the missing type adapter row's binding shape: the error TextView and the error text
 * variable, which the concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of list_item_type_adapter_missing_error, the row an adapter shows for an item no
 * binder matches: its text is the error text.
 */
public abstract class ListItemTypeAdapterMissingErrorBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView errorView;
    @Bindable
    protected String mErrorText;

    /**
     * Stores the TextView the subclass found and passes the local field count on to
     * ViewDataBinding.
     */
    protected ListItemTypeAdapterMissingErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
    }

    /**
     * Implementations must store the text and schedule a rebind so the row shows it.
     */
    public abstract void setErrorText(@Nullable String errorText);
}
