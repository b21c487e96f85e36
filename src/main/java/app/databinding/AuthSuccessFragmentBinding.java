/*
 * Shows the success text, toggles the illustration and forwards the button tap to a view model.
 * Each setter stores its value, sets its own dirty bit (0x1 linking flag, 0x2 success flag, 0x4
 * text, 0x8 full invalidate) and requests a rebind. executeBindings takes the bits under the lock
 * and updates a view only when one of its bits is set. The view model is read when the button is
 * tapped rather than bound, so replacing it needs no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

/**
 * Binding of auth_success_fragment: the illustration stays hidden unless the Peacock success is
 * shown; the success info (the account's e-mail) shows above the button; the "Start watching" button goes on from sign-in (the view model's primary action).
 */
public class AuthSuccessFragmentBinding extends AuthSuccessBinding {
    private long mDirtyFlags = -1L;
    @Nullable
    private AuthViewModel viewModel;
    /** The signed-in account's e-mail (the success info). */
    private final TextView successText;

    public AuthSuccessFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Slot 0 is the root, 1 the illustration, 2 the button and 3 the success text; clearing their
     * tags stops them being treated as views still to bind.
     */
    private AuthSuccessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.successText = (TextView) bindings[3];
        this.successText.setTag(null);
        this.peacockSuccessIllustration.setTag(null);
        this.startWatchingButton.setTag(null);
        // Attached once here; it checks for a model on each tap, and with no model the tap does
        // nothing.
        this.startWatchingButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onPrimaryAction();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.isTvProviderLinkingRecommended == variableId) {
            // Expects a non-null Boolean, because the value is unboxed for the boolean setter; the
            // same holds for the next branch.
            setTvProviderLinkingRecommended((Boolean) variable);
            return true;
        }
        if (BR.showPeacockSuccess == variableId) {
            setShowPeacockSuccess((Boolean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            // Stored without a dirty bit or a rebind, because only the click listener reads it.
            viewModel = (AuthViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setTvProviderLinkingRecommended(boolean tvProviderLinkingRecommended) {
        this.tvProviderLinkingRecommended = tvProviderLinkingRecommended;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTvProviderLinkingRecommended);
        super.requestRebind();
    }

    @Override
    public void setShowPeacockSuccess(boolean showPeacockSuccess) {
        this.showPeacockSuccess = showPeacockSuccess;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPeacockSuccess);
        super.requestRebind();
    }

    /**
     * There is no variable id for it in setVariable, so only a direct call sets the text; unlike
     * the other setters it sends no property notification.
     */
    @Override
    public void setSuccessInfo(@Nullable String successInfo) {
        this.successInfo = successInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is the text bit plus the full invalidate, so the text is refreshed after either.
        if ((dirtyFlags & 0xcL) != 0) {
            this.successText.setText(successInfo);
        }
        // 0xa is the success-flag bit plus the full invalidate; for example, a fresh binding with
        // only 0x8 set shows the illustration only if the flag is already true and otherwise sets
        // it to GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.peacockSuccessIllustration.setVisibility(showPeacockSuccess ? View.VISIBLE : View.GONE);
        }
    }
}
