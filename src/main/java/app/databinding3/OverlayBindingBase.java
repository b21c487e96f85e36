/*
 * Holds the hidden flag as a bindable field. Subclasses implement setHidden, and getHidden reads
 * the field back.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the overlay binding (a view shown over a tile or the player, hidden on demand).
 */
public abstract class OverlayBindingBase extends ViewDataBinding {

    @Bindable
    protected boolean mHidden;

    protected OverlayBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * getHidden returns mHidden as stored, so it stays false until an implementation of this
     * setter writes the field.
     */
    public abstract void setHidden(boolean hidden);

    public boolean getHidden() {
        return mHidden;
    }
}
