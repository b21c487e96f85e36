/*
 * An abstract binding that only holds three views of its layout. A subclass passes them in,
 * together with the number of observable slots ViewDataBinding should track. The fields are final
 * and marked non-null, so the subclass must pass every view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the sign-up choice scene (auth_sign_up_frame): the button that opens the e-mail form.
 */
public abstract class SignUpFrameBinding extends ViewDataBinding {
    @NonNull public final LinearLayout inputs;
    @NonNull public final MaterialButton signUpSuccessButton;
    @NonNull public final AppCompatButton signUpWithEmailButton;


    protected SignUpFrameBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout inputs, MaterialButton signUpSuccessButton, AppCompatButton signUpWithEmailButton) {
        super(bindingComponent, root, localFieldCount);
        this.inputs = inputs;
        this.signUpSuccessButton = signUpSuccessButton;
        this.signUpWithEmailButton = signUpWithEmailButton;
    }
}
