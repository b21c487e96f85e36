/*
 * Shows the title of a DialogData in a TextView, using one boolean dirty flag instead of a bit
 * mask. setVariable and invalidateAll set the flag and request a rebind. executeBindings clears
 * the flag and writes the title, or null when no data is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.logic.model.DialogData;

/**
 * Binding of layout/fragment_dialog_nbc, the app dialog (NBCDialog): shows its DialogData's title.
 */
public class FragmentDialogNbcBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Nullable
    private DialogData dialogData;
    private boolean dirty = true;

    public FragmentDialogNbcBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentDialogNbcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        title.setTag(null);
        setRootTag(root);
        // dirty starts out true, so this first pass writes the title.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than dialogData is refused, so the caller sees false.
        if (BR.dialogData != variableId) {
            return false;
        }
        dialogData = (DialogData) variable;
        dirty = true;
        notifyPropertyChanged(BR.dialogData);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (dirty) {
            // The flag is cleared before writing, so a later setVariable sets it again and causes
            // another pass.
            dirty = false;
            // With no DialogData, null is passed to setText, which leaves the title empty.
            title.setText(dialogData != null ? dialogData.getTitle() : null);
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
