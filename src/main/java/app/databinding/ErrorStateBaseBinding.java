/*
 * Holds the root FrameLayout and the error-state variable; setErrorState is abstract, so
 * subclasses store mErrorState and trigger the rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.logic.model.VideoErrorMessage;

/**
 * Base binding of live_error_view: the error state shown over the player; ErrorStateBinding binds
 * its texts, image, visibility and retry/close buttons to a VideoErrorMessage.
 */
public abstract class ErrorStateBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @Bindable
    protected VideoErrorMessage mErrorState;

    protected ErrorStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setErrorState(@Nullable VideoErrorMessage errorState);
}
