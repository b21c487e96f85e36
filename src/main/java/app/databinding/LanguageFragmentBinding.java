/*
 * Wraps a layout whose root is the language RadioGroup and keeps a language view model variable.
 * No layout expression reads the model, so executeBindings is empty and nothing is pending at any
 * time. setViewModel only stores the model and notifies property listeners. The radio buttons
 * themselves are added by whoever holds languageGroup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;

/**
 * Binding of language_fragment: the group of language choices, which LanguageFragment fills from
 * its view model.
 */
public class LanguageFragmentBinding extends ViewDataBinding {

    /**
     * Null because the layout has neither includes nor id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RadioGroup languageGroup;
    @Bindable
    protected LanguageViewModel mViewModel;

    public LanguageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root view, which is the RadioGroup itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LanguageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable data is watched.
        super(bindingComponent, root, 0);
        this.languageGroup = (RadioGroup) bindings[0];
        this.languageGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; there is no flag state to reset.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false because executeBindings does nothing, so no binding is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller that the layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((LanguageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Notifies listeners only; no rebind is needed because no expression depends on the model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
