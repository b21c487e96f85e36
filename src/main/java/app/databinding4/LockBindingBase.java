/*
 * Keeps the badge's lock image, set once by the constructor, and a bindable lock flag that
 * subclasses write through setLocked.
 */
package app.databinding4;

import androidx.databinding.Bindable;

/**
 * Base binding of locked_badge: the lock image, shown by LockBinding while mLocked is set.
 */
public abstract class LockBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * A primitive, so it starts false and holds that value until setLocked is called.
     */
    @Bindable
    protected boolean mLocked;

        @androidx.annotation.NonNull
        public final android.widget.ImageView lockImage;

    protected LockBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView lockImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockImage = lockImage;
    }

    public abstract void setLocked(boolean Locked);
}
