/*
 * Holds a progress fraction and a visibility flag, and marks the binding dirty whenever either is
 * set. executeBindings scales the fraction to the bar's maximum and shows or hides the bar.
 * hasPendingBindings reports the dirty flag, which ViewDataBinding checks before it runs
 * executeBindings.
 */
package wh;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;

/**
 * Binding of layout/view_progress_watched, which its module's DataBinderMapperImpl creates for that layout: its bar
 * shows the progress (a fraction viewed) while showProgress is set by the binding including it.
 */
public class ViewProgressWatchedBinding extends ViewDataBinding {

    private boolean showProgress;

    private float progress;

    /**
     * Starts true so that the first pass applies the defaults: progress 0 and a hidden bar.
     */
    private boolean dirty = true;

    public ViewProgressWatchedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        dirty = true;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        dirty = true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only progress can be set by id. The cast unboxes the value, so a null or non-Float value
        // throws.
        if (BR.progress == variableId) {
            setProgress((Float) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ProgressBar bar = (ProgressBar) getRoot();
        // For example, 0.256 at a maximum of 100 gives 25.6, which Math.round turns into 26.
        bar.setProgress(Math.round(progress * bar.getMax()));
        bar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
