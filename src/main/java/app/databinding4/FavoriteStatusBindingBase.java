/*
 * Keeps the dialog's icon view, set once by the constructor, and a bindable favorite flag that
 * subclasses write through setFavorite.
 */
package app.databinding4;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding of favorite_show_dialog: the icon, beside the label FavoriteStatusBinding sets from
 * mFavorite.
 */
public abstract class FavoriteStatusBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * A boxed Boolean, so it has three states: null until set, then true or false.
     */
    @Bindable
    protected java.lang.Boolean mFavorite;

        @androidx.annotation.NonNull
        public final android.widget.ImageView icon;

    protected FavoriteStatusBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    /**
     * Takes null as well as true or false.
     */
    public abstract void setFavorite(@Nullable java.lang.Boolean Favorite);
}
