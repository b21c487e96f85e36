/*
 * Binds the sign-up choice scene: setViewModel stores an AuthViewModel and marks it dirty, and the
 * next executeBindings gives the e-mail button a click listener that asks that model to switch to
 * the e-mail sign-up scene. SignUpFrameBinding holds the views; this class only clears their tags
 * and wires that listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

import databinding.SignUpFrameBinding;

/**
 * Binding of layout/auth_sign_up_frame, the sign-up choice scene SignUpFragment shows: the e-mail
 * button opens the e-mail sign-up form.
 */
public class AuthSignUpFrameBinding extends SignUpFrameBinding {
    @Nullable
    private AuthViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public AuthSignUpFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, plus three views that are passed in index order to
        // SignUpFrameBinding's constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AuthSignUpFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (MaterialButton) bindings[2],
                (AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.inputs.setTag(null);
        this.signUpSuccessButton.setTag(null);
        this.signUpWithEmailButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * Marks 0x1, notifies property listeners and schedules a rebind; the listener already on the
     * button keeps its old model until executeBindings runs.
     */
    public void setViewModel(@Nullable AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the lambda holds this model; a later setViewModel builds a new
        // listener instead of changing what the old one calls.
        AuthViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a model change (0x1) or a full invalidate (0x2). A null model removes the
            // listener, so the button then does nothing when clicked, and the other two views get
            // no listener here.
            this.signUpWithEmailButton.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.switchScene(AuthScene.SIGN_UP_WITH_EMAIL));
        }
    }
}
