/*
 * Abstract base with no views of its own, only two @Bindable variables, a logo URL and a locked
 * flag, whose setters the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of brand_tile_logo_view_large: a brand logo and its locked state; LogoLockBinding
 * binds them.
 */
public abstract class LogoBindingBase extends ViewDataBinding {
    @Bindable
    protected String mLogoUrl;
    /**
     * Boxed, so locked can be null as well as true or false.
     */
    @Bindable
    protected Boolean mLocked;

    protected LogoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLogoUrl(@Nullable String logoUrl);

    public abstract void setLocked(@Nullable Boolean locked);
}
