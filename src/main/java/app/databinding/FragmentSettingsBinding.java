/*
 * Looks up the settings RecyclerView when the layout is inflated and keeps a settings view model
 * variable. No expression in the layout reads that model, so executeBindings has no work. Setting
 * the model only stores it and tells property listeners. The list's contents come from whoever
 * holds settingsList, not from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.settings.SettingsViewModel;

/**
 * Binding of fragment_settings: the list of settings items, which SettingsFragment fills from its
 * view model.
 */
public class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts and mapBindings needs no id lookups; views
     * are found by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView settingsList;
    @Bindable
    protected SettingsViewModel mViewModel;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two binding slots: index 0 is the root FrameLayout and index 1 is the settings
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.settingsList = (RecyclerView) bindings[1];
        this.settingsList.setTag(null);
        // Stores this binding on the root view, so it can later be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; there are no dirty flags to set because nothing is bound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: executeBindings is empty, so no pending work can exist.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Only informs property listeners; no rebind is requested because no layout expression
        // depends on the view model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public SettingsViewModel getViewModel() {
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
