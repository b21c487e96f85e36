/*
 * Binds the show page. setViewModel stores the view model and marks it dirty. executeBindings then
 * reads the view model's sections and error live data, registers to observe both, and pushes their
 * current values into the section list and the included error view. Later changes to either live
 * data arrive in onFieldChange, which marks only the matching flag, so the next execution rebinds
 * just that part. The included error binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.bffcomponent.adapter.BffSectionsBindingAdapterKt;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;
import com.cylara.data.model.api.bff.Section;

import app.cta.VideoErrorViewModel;
import app.resources3.LayoutResources;

import java.util.List;

/**
 * The binding the binder mapper creates for the layout/show_details_activity_0 tag: the section
 * list shows the show page's sections (app:sections, app:bffViewModel) as they load, and the error
 * view the view model's error (its error live data) when the page fails to load.
 */
public class ShowDetailsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The error frame (slot 2) holds the included error view, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[] {"bff_error_data_view"}, new int[] {3}, new int[] {LayoutResources.bff_error_data_view});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView sectionsList;
    @NonNull
    public final BffErrorDataViewBinding errorContainer;
    @Nullable
    private ShowDetailsViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.sections2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.errorLiveData
    flag mapping end*/

    public ShowDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShowDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the sections live data and slot 1 the error live data.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.sectionsList = (RecyclerView) bindings[1];
        this.sectionsList.setTag(null);
        ((View) bindings[2]).setTag(null);
        this.errorContainer = (BffErrorDataViewBinding) bindings[3];
        setContainedBinding(this.errorContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 2 alone, which both masks in executeBindings include, so a full
            // invalidation rebinds both the sections and the error.
            mDirtyFlags = 0x4L;
        }
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included error view counts too, so a caller checking this
            // binding also sees work left there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return errorContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShowDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShowDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change reports the field id BR._all. A change in field 0 sets flag 0
        // (sections), and a change in field 1 sets flag 3 (error).
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowDetailsViewModel viewModel = mViewModel;
        // Mask 0x7 covers flags 0 to 2, so a sections change (0x1), a new view model (0x2) or
        // invalidateAll (0x4) rebinds the list, while an error change alone (0x8) does not.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            MutableLiveData<List<Section>> sections = viewModel.getSections2();
            // Registering on every execution moves the observation to the live data of the current
            // view model.
            updateLiveDataRegistration(0, sections);
            BffSectionsBindingAdapterKt.bindSections(this.sectionsList, sections.getValue(), viewModel);
        }
        // Mask 0xe covers flags 1 to 3, so an error change (0x8), a new view model or
        // invalidateAll rebinds the error view, while a sections change alone (0x1) does not.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            MutableLiveData<VideoErrorViewModel> error = viewModel.getErrorLiveData();
            updateLiveDataRegistration(1, error);
            this.errorContainer.setErrorViewModel(error.getValue());
        }
        // Runs the included binding's pending work, including the error view model just set on it.
        executeBindingsOn(this.errorContainer);
    }
}
