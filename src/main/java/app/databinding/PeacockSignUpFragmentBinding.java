/*
 * Binds the sign-up screen with one dirty flag instead of bit flags. setHeader and setBody store
 * their string, mark the binding dirty and request a rebind; executeBindings then copies both
 * strings into their text views and runs the included password binding. The button's click
 * listener is attached once in the constructor and reads authView at tap time, so setAuthView
 * needs no rebind. The password binding is contained, so invalidateAll and hasPendingBindings
 * cover it as well.
 */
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

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.view.AuthView;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

/**
 * Binding of layout/peacock_sign_up_fragment: header and body text, and the sign-up button handed
 * to the screen (AuthView.onPeacockSignUpClick).
 */
public class PeacockSignUpFragmentBinding extends PeacockSignUpBinding {

    /**
     * Eleven slots: views 0 to 9 plus the password_validator_input include, which the root (slot
     * 0) places in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    static {
        sIncludes.setIncludes(0, new String[]{"password_validator_input"}, new int[]{10},
                new int[]{R.layout.password_validator_input});
    }

    private boolean dirty = true;

    public PeacockSignUpFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private PeacockSignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because nothing bound here is observable. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (PasswordValidatorBinding) bindings[10],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (AppCompatButton) bindings[7], (CheckBox) bindings[8], (AgreementSpannableTextView) bindings[9]);
        // Clears the tags of slots 0 to 9, which are all the mapped views. Slot 10 holds a
        // binding, not a view, so it is skipped.
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(fifthGenFooterView);
        // Attached once here rather than in executeBindings, because the lambda reads authView
        // only when a tap happens.
        signUpWithEmailButton.setOnClickListener(v -> {
            if (authView != null) {
                authView.onPeacockSignUpClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAuthView(@Nullable AuthView authView) {
        this.authView = authView;
    }

    @Override
    public void setHeader(@Nullable String header) {
        this.header = header;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setBody(@Nullable String body) {
        this.body = body;
        dirty = true;
        requestRebind();
    }

    /** The screen sets the variables through their setters; no BR name is given to them. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Header and body are always written together, so one flag covers both. A null string
        // shows as empty text.
        if (dirty) {
            dirty = false;
            signUpHeader.setText(header);
            description.setText(body);
        }
        executeBindingsOn(fifthGenFooterView);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        fifthGenFooterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || fifthGenFooterView.hasPendingBindings();
    }
}
