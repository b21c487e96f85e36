/*
 * Declares the view handles and the bindable brand item for a brand tile layout. A concrete
 * subclass maps the views, stores the item through setBrandItem and pushes its values into the
 * views.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BrandTileBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.cylara.data.model.api.bff.BrandTileItem mBrandItem;

        @androidx.annotation.NonNull
        public final android.widget.RelativeLayout brandRoot;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected BrandTileBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout brandRoot
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandRoot = brandRoot;
        this.rootLayout = rootLayout;
    }
    public abstract void setBrandItem(@Nullable com.cylara.data.model.api.bff.BrandTileItem BrandItem);
}
