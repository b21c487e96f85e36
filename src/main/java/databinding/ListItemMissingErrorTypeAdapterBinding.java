/*
 * A one-variable data binding kept by hand. setMessage, or setVariable with BR.message, stores the
 * text, raises the dirty flag and asks for a rebind; executeBindings later writes the text into
 * the root view. hasPendingBindings reports that flag, so executePendingBindings does work only
 * after a change.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/list_item_missing_error_type_adapter, the row BindingListAdapter shows for an
 * item that no type adapter accepts: its root text view shows the message.
 */
public class ListItemMissingErrorTypeAdapterBinding extends ViewDataBinding {

    @Nullable
    private String message;

    /**
     * Starts raised so that the first pass after inflation writes the root even if no message was
     * ever set; a null message then leaves the text view empty.
     */
    private boolean dirty = true;

    public ListItemMissingErrorTypeAdapterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.message == variableId) {
            setMessage((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the write; when the root is not a TextView nothing is shown, yet the flag
        // still drops.
        dirty = false;
        if (getRoot() instanceof TextView) {
            ((TextView) getRoot()).setText(message);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
