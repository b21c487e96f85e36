/*
 * Binds a shelf row. Three setters each set one dirty bit (shelf 0x1, placeholder 0x2, view model
 * 0x4), and 0x8 marks a full rebind. executeBindings copies and clears the flags under the lock,
 * then refreshes the title only for shelf or full changes and the list for any change. The list is
 * handed to SectionItemsBindingAdapter.bindShelfSections together with both sections and the view
 * model's handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.bffcomponent.adapter.SectionItemsBindingAdapter;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.PlaceholderSection;
import com.cylara.data.model.api.bff.ShelfSection;

/**
 * Binds bff_section's title (the shelf's list title) and its list through SectionItemsBindingAdapter.bindShelfSections, with the view
 * model's series, video, brand tile and shelf event handlers.
 */
public class BffSectionShelfBindingImpl extends BffSectionShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BffSectionShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: slot 0 is the root, slot 1 the title and slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BffSectionShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the child tags leaves only the root tag that setRootTag sets.
        this.sectionTitle.setTag(null);
        this.sectionItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three variable bits, so it passes both masks below and forces the
            // title and the list to bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each setter casts without checks, so a wrong type throws ClassCastException; unknown ids
        // return false.
        if (BR.shelfSection == variableId) {
            setShelfSection((ShelfSection) variable);
        }
        else if (BR.placeholderSection == variableId) {
            setPlaceholderSection((PlaceholderSection) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShelfSection(@Nullable ShelfSection ShelfSection) {
        this.mShelfSection = ShelfSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying observers before requesting the rebind lets listeners see the new value ahead
        // of the bind pass.
        notifyPropertyChanged(BR.shelfSection);
        super.requestRebind();
    }

    public void setPlaceholderSection(@Nullable PlaceholderSection PlaceholderSection) {
        this.mPlaceholderSection = PlaceholderSection;
        synchronized(this) {
            // A placeholder change alone sets 0x2, which only the list mask 0xf covers, so the
            // title keeps its value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeholderSection);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also reaches only the list, since the title does not depend on the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock lets a setter called during this pass set a fresh bit and
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both branches see the same values even if a setter runs
        // meanwhile.
        ShelfSection shelfSection = mShelfSection;
        PlaceholderSection placeholderSection = mPlaceholderSection;
        BffViewModel viewModel = mViewModel;
        // 0x9 is the shelf bit 0x1 plus the "all" bit 0x8; for example, flags 0x4 from
        // setViewModel give 0x4 & 0x9 = 0, so the title is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // A missing section or missing data clears the title text instead of throwing.
            TextViewBindingAdapter.setText(this.sectionTitle, shelfSection != null && shelfSection.getData() != null
                    ? shelfSection.getData().getListTitle() : null);
        }
        // 0xf covers all four bits, so any setter or invalidateAll rebinds the list with both
        // sections at once.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null view model leaves every handler null, as the binding expressions would.
            SectionItemsBindingAdapter.bindShelfSections(this.sectionItems, shelfSection, placeholderSection,
                    viewModel != null ? viewModel.getSeriesTileEvents() : null,
                    viewModel != null ? viewModel.getVideoTileEvents() : null,
                    viewModel != null ? viewModel.getBrandTileEvents() : null,
                    viewModel != null ? viewModel.getShelfEvents() : null,
                    viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
