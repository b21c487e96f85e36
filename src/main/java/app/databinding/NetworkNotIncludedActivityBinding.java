/*
 * Binds the network-not-included screen to a NetworkNotIncludedViewModel: the provider logo from
 * the view model's data, and two click listeners for the watch and cancel buttons. The view model
 * is both the variable and observed local field 0, so a new view model or one of its whole-object
 * notifications sets bit 1, while invalidateAll sets bit 2. executeBindings reloads the logo on
 * either bit but attaches the listeners only on bit 2, because they are final objects made once in
 * the constructor. The listeners route through onClick, which reads the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import app.callback.AuthClickListener;
import app.callback.AuthClickListener.ClickListener;
import binding.ImageBindingAdapters;

/**
 * Binding of network_not_included_activity: the network's logo, and the watch (TV-provider sign-in)
 * and cancel buttons.
 */
public class NetworkNotIncludedActivityBinding extends NetworkNotIncludedBinding implements ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Made once and never replaced; each carries the source id that onClick uses to tell the
     * buttons apart.
     */
    @Nullable
    private final View.OnClickListener watchListener;
    @Nullable
    private final View.OnClickListener cancelListener;
    private long mDirtyFlags = -1L;

    public NetworkNotIncludedActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views at 1 to 6, which the super call casts to
        // the types the base expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NetworkNotIncludedActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: viewModel (0).
        super(bindingComponent, root, 1, (TextView) bindings[1], (AppCompatButton) bindings[2],
                (ImageView) bindings[3], (AppCompatButton) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags these views carried in the layout, leaving their plain tags
        // free.
        this.titleView.setTag(null);
        this.watchButton.setTag(null);
        this.logoView.setTag(null);
        this.cancelButton.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.watchListener = new AuthClickListener(this, 1);
        this.cancelListener = new AuthClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NetworkNotIncludedViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits. For example, a new view model sets 1 and refreshes only the
        // logo, while a full invalidation sets 2 and refreshes the logo and the listeners. A null
        // view model or null data passes null to setSmallLogoImage.
        if ((flags & 3) != 0) {
            OutOfPackageData data = viewModel != null ? viewModel.getData() : null;
            ImageBindingAdapters.setSmallLogoImage(this.logoView, data != null ? data.getTvProviderLogo() : null);
        }
        if ((flags & 2) != 0) {
            this.watchButton.setOnClickListener(watchListener);
            this.cancelButton.setOnClickListener(cancelListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        NetworkNotIncludedViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the watch listener and calls onTvProviderClicked; any other id, in
        // practice 2 from cancelListener, calls onCloseClicked. With no view model set, a click
        // does nothing.
        if (sourceId == 1) {
            viewModel.onTvProviderClicked();
        } else {
            viewModel.onCloseClicked();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setViewModel(@Nullable NetworkNotIncludedViewModel viewModel) {
        // Registering before storing swaps the watched object in slot 0: the old view model stops
        // being watched and the new one starts; registering null stops watching.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from the view model count; a change to one named
        // property returns false and does not refresh the logo.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NetworkNotIncludedViewModel) variable);
            return true;
        }
        return false;
    }
}
