/*
 * Binds a single button layout to a HomeHeroViewModel: the view model's favorite-state LiveData
 * drives the button's look through a binding adapter, and taps are forwarded to the view model.
 * Setting the view model or a change in the observed LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * applies only the updates they select. The click listener is created once in the constructor and
 * attached only during a full invalidation pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import app.viewmodels.home.HomeHeroViewModel;

public class ButtonBinding extends FavoriteToolsBaseBinding implements app.click.ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no views mapped by id; the one bound view is collected at
     * index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 bound view into the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private ButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        // The tag is cleared once the view has been collected, so it no longer carries the binding
        // marker.
        this.favoriteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click.ClickHandler(this, 1);
        // Sets the full-pass flag, so the first executeBindings attaches the listener and binds
        // the favorite state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 state mask and the 0x4 listener mask in executeBindings,
                // so both blocks run.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and any other id returns false. For that id, a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setItemViewModel((HomeHeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable HomeHeroViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7 but not 0x4, so the next pass re-reads isFavorited from
            // the new model and leaves the listener in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isFavorited LiveData registered in executeBindings; other
                // ids report no change.
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        // Only a whole-object notification (BR._all) marks flag 0x1; any other field id is
        // ignored.
        if (fieldId == BR._all) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeHeroViewModel itemViewModel = mItemViewModel;
        boolean ItemViewModelIsFavoritedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelIsFavorited = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.isFavorited()
                    ItemViewModelIsFavorited = itemViewModel.isFavorited();
                }
            // Re-registers slot 0 to the current model's LiveData, which moves the observation to
            // the new object; with a null model it passes null and stops observing.
            updateLiveDataRegistration(0, ItemViewModelIsFavorited);


                // read itemViewModel.isFavorited().getValue(), null counts as false
                ItemViewModelIsFavoritedGetValue = safeUnbox(ItemViewModelIsFavorited != null ? ItemViewModelIsFavorited.getValue() : null);
        }
        // Only invalidateAll sets 0x4, so a new view model does not reattach the listener; the
        // click path reads mItemViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favoriteButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            bindings.FavoriteBindingAdapters.bindFavoritedState(this.favoriteButton, ItemViewModelIsFavoritedGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        HomeHeroViewModel itemViewModel = mItemViewModel;



        // The field is read once into a local, so the null check and the call act on the same
        // object even if setItemViewModel runs in between.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.onFavoriteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.isFavorited
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): android.databinding.multiBindings
    flag mapping end*/
}
