/*
 * Feeds the movie view model's section list to the RecyclerView through
 * BffSectionsBindingAdapterKt.bindSections. Setting the view model, a change in the sections live
 * data, or a full invalidation each sets its own dirty bit. executeBindings then registers that
 * live data as local field 0 and hands its current value and the view model to the adapter
 * function. Later emissions come back through onFieldChange, so the list rebinds without the view
 * model being set again.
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
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
import com.cylara.data.model.api.bff.Section;

import java.util.List;

/**
 * The binding the binder mapper creates for the layout/movie_details_activity_0 tag: the section
 * list shows the movie page's sections (app:sections, app:bffViewModel) as they load.
 */
public class MovieDetailsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView sectionsList;
    @Nullable
    private MovieDetailsViewModel mViewModel;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.sections2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public MovieDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MovieDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the sections live data registered in executeBindings.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.sectionsList = (RecyclerView) bindings[1];
        this.sectionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit; it is set alone, and the 0x7 mask in
            // executeBindings still picks it up.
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
            setViewModel((MovieDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MovieDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value notification on slot 0 counts, which is how a live-data emission
        // arrives; anything else returns false and triggers no rebind.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieDetailsViewModel viewModel = mViewModel;
        // All three bits share one path, so any change rebinds the whole list; with no view model
        // nothing runs and the list keeps what it last showed.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            MutableLiveData<List<Section>> sections = viewModel.getSections2();
            // Registration is redone on every bind, so if the view model returns a different live
            // data object, that object is followed from then on.
            updateLiveDataRegistration(0, sections);
            // getValue() is null until the live data holds a value, and that null is passed to
            // bindSections unchanged.
            BffSectionsBindingAdapterKt.bindSections(this.sectionsList, sections.getValue(), viewModel);
        }
    }
}
