/*
 * Abstract base holding the ControlsViewModel and the icon frame, button frame and label view that
 * a subclass such as ActionButtonBinding writes in its binding pass; setOverlayData has no body
 * here.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.factories.ControlsViewModel;

public abstract class OverlayBinding2 extends ViewDataBinding {

    @Bindable
    protected ControlsViewModel mOverlayData;

    public abstract void setOverlayData(@Nullable ControlsViewModel OverlayData);

    @NonNull
    public final FrameLayout iconFrame;
    @NonNull
    public final FrameLayout buttonFrame;
    @NonNull
    public final TextView labelView;


    /**
     * The views arrive already resolved by the subclass; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected OverlayBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout iconFrame , FrameLayout buttonFrame , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.iconFrame = iconFrame;
            this.buttonFrame = buttonFrame;
            this.labelView = labelView;
    }
}
