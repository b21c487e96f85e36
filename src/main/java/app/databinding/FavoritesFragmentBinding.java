package app.databinding;

import android.view.View;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of onboarding_favorites_fragment: the motion layout of the favourites step.
 */
public abstract class FavoritesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;


    protected FavoritesFragmentBinding(Object bindingComponent, View root, int localFieldCount, MotionLayout motionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
    }
}
