package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.view.AuthView;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of layout/peacock_sign_up_fragment, the screen PeacockSignUpFragment shows: the header
 * and body texts it sets, the password footer it includes, and the sign-up button, which submits
 * the sign-up form.
 */
public class PeacockSignUpFragmentBinding extends PeacockSignUpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    static {
        sIncludes.setIncludes(0, new String[] {"password_validator_input"}, new int[] {10},
                new int[] {R.layout.password_validator_input});
    }

    @Nullable
    private AuthViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public PeacockSignUpFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private PeacockSignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (PasswordValidatorBinding) bindings[10],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (AppCompatButton) bindings[7], (CheckBox) bindings[8], (AgreementSpannableTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(this.fifthGenFooterView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        fifthGenFooterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return fifthGenFooterView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            this.mViewModel = (AuthViewModel) variable;
            markDirty(0x1L);
            return true;
        }
        return false;
    }

    @Override
    public void setAuthView(@Nullable AuthView authView) {
        this.authView = authView;
        markDirty(0x2L);
    }

    @Override
    public void setHeader(@Nullable String header) {
        this.header = header;
        markDirty(0x4L);
    }

    @Override
    public void setBody(@Nullable String body) {
        this.body = body;
        markDirty(0x8L);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fifthGenFooterView.setLifecycleOwner(lifecycleOwner);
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
        AuthViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x11L) != 0) {
            this.signUpWithEmailButton.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.onSubmitClick(signUpWithEmailButton.getText().toString()));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.signUpHeader.setText(header);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.description.setText(body);
        }
        executeBindingsOn(fifthGenFooterView);
    }
}
