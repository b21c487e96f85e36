/*
 * Binds the out-of-package no-credits screen. It holds the included toolbar binding and the
 * TV-provider button, and routes taps on that button through an AuthClickListener back to onClick,
 * which asks the current view model to handle the provider tap. The dirty bits are 0x1 for the
 * toolbar include, 0x2 for the view model and 0x4 for a full refresh. executeBindings sets the
 * click listener only on a full refresh but always lets the toolbar run its own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import app.callback.AuthClickListener;
import app.callback.AuthClickListener.ClickListener;

/** Binding of out_of_package_no_credits: the no-credits notice with its TV-provider button. */
public class OutOfPackageNoCreditsBinding extends ViewDataBinding implements ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three binding slots; the include list attaches out_of_package_toolbar under the root at
        // index 0, in binding slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"out_of_package_toolbar"}, new int[] {1},
                new int[] {R.layout.out_of_package_toolbar});
    }

    @NonNull
    public final CloseToolbarBaseBinding toolbarBinding;
    @NonNull
    public final AppCompatButton tvProviderButton;
    @Nullable
    protected OutOfPackageNoCreditsViewModel viewModel;
    /**
     * Marked nullable, but the constructor always assigns it.
     */
    @Nullable
    private final View.OnClickListener tvProviderButtonListener;
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public OutOfPackageNoCreditsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the toolbar binding, 2 the TV-provider button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OutOfPackageNoCreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the toolbar include (0) and viewModel (1).
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.toolbarBinding = (CloseToolbarBaseBinding) bindings[1];
        // Makes this binding the parent of the toolbar binding.
        setContainedBinding(this.toolbarBinding);
        this.tvProviderButton = (AppCompatButton) bindings[2];
        this.tvProviderButton.setTag(null);
        setRootTag(root);
        // Id 1 is the source id that onClick checks; the listener is created once here and reused
        // on every pass.
        this.tvProviderButtonListener = new AuthClickListener(this, 1);
        // Sets 0x4, so the first pass installs the button listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Read and clear in one locked step, so bits set during the pass schedule another one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x4 installs the listener. The listener looks up viewModel on each tap, so a
        // new view model (0x2) never requires rebinding it.
        if ((flags & 4) != 0) {
            this.tvProviderButton.setOnClickListener(tvProviderButtonListener);
        }
        // The toolbar is rebound on every pass, whatever flags were set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Read once, so the null check and the call see the same model; a tap before setViewModel,
        // or after it is set to null, does nothing.
        OutOfPackageNoCreditsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Only source id 1, the TV-provider button, is handled; any other id is ignored.
        if (sourceId == 1) {
            viewModel.onTvProviderClicked();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached outside the lock; with none of its own bits pending, the toolbar's pending state
        // decides the answer.
        return toolbarBinding.hasPendingBindings();
    }

    public void setViewModel(@Nullable OutOfPackageNoCreditsViewModel viewModel) {
        // Observes the new model in slot 1, replacing any earlier one, so its changes reach
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 alone runs no block in executeBindings, but it still makes hasPendingBindings
            // true, so a pass runs and the toolbar is rebound.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Also invalidates the toolbar, so a full refresh reaches the include.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes on slot 0 or slot 1. For example, slot 1 with BR._all
        // sets 0x2, while slot 2 or any specific field id returns false.
        if (fieldId != BR._all || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData inside the toolbar binding follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OutOfPackageNoCreditsViewModel) variable);
            return true;
        }
        return false;
    }
}
