/*
 * Holds the motion layout and continue button of the layout and a view model field, leaving all
 * binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;

/**
 * Binding of onboarding_favorites_fragment: the motion layout and continue button of the favourites step.
 */
public abstract class FavoritesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final AppCompatButton continueButton;

    /**
     * There is no setter here, so the field stays null unless a subclass assigns it; binding code
     * must allow for null.
     */
    @Bindable
    protected OnboardingViewModel mViewModel;

    protected FavoritesFragmentBinding(Object bindingComponent, View root, int localFieldCount, MotionLayout motionLayout,
            AppCompatButton continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
        this.continueButton = continueButton;
    }
}
