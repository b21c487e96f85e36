/*
 * Binds one button and its RelativeLayout container to a LiveModel. The container is shown while
 * the model's getDialogVisible LiveData holds true and is GONE otherwise, and a button click calls
 * onDialogButtonClick. Setting the model, a change in the observed LiveData, or invalidateAll each
 * set a bit in dirtyFlags and request a rebind. executeBindings then takes those bits, clears them
 * and updates only the views whose bits are set. The LiveData is registered in observation slot 0,
 * so onFieldChange sends its changes back to bit 0x1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import app.di.factories.LiveModel;
import app.jalrazo.BindingVariables;

public class LiveButtonBinding extends InactiveTimeoutBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Pending-change bits: 0x1 is the observed LiveData, 0x2 a new view model and 0x4 a full
     * invalidate. The starting value of -1 is overwritten when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final RelativeLayout container;

    public LiveButtonBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                2, includedLayouts, viewIdMap));
    }

    /**
     * Sets the LiveData bit only when the change is reported for every property
     * (BindingVariables.all). Any other field id leaves the flags alone and returns false.
     */
    private boolean onDataChanged(MutableLiveData<Boolean> dataChanged, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is ignored because this binding has a single listener. A click that arrives before
     * a model is set does nothing, because of the null check.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        boolean flag = this.liveModel != null;
        if (flag)
            this.liveModel.onDialogButtonClick();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a bit set by another thread during
        // this pass starts a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveModel viewModel = LiveButtonBinding.this.liveModel;
        boolean dataChanged = false;
        int viewModelDataChangedViewGONEViewVISIBLE = 0;
        // Any of the three bits means visibility must be recomputed. Registering slot 0 again
        // moves the observer to the current model's LiveData, or drops it when the model is null.
        long dirtyFlagSet = dirtyFlags & 7;
        if (dirtyFlagSet != 0) {
            LiveData<Boolean> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getDialogVisible();
            }
            updateLiveDataRegistration(0, liveData);

            // A null LiveData or a null value unboxes to false, so the container stays GONE until
            // the model reports true.
            dataChanged = androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if ((dirtyFlagSet) != 0) {
                if (dataChanged) {
                    // These bits are set only on the local copy, which is discarded when the
                    // method returns.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            viewModelDataChangedViewGONEViewVISIBLE = dataChanged ? View.VISIBLE : View.GONE;
        }

        // Only invalidateAll sets 0x4, and the constructor calls it, so the listener is attached
        // on the first pass; a new model (0x2) does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.container.setVisibility(viewModelDataChangedViewGONEViewVISIBLE);
        }
    }

    @Override
    public void setViewModel(@Nullable LiveModel viewModel) {
        // The field is stored before the bit is raised, so the next executeBindings reads the new
        // model.
        this.liveModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. 0x4 lies inside mask 7, so every view is refreshed and the
        // listener is attached again.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so no rebind is
        // requested.
        if (localFieldId == 0) {
            return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BindingVariables.viewModel; any other id leaves the state
        // unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LiveModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * bindings[0] is the container and bindings[1] the button, from a two-slot mapBindings. The 1
     * passed up matches the single observation slot 0. Tags are cleared after lookup, and
     * invalidateAll must come last so that the first pass finds the listener already built.
     */
    private LiveButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[1]);
        this.button.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
