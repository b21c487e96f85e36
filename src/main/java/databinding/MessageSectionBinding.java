/*
 * Holds the section handed in through setSection or setVariable with BR.section, and returns it
 * from getSection; no view is written from this class. The binding has no local fields and
 * hasPendingBindings always returns false, so a rebinding pass does nothing here.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.MessageSection;

/**
 * Binding of layout/message_section, which MessageSectionTypeAdapter hands its section.
 */
public class MessageSectionBinding extends ViewDataBinding {

    @Nullable
    private MessageSection section;

    public MessageSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Nullable
    public MessageSection getSection() {
        return section;
    }

    public void setSection(@Nullable MessageSection section) {
        this.section = section;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable; a value that is not a MessageSection fails the cast with a ClassCastException.
        if (BR.section == variableId) {
            setSection((MessageSection) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
