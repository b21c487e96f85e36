/*
 * Abstract binding base that exposes the onboarding screen's progress bar as a final field; a
 * subclass passes in the view it found and its count of observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_onboarding: the progress bar over the onboarding steps. The layout binds no
 * variable.
 */
public abstract class OnboardActivityBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected OnboardActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
