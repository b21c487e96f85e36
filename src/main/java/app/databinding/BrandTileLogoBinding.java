/*
 * Declares the brand logo's bindable title, logo URL and visibility. The concrete binding's
 * setters store these values and bind them to the logo view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of brand_tile_logo_view, the brand logo that rows include: its title, logo URL
 * and whether it shows.
 */
public abstract class BrandTileLogoBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mLogoUrl;
    /**
     * Primitive, so it starts false and the logo stays hidden until it is set.
     */
    @Bindable
    protected boolean mBrandLogoVisible;

    protected BrandTileLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must request a rebind; assigning the field alone does not update the view.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setLogoUrl(@Nullable String logoUrl);

    public abstract void setBrandLogoVisible(boolean brandLogoVisible);
}
