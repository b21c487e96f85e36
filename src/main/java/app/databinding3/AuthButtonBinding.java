/*
 * Binds a layout made of a root ConstraintLayout, a RecyclerView and an included loading-content
 * binding to an AdapterViewModel. Setting the view model, or a change in either of its two
 * observed LiveData objects, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose mask matches. The item list
 * feeds both the RecyclerView and the included binding's empty flag, while the loading state goes
 * to the RecyclerView through ViewBindings. Lifecycle owner, invalidation and pending-work checks
 * are passed on to the included binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.ViewBindings;
import app.vod.update.ContentDetails;
import app.vod.update.VodItems;
import app.di.factories.AdapterViewModel;
import app.di.factories.CardData;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;

public class AuthButtonBinding extends AuthButtonBindingBase {
    /**
     * Describes the single included layout: it sits inside the root view (slot 0) and fills slot 2
     * of the three slots that mapBindings returns.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;

    /**
     * Null, so mapBindings looks up no extra views by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit set of pending binding updates.
    private long mDirtyFlags = -1L;
    /**
     * The included loading-content binding; it receives the empty flag and is flushed at the end
     * of every executeBindings pass.
     */
    @Nullable
    private final LoadingContentBinding loadingContent;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Three binding slots: 0 root layout, 1 RecyclerView, 2 included binding, matching the
        // casts in the private constructor.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"vod_auth_button_loading_content"},
                new int[]{2}, new int[]{R.layout.vod_auth_button_loading_content});
        sViewsWithIds = null;
    }

    public AuthButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the three-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0; only a whole-object change
     * (BindingVariables.all) marks bit 1 and returns true so that a rebind follows.
     */
    private boolean onChangeLoadingState(MutableLiveData<CardData> localFieldObject, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 1, the items LiveData, marking bit 2.
     */
    private boolean onChangeItemsState(MutableLiveData<VodItems> localFieldObject, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags under the lock, so changes that arrive during binding set fresh
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData items = null;
        LiveData loadingState = null;
        CardData loadingStateValue = null;
        AdapterViewModel adapterViewModel = this.viewModel;
        VodItems itemsValue = null;
        List<ContentDetails> itemsGetValueMContentDetails = null;
        boolean itemsEmpty = false;
        // Bits: 1 loading-state LiveData, 2 items LiveData, 4 view model set, 8 invalidateAll.
        // Mask 13 is 1|4|8 and mask 14 is 2|4|8, so an items change alone (flags 2) skips the
        // loading-state block, because 2 & 13 = 0 while 2 & 14 = 2.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (adapterViewModel != null) {
                    loadingState = adapterViewModel.getLoadingState();
                }
                // Ties local field 0 to the current LiveData, so its later value changes arrive as
                // onFieldChange case 0; it runs even when the view model is null.
                updateLiveDataRegistration(0, loadingState);
                if (loadingState != null) {
                    loadingStateValue = (CardData) loadingState.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (adapterViewModel != null) {
                    items = adapterViewModel.getItems();
                }
                updateLiveDataRegistration(1, items);
                if (items != null) {
                    itemsValue = (VodItems) items.getValue();
                }
                // itemsEmpty stays false when the view model, LiveData, value or list is null, so
                // only a present, empty list reports empty.
                if (itemsValue != null) {
                    itemsGetValueMContentDetails = itemsValue.getItems();
                }
                if (itemsGetValueMContentDetails != null) {
                    itemsEmpty = itemsGetValueMContentDetails.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // Stored in the included binding, which applies it when executeBindingsOn runs below.
            this.loadingContent.setIsEmpty(itemsEmpty);
            ViewBindings.bindItems(this.itemList, itemsValue);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewBindings.bindLoadingState(this.itemList, loadingStateValue);
        }
        // Unconditional, so the included binding flushes its own pending bits on every pass.
        executeBindingsOn(this.loadingContent);
    }

    @Override
    public void setViewModel(@Nullable AdapterViewModel viewModel) {
        // Bit 4 is in both masks, so the next pass rereads both LiveData objects from the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work.
        if (this.loadingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone already hits both masks. When the constructor
            // calls this, it replaces the -1 initial value.
            this.mDirtyFlags = 8;
        }
        this.loadingContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids 0 and 1 match the slots passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeLoadingState((MutableLiveData) object, fieldId);
            case 1:
                return onChangeItemsState((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own LiveData is observed too.
        this.loadingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model variable is accepted; any other id returns false.
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((AdapterViewModel) variable);
        return true;
    }

    private AuthButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, for the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.loadingContent = (LoadingContentBinding) bindings[2];
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.loadingContent);
        this.itemList.setTag(null);
        setRootTag(root);
        // Leaves the flags at 8 and schedules the first full bind.
        invalidateAll();
    }
}
