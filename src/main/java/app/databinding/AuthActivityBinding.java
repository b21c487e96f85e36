/*
 * Maps the auth layout's root and its auth_container FrameLayout, and keeps an AuthViewModel
 * reference. Nothing in the layout is bound to that view model, so rebinding only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of the auth activity's layout: the container its scene fragments are shown in.
 */
public class AuthActivityBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // auth_container goes to slot 1 by its id, so mapBindings finds it without a binding tag;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.auth_container, 1);
    }

    @NonNull
    public final FrameLayout authContainer;
    @Nullable
    protected AuthViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public AuthActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AuthActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.authContainer = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and no other bit is ever set, because setViewModel
            // marks nothing dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference for getViewModel: it neither sets a dirty bit nor requests a
     * rebind, because no view depends on it.
     */
    public void setViewModel(@Nullable AuthViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public AuthViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
