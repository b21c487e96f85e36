/*
 * Binds a NetworksViewModel to the brand-grid RecyclerView and watches the view model's sections2
 * LiveData so that list updates re-run the binding. Bit 0x2 marks a new view model, 0x1 a LiveData
 * change reported through onFieldChange for local field 0, and 0x4 a full invalidation. Each
 * executeBindings pass registers the current LiveData in slot 0, then hands its list and the brand
 * tile events to NetworkBinding.bindNetworkSections. ViewDataBinding follows LiveData changes only
 * while a lifecycle owner is set on the binding.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.networks.binding.NetworkBinding;
import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;
import com.cylara.data.model.api.bff.Section;

import java.util.List;

/**
 * Binding of fragment_networks: the brand grid shows the view model's sections and hands tapped
 * tiles to its brand tile events (app:networkSections, app:eventHandler).
 */
public class FragmentNetworksBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView networksList;
    @Bindable
    protected NetworksViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.sections2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentNetworksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNetworksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved; sections2 uses it as local field 0.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.networksList = (RecyclerView) bindings[1];
        this.networksList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so a full invalidation runs the whole binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NetworksViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable NetworksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies inside 0x7, so a new view model rebinds the list and re-registers its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NetworksViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with BR._all, which marks a whole-value change such as a new LiveData value,
        // counts; returning true tells ViewDataBinding that a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworksViewModel viewModel = mViewModel;
        List<Section> viewModelSections2Value = null;
        // 0x7 covers all three bits; for example, a LiveData post sets 0x1, and 0x1 & 0x7 is not
        // 0, so the grid is bound again with the new list.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the LiveData is null as well.
            MutableLiveData<List<Section>> viewModelSections2 = viewModel != null ? viewModel.getSections2() : null;
            // Registering on every pass moves observation to the current view model's LiveData and
            // drops the previous one; a null here drops the observation.
            updateLiveDataRegistration(0, viewModelSections2);
            if (viewModelSections2 != null) {
                // The value stays null when the LiveData is null or has no value yet.
                viewModelSections2Value = viewModelSections2.getValue();
            }
            // With no view model both the list and the event handler are null when they reach the
            // adapter.
            NetworkBinding.bindNetworkSections(this.networksList, viewModelSections2Value, viewModel != null ? viewModel.getBrandTileEvents() : null);
        }
    }
}
