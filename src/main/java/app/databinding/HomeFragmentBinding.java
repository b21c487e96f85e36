/*
 * Binds the home screen's section RecyclerView to the view model's sections LiveData. Setting a
 * view model sets a dirty bit, and a change in the observed LiveData sets another. A bit can also
 * be set by invalidateAll. Each set bit schedules a rebind. executeBindings then takes those bits
 * under the lock, re-registers the observer on the current LiveData, and hands the list and the
 * view model to the shared sections adapter. The caller must give the binding a lifecycle owner,
 * or the LiveData is not observed.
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
import com.cylara.commonui.components.ui.bffcomponent.adapter.BffSectionsBindingAdapterKt;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.data.model.api.bff.Section;

import java.util.List;

/**
 * Binding of home_fragment: the section list shows the view model's sections (app:sections,
 * app:bffViewModel) and follows them while the fragment's lifecycle is active.
 */
public class HomeFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings relies on binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView sectionsList;
    /**
     * Read by executeBindings for both the sections LiveData and the adapter argument; replacing
     * it sets dirty bit 0x2.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.sections2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the sections
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the sections LiveData that executeBindings registers.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.sectionsList = (RecyclerView) bindings[1];
        this.sectionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x4 bit, which executeBindings' 0x7 mask includes, so a full rebind
            // runs even when nothing else changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears all bits at once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit before the rebind request, so the next pass re-reads
            // getSections2 from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings, and BR._all is reported when its
        // value changes. Returning true makes the base class schedule a rebind, and that rebind
        // picks up bit 0x1.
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
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        List<Section> viewModelSections2Value = null;
        // Any of the three bits triggers binding. For example, a new LiveData value alone gives
        // 0x1, and 0x1 & 0x7 = 1, so the list is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<List<Section>> viewModelSections2 = viewModel != null ? viewModel.getSections2() : null;
            // Moves slot 0's observer to the current LiveData. With a null model this passes null,
            // which removes any earlier observer.
            updateLiveDataRegistration(0, viewModelSections2);
            if (viewModelSections2 != null) {
                viewModelSections2Value = viewModelSections2.getValue();
            }
            // Receives a null list whenever the model, its LiveData or the LiveData's value is
            // null, so the adapter must handle null.
            BffSectionsBindingAdapterKt.bindSections(this.sectionsList, viewModelSections2Value, viewModel);
        }
    }
}
